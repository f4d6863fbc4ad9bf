// Stand-in for TUIKit's GeneralConfig (TUIKit is not served): general TUIKit options.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;

    /** Whether sent C2C messages show whether the peer has read them. */
    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
