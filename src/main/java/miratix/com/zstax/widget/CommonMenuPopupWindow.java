/*
 * Shows a fixed 130 by 125 dp transparent popup with three menu rows, each with an icon and a
 * label. Setters look up the row views in the inflated content on every call. The getters return
 * the row containers so callers can attach their own click handlers. The first icon takes a
 * resource id, while the second and third take a Drawable.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import miratix.com.zstax.R;
import miratix.com.zstax.util.DensityUtil;

public class CommonMenuPopupWindow extends PopupWindow {

    /**
     * Inflated once in the constructor; every setter and getter searches this view, so the
     * pop_common_menu layout must contain all the ids used.
     */
    private View contentView;


    public CommonMenuPopupWindow(Context context) {
        super(context);
        setHeight(DensityUtil.dp2px(context, 125));
        setWidth(DensityUtil.dp2px(context, 130));
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        setBackgroundDrawable(dw);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_common_menu, null, false);
        setContentView(contentView);
    }

    public void setOneImg(int id){
        ImageView im_one = contentView.findViewById(R.id.im_one);
        im_one.setImageResource(id);
    }
    public void setTwoImg(Drawable drawable){
        ImageView im_one = contentView.findViewById(R.id.im_two);
        im_one.setImageDrawable(drawable);
    }
    public void setThreeImg(Drawable drawable){
        ImageView im_one = contentView.findViewById(R.id.im_three);
        im_one.setImageDrawable(drawable);
    }

    public void setOneTv(String text){
        TextView tv_one = contentView.findViewById(R.id.tv_one);
        tv_one.setText(text);
    }
    public void setTwoTv(String text){
        TextView tv_one = contentView.findViewById(R.id.tv_two);
        tv_one.setText(text);
    }
    public void setThreeTv(String text){
        TextView tv_one = contentView.findViewById(R.id.tv_three);
        tv_one.setText(text);
    }

    /**
     * getOne, getTwo and getThree return the containers with ids ll_collection, ll_shoucang and
     * ll_help respectively, not in id order.
     */
    public LinearLayout getOne(){
        return  contentView.findViewById(R.id.ll_collection);
    }
    public LinearLayout getThree(){
        return  contentView.findViewById(R.id.ll_help);
    }
    public LinearLayout getTwo(){
        return  contentView.findViewById(R.id.ll_shoucang);
    }

}
