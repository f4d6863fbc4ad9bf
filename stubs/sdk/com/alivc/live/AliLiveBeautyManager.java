// Stand-in for the Aliyun live pusher SDK's AliLiveBeautyManager (not served; native-only): keeps
// whether beauty is on and the value of each beauty parameter.
package com.alivc.live;

import java.util.EnumMap;
import java.util.Map;

public class AliLiveBeautyManager {
    public enum EnableType {
        Off, Basic
    }

    public enum BeautyParam {
        SkinBuffing_SkinBuffing,
        SkinWhiting_SkinWhiting,
        SkinRuddy_SkinRuddy,
        SkinSharpen_SkinSharpen
    }

    private EnableType enableType = EnableType.Off;
    private final Map<BeautyParam, Float> params = new EnumMap<>(BeautyParam.class);
    private boolean destroyed;

    public void enable(EnableType type) {
        if (!destroyed) {
            enableType = type;
        }
    }

    /** Values are 0..1; others are clamped. */
    public void setBeautyParam(BeautyParam param, float value) {
        if (!destroyed) {
            params.put(param, Math.max(0f, Math.min(1f, value)));
        }
    }

    public void destroy() {
        destroyed = true;
        enableType = EnableType.Off;
        params.clear();
    }
}
