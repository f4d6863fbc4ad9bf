// Stand-in for TUIKit's TitleBarLayout (TUIKit is not served): a title bar built in code, with a left
// group (back icon and text), a middle title and a right group (text, icon, and the "menu open" icon
// the chat screen swaps in while its menu is shown).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Builds the bar as three parts of a RelativeLayout: a left LinearLayout pinned left (back icon,
 * then text), a single-line middle title centred and capped at half the screen width, and a right
 * LinearLayout pinned right (text, an optional icon, and a hidden "menu open" icon). Clicks are
 * set on the whole groups, not on the icons. setTitle sends any position other than LEFT or RIGHT
 * to the middle title. setClossVisi changes the right icon only while it holds a drawable, so
 * after setRightIcon(0) that icon stays hidden.
 */
public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {
    private static final int TEXT_COLOR = 0xFF333333;

    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final ImageView openIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = ScreenUtil.getPxByDp(12);
        setMinimumHeight(ScreenUtil.getPxByDp(48));
        setBackgroundColor(Color.WHITE);

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(pad, 0, pad, 0);
        leftIcon = new ImageView(context);
        leftIcon.setImageDrawable(new IconDrawable(IconDrawable.BACK, TEXT_COLOR));
        leftGroup.addView(leftIcon);
        leftTitle = text(context, 15);
        leftGroup.addView(leftTitle);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftGroup, leftParams);

        middleTitle = text(context, 17);
        middleTitle.setSingleLine(true);
        middleTitle.setMaxWidth(ScreenUtil.getScreenWidth() / 2);
        LayoutParams middleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        middleParams.addRule(CENTER_IN_PARENT);
        addView(middleTitle, middleParams);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(pad, 0, pad, 0);
        rightTitle = text(context, 15);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(context);
        rightIcon.setImageDrawable(new IconDrawable(IconDrawable.MORE, TEXT_COLOR));
        rightGroup.addView(rightIcon);
        openIcon = new ImageView(context);
        openIcon.setImageDrawable(new IconDrawable(IconDrawable.CLOSE, TEXT_COLOR));
        openIcon.setVisibility(GONE);
        rightGroup.addView(openIcon);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightGroup, rightParams);
    }

    /** The bar is 48dp high unless its parent fixes the height (its groups fill the height). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenUtil.getPxByDp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            default:
                middleTitle.setText(title);
                break;
        }
    }

    /** Sets the right icon; 0 removes it. */
    public void setRightIcon(int resId) {
        if (resId == 0) {
            rightIcon.setImageDrawable(null);
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setImageResource(resId);
            rightIcon.setVisibility(VISIBLE);
        }
    }

    /** Shows or hides the right icon in its "menu closed" state. */
    public void setClossVisi(int visibility) {
        if (rightIcon.getDrawable() != null) {
            rightIcon.setVisibility(visibility);
        }
    }

    /** Shows or hides the "menu open" icon. */
    public void setOpenVisi(int visibility) {
        openIcon.setVisibility(visibility);
    }

    /** The right group, where the chat screen anchors its menu. */
    public View getRightLayout() {
        return rightGroup;
    }

    @Override
    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    @Override
    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    @Override
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    @Override
    public TextView getLeftTitle() {
        return leftTitle;
    }

    @Override
    public TextView getMiddleTitle() {
        return middleTitle;
    }

    @Override
    public TextView getRightTitle() {
        return rightTitle;
    }
}
