package miratix.com.zstax.alilive;

import java.util.Arrays;
import java.util.List;

/**
 * Names of the buttons of the push screen's button list. PushActivity.onButtonClick acts on each
 * of these names.
 */
public class Constants {
    private static final List<String> PUSH_ACTIVITY_BUTTONS = Arrays.asList(
            "开始推流", "停止推流", "摄像头", "静音", "美颜", "音效", "数据指标", "调节参数", "扫码");

    public static List<String> getPushActivityButtonList() {
        return PUSH_ACTIVITY_BUTTONS;
    }
}
