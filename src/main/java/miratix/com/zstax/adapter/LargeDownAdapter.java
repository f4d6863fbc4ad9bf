/*
 * Lists LargeDownBean items as rows with a cover image, a name and a check mark, and works in two
 * modes set by showSide. In normal mode a row tap opens DownActivity for that item. In side mode a
 * tap toggles the item's selected flag and keeps ids matching the selected items. clear and
 * allCheck reset or fill the flags and ids together, and callers read the chosen ids through
 * getIds.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.LargeDownBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.DownActivity;
import miratix.com.zstax.widget.RoundRectImageView;

public class LargeDownAdapter extends BaseAdapter<LargeDownBean, BaseViewHolder> {
    private Context context;
    /**
     * True while the selection column is shown. Both onBindVH and the click listener read it, so
     * rows already on screen only pick up a change after notifyDataSetChanged.
     */
    private boolean show = false;
    /**
     * Ids of the selected items; the contains checks on tap keep each id in it at most once.
     */
    private List<String> ids = new ArrayList<>();

    public LargeDownAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_follow_down, viewGroup, false);
        return new BaseViewHolder<ViewDataBinding>(mBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        holder.getBinding();
        LargeDownBean information = mList.get(position);
        RelativeLayout rl_check = holder.itemView.findViewById(R.id.rl_check);
        ImageView im = holder.itemView.findViewById(R.id.im);
        // The check image comes from the bean's own flag, so a recycled row shows the right state
        // after scrolling.
        im.setImageResource(information.getSelected() ? R.mipmap.hascheck : R.mipmap.nocheck);
        rl_check.setVisibility(show ? View.VISIBLE : View.GONE);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        tv_title.setText(mList.get(position).getName());
        RelativeLayout rl_parent = holder.itemView.findViewById(R.id.rl_parent);

        //图片
        RoundRectImageView im_photo = holder.itemView.findViewById(R.id.rim_pic);
        Glide.with(mContext).load(information.getUrl()).error(R.mipmap.defaultlogo)
                .into(im_photo);

        LinearLayout ll_copy = holder.itemView.findViewById(R.id.ll_copy);
        ll_copy.setVisibility(View.GONE);

        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    if (show) {//侧边栏选择操作
                        // The flag and image are changed in place without a notify, so only this
                        // row redraws.
                        information.setSelected(!information.getSelected());
                        im.setImageResource(information.getSelected() ? R.mipmap.hascheck : R.mipmap.nocheck);
                        if (information.getSelected()) {
                            if (!ids.contains(information.getId())) {
                                ids.add(information.getId());
                            }
                        } else {
                            if (ids.contains(information.getId())) {
                                ids.remove(information.getId());
                            }
                        }
                    }
                    // Because this runs only when show is false, a tap in side mode never opens a
                    // screen.
                    if (!show) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, DownActivity.class);
                        intent.putExtra("id", information.getId());
                        intent.putExtra("title",information.getName());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Leaving side mode with false unchecks everything first; notifyDataSetChanged then runs in
     * both cases so every row shows or hides its rl_check box.
     */
    public void showSide(boolean show) {
        this.show = show;
        if (!show) {
            clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later taps, clear and
     * allCheck.
     */
    public List<String> getIds() {
        return ids;
    }

    public void clear() {
        // On a null or empty list nothing is reset or redrawn; showSide still redraws on its own.
        if (mList != null && mList.size() > 0) {
            for (LargeDownBean bean : mList) {
                bean.setSelected(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }
    }

    public void allCheck() {
        // ids is emptied first so that, for a list of three beans, it ends with one entry per bean
        // in list order.
        ids.clear();
        if (mList != null && mList.size() > 0) {
            for (LargeDownBean bean : mList) {
                bean.setSelected(true);
                ids.add(bean.getId());
            }
            notifyDataSetChanged();
        }

    }
}
