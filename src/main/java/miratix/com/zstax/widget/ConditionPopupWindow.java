/*
 * Shows a full-width popup, 260 dp tall, with a white background and the pop_condition layout. It
 * is focusable and touchable outside. It has no accessors of its own, so callers reach its views
 * through getContentView().
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import miratix.com.zstax.R;
import miratix.com.zstax.util.DensityUtil;

public class ConditionPopupWindow extends PopupWindow {

    public ConditionPopupWindow(Context context) {
        super(context);
        setHeight(DensityUtil.dp2px(context, 260));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        setBackgroundDrawable(dw);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_condition, null, false);
        setContentView(contentView);
    }

}
