package miratix.com.zstax.alilive;

import com.alivc.live.AliLiveBeautyManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Applies the beauty panel's choices to the engine's beauty manager and remembers them, so that
 * resumeParams can apply them again to a new engine.
 */
public class BeautyManager {
    static final String KEY_BUFFING = "磨皮";
    static final String KEY_WHITING = "美白";
    static final String KEY_RUDDY = "红润";
    static final String KEY_SHARPEN = "锐化";
    static final String KEY_RESET = "重置";

    private AliLiveBeautyManager mAliLiveBeautyManager;
    private final Map<AliLiveBeautyManager.BeautyParam, Float> values =
            new EnumMap<>(AliLiveBeautyManager.BeautyParam.class);
    private final Set<AliLiveBeautyManager.BeautyParam> switchedOff =
            EnumSet.noneOf(AliLiveBeautyManager.BeautyParam.class);

    public void setmAliLiveBeautyManager(AliLiveBeautyManager aliLiveBeautyManager) {
        this.mAliLiveBeautyManager = aliLiveBeautyManager;
    }

    /** The parameter a slider key sets, or null for a key that is not a slider. */
    static AliLiveBeautyManager.BeautyParam paramOf(String key) {
        switch (key) {
            case KEY_BUFFING:
                return AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing;
            case KEY_WHITING:
                return AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting;
            case KEY_RUDDY:
                return AliLiveBeautyManager.BeautyParam.SkinRuddy_SkinRuddy;
            case KEY_SHARPEN:
                return AliLiveBeautyManager.BeautyParam.SkinSharpen_SkinSharpen;
            default:
                return null;
        }
    }

    /** "重置" sets every remembered parameter back to 0. */
    public void onButtonClick(String parentClass, int section, String key, int id) {
        if (!KEY_RESET.equals(key)) {
            return;
        }
        for (AliLiveBeautyManager.BeautyParam param : values.keySet()) {
            values.put(param, 0f);
            if (mAliLiveBeautyManager != null) {
                mAliLiveBeautyManager.setBeautyParam(param, 0f);
            }
        }
    }

    public void onProgressChanged(String parentClass, int section, String key, float value) {
        AliLiveBeautyManager.BeautyParam param = paramOf(key);
        if (param == null) {
            return;
        }
        values.put(param, value);
        if (mAliLiveBeautyManager != null) {
            mAliLiveBeautyManager.setBeautyParam(param, value);
        }
    }

    /** A slider's switch turns its parameter off (0) or back to its remembered value. */
    public void onSwitchChanged(String parentClass, int section, String key, boolean value) {
        AliLiveBeautyManager.BeautyParam param = paramOf(key);
        if (param == null) {
            return;
        }
        if (value) {
            switchedOff.remove(param);
        } else {
            switchedOff.add(param);
        }
        if (mAliLiveBeautyManager == null) {
            return;
        }
        Float remembered = values.get(param);
        mAliLiveBeautyManager.setBeautyParam(param, value && remembered != null ? remembered : 0f);
    }

    public void onPageSwitch(String parentClass, int section, boolean unfold) {
    }

    public void resumeParams() {
        if (mAliLiveBeautyManager == null) {
            return;
        }
        for (Map.Entry<AliLiveBeautyManager.BeautyParam, Float> entry : values.entrySet()) {
            mAliLiveBeautyManager.setBeautyParam(entry.getKey(),
                    switchedOff.contains(entry.getKey()) ? 0f : entry.getValue());
        }
        for (AliLiveBeautyManager.BeautyParam param : switchedOff) {
            mAliLiveBeautyManager.setBeautyParam(param, 0f);
        }
    }
}
