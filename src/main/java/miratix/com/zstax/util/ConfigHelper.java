package miratix.com.zstax.util;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The TUIKit options this app starts with (BaseApplication.init): sent one-to-one messages show
 * whether the other side has read them.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig config = new GeneralConfig();
        config.setShowRead(true);
        return TUIKitConfigs.getConfigs().setGeneralConfig(config);
    }
}
