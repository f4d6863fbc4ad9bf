// Stand-in for TUIKit's ITitleBarLayout (TUIKit is not served): a title bar with a left group, a
// middle title and a right group.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    void setTitle(String title, POSITION position);

    LinearLayout getLeftGroup();

    LinearLayout getRightGroup();

    ImageView getLeftIcon();

    ImageView getRightIcon();

    TextView getLeftTitle();

    TextView getMiddleTitle();

    TextView getRightTitle();
}
