// Stand-in for TUIKit's ICustomMessageViewGroup (TUIKit is not served): where the app draws a custom
// message: inside the message bubble, or as the whole row.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
