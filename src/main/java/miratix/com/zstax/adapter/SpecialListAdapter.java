/*
 * Shows a paged list of Special items in a RecyclerView, with an optional header view before the
 * items and an optional footer view after them. A private AsyncPagedListDiffer holds the data:
 * submitList, getItem and getCurrentList are all overridden to use it, and its update callback
 * moves notifications down one row while a header is set. getItemCount adds one slot for each
 * header or footer view, getItemViewType picks the row kind from the position, and
 * onBindViewHolder subtracts the header slot to get the list index. Tapping an item logs events
 * through the LogManager from setLogM and opens SpecialDetailActivity, so setLogM must be called
 * before any row is tapped.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.InfoEntity;
import miratix.com.zstax.bean.Special;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.view.activity.SpecialDetailActivity;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;

public class SpecialListAdapter extends PagedListAdapter<Special, SpecialListAdapter.GoalViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder. Header,
     * footer and empty rows wrap the views given to the adapter; only normal rows inflate a
     * layout.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_EMPTY = 4;
    /**
     * Stored by setItem and returned by the no-argument getItem overload.
     */
    private InfoEntity bean;
    private View mHeaderView;
    private View mFooterView;
    Context mContext;
    /**
     * Screen selector set by setFrom. 0, the default, picks the index event name and the
     * "indexSpecial" extra, and any other value picks the list-screen ones. 1 and 2 also change
     * the row padding.
     */
    private int from=0;
    private LogManager logManager;

    private static DiffUtil.ItemCallback<Special> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<Special>() {
        // Special details may have changed if reloaded from the database,
        // but ID is fixed.
        @Override
        public boolean areItemsTheSame(Special oldGoal, Special newGoal) {
            return oldGoal.getId() == newGoal.getId();
        }

        @Override
        public boolean areContentsTheSame(Special oldGoal,
                                          Special newGoal) {
            // Whether an unchanged row is rebound depends only on Special's equals.
            return oldGoal.equals(newGoal);
        }
    };


    public SpecialListAdapter(Context con) {
        // The base class gets the same callback, but the list data goes through the differ field
        // below, because the three data methods are overridden to use it.
        super(DIFF_CALLBACK);
        mContext = con;

    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<Special> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            // Reads the field on each call rather than a captured value, so the shift follows
            // later setHeaderView calls.
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    @Override
    public void submitList(PagedList<Special> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected Special getItem(int position) {
        // Takes a list index, not an adapter position, so callers must remove the header slot
        // first. AsyncPagedListDiffer also asks the PagedList to load pages around this index.
        return differ.getItem(position);
    }

    @Override
    public PagedList<Special> getCurrentList() {
        return differ.getCurrentList();
    }

    public void setFrom(int from) {
        this.from = from;
    }
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // getItemCount already includes the header slot by now, so existing item rows move down by
        // one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer here, so the insert lands on the footer's own
        // slot. For example, 10 items plus a header give a count of 12 and an insert at 11.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setItem(InfoEntity entity) {
        bean = entity;
    }
    public InfoEntity getItem() {
        return bean;
    }

    public View getHeaderView() {
        return mHeaderView;
    }
    @Override
    public int getItemViewType(int position) {
        // With neither view set, every position is an item. With both set and 10 items the count
        // is 12: position 0 is the header, 11 is the footer, and 1 to 10 are items.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        } else if (mHeaderView != null && getItemCount() <= 0) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    public void setLogM(LogManager used){
        logManager = used;
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 even when a header or footer is set, so those views appear only
        // after a list has been submitted.
        if(getCurrentList() == null){
            return 0;
        }else {
            if (mHeaderView == null && mFooterView == null) {
                return getCurrentList().size();
            } else if (mHeaderView == null && mFooterView != null) {
                return getCurrentList().size() + 1;
            } else if (mHeaderView != null && mFooterView == null) {
                return getCurrentList().size() + 1;
            } else return getCurrentList().size() + 2;
        }
    }

    @NonNull
    @Override
    public SpecialListAdapter.GoalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Header, footer and empty rows all reuse one view instance that the adapter holds,
        // instead of inflating a new view per holder.
        if (mHeaderView != null && type == TYPE_HEADER) {
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && type == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        if (mHeaderView != null && type == TYPE_EMPTY) {
            return new GoalViewHolder(mHeaderView);
        }
        ViewDataBinding specialBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_special, null, false);
        return new GoalViewHolder(specialBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int position) {
    // Only normal rows are bound here; header and footer views keep whatever state their owner
    // gave them.
    if(getItemViewType(position)==TYPE_NORMAL){
        if( holder instanceof GoalViewHolder){
            ViewDataBinding itemSub = DataBindingUtil.getBinding(holder.itemView);
            // Adapter position to list index: with a header, position 1 reads item 0; without one,
            // the position is used as it is.
            final Special special = getItem(mHeaderView!=null?position-1:position);
            RelativeLayout rl_special = holder.itemView.findViewById(R.id.rl_special);
            // Padding is set on every bind because holders are recycled. The top value 5 is in raw
            // pixels, and only the bottom value is converted from 15dp.
            if (from==1){
                rl_special.setPadding(rl_special.getPaddingLeft(),5,rl_special.getPaddingRight(), DensityUtil.dp2px(mContext,15));
            }else if (from==2){
                rl_special.setPadding(rl_special.getPaddingLeft(),rl_special.getPaddingTop(),rl_special.getPaddingRight(), DensityUtil.dp2px(mContext,15));
            }
            RoundRectImageView im_special=holder.itemView.findViewById(R.id.im_special);
            TextView tv_time=holder.itemView.findViewById(R.id.tv_special_time);
            TextView tv_click=holder.itemView.findViewById(R.id.tv_click);
            // If the image fails to load, the defaultlogo3 image is shown instead.
            Glide.with(mContext).load(special.getUrl()).error(R.mipmap.defaultlogo3).into(im_special);
            tv_time.setText(special.getUpdateTime());
            tv_click.setText(special.getClick() + "活力值");
            // The listener captures the special and the adapter position from bind time; the
            // logged position still includes the header slot.
            rl_special.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each tap logs one generic event, then one screen-specific event chosen by
                    // from.
                    logManager.setEvent(LogManager.SPECIAL_LIST_ITEM_CLICK,special.getId()+"",position,"");
                    if(from==0){
                        logManager.setEvent("indexSpecial_clickSpecial",special.getId()+"","info");
                    }else{
                        logManager.setEvent("specialList_clickSpecial",special.getId()+"","info");
                    }
                    Intent intent = new Intent(mContext, SpecialDetailActivity.class);
                    intent.putExtra("id", special.getId());
                    intent.putExtra("fee", special.getFee());
                    if(from==0){
                        intent.putExtra("from", "indexSpecial");
                    }else{
                        intent.putExtra("from", "specialList");
                    }
                    mContext.startActivity(intent);
                }
            });
            // Applies pending data-binding changes now rather than on the next frame. The binding
            // is non-null because normal rows are inflated through DataBindingUtil.
            itemSub.executePendingBindings();
        }
    }else if(getItemViewType(position) == TYPE_HEADER){
    }
    }

    public enum Mode {
        Single,
        Multi
    }

    /**
     * This is an inner, non-static class so that its constructor can compare itemView with the
     * adapter's header and footer fields.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View itemView) {
            super(itemView);
            if(itemView==mHeaderView){
                return;
            }
            if(itemView==mFooterView){
                return;
            }
        }

    }
}
