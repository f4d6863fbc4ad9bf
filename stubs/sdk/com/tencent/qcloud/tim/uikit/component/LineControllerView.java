// Stand-in for TUIKit's LineControllerView (TUIKit is not served): a settings row built in code, a
// name on the left, a value on the right and a forward arrow when it leads somewhere. In a layout
// its "name" (and "subject") can be given as app: attributes.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class LineControllerView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView nameView;
    private final TextView contentView;
    private final ImageView navArrow;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = ScreenUtil.getPxByDp(16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(ScreenUtil.getPxByDp(50));

        nameView = new TextView(context);
        nameView.setTextColor(0xFF333333);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextColor(0xFF999999);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.END);
        contentView.setSingleLine(true);
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = pad;
        addView(contentView, contentParams);

        navArrow = new ImageView(context);
        navArrow.setImageDrawable(new IconDrawable(IconDrawable.ARROW, 0xFFBBBBBB));
        navArrow.setVisibility(GONE);
        addView(navArrow);

        // This stub reads only the name, subject and canNav attributes. TUIKit's own row also
        // takes isBottom and isSwitch, and this stub ignores both, so it draws no bottom line and
        // no switch.
        if (attrs != null) {
            nameView.setText(attribute(context, attrs, "name"));
            contentView.setText(attribute(context, attrs, "subject"));
            setCanNav(attrs.getAttributeBooleanValue(APP_NS, "canNav", false));
        }
    }

    private static String attribute(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return context.getString(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /** Whether the row leads to another screen (shows the forward arrow). */
    public void setCanNav(boolean canNav) {
        navArrow.setVisibility(canNav ? VISIBLE : GONE);
    }
}
