/*
 * Shows a paged list of Score records, each as a line in item_score, with an optional header row
 * first and footer row last. Items come from a private AsyncPagedListDiffer, and getItemCount and
 * getItemViewType add the header and footer around its size, so positions shift by one while a
 * header is set. Each row colors its text by reason: 1 is a deduction shown in red, 2 a rise shown
 * in blue. The changed amount inside the sentence is highlighted in that color. An InfoEntity can
 * be stored with setItem and read back with getItem().
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.InfoEntity;
import miratix.com.zstax.bean.Score;
import miratix.com.zstax.widget.HeaderListUpdateCallback;

public class ScoreListAdapter extends PagedListAdapter<Score, ScoreListAdapter.GoalViewHolder> {
    Context mContext;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    public static final int TYPE_EMPTY = 4;
    private View mHeaderView;
    private View mFooterView;
    private InfoEntity bean;

    public ScoreListAdapter(Context context) {
        super(DIFF_CALLBACK);

        mContext = context;

    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<Score> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    /**
     * Lists go only to this private differ, so getItem and getCurrentList are overridden to read
     * from it too.
     */
    @Override
    public void submitList(PagedList<Score> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected Score getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<Score> getCurrentList() {
        return differ.getCurrentList();
    }

    /**
     * Non-static so it can see its adapter's mHeaderView and mFooterView.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
        }
    }

    private LogManager logManager;

    /**
     * Scores match by getId() and are redrawn when equals reports a change.
     */
    private static DiffUtil.ItemCallback<Score> DIFF_CALLBACK = new DiffUtil.ItemCallback<Score>() {
        @Override
        public boolean areItemsTheSame(@NonNull Score oldItem, @NonNull Score newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Score oldItem, @NonNull Score newItem) {
            return oldItem.equals(newItem);
        }
    };

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount is read after mFooterView is set, so the inserted position is the footer's
        // own last position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * This stored InfoEntity is separate from the paged data; getItem(int) reads from the differ
     * instead.
     */
    public void setItem(InfoEntity bean) {
        this.bean = bean;
    }

    public InfoEntity getItem() {
        return bean;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 and the footer the last position; with 5 scores and both
        // views, positions 0 and 6 are header and footer and 1 to 5 are scores.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        if (mHeaderView != null && getItemCount() <= 0) {
            return TYPE_EMPTY;
        }


        return TYPE_NORMAL;
    }

    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    @Override
    public int getItemCount() {
        // No rows at all, header and footer included, until a list has been submitted.
        if (getCurrentList() == null) {
            return 0;
        }
        if (mHeaderView == null && mFooterView == null) {
            return getCurrentList().size();
        } else if (mHeaderView == null && mFooterView != null) {
            return getCurrentList().size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return getCurrentList().size() + 1;
        } else {
            return getCurrentList().size() + 2;
        }
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        if (mHeaderView != null && viewType == TYPE_EMPTY) {
            return new GoalViewHolder(mHeaderView);
        }
        // Score rows are inflated against parent without attaching, so the XML root's layout
        // params apply.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_score, parent, false);
        return new GoalViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder instanceof GoalViewHolder) {
                ViewDataBinding databing = DataBindingUtil.getBinding(holder.itemView);
                // Subtracts one while the header occupies row 0.
                final Score information = getItem(mHeaderView != null ? position - 1 : position);
                CircleImageView iv = holder.itemView.findViewById(R.id.cim_ind);
                TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
                TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
                TextView tv_number = holder.itemView.findViewById(R.id.tv_number);
                // Default span color, replaced below by the color for reason 1 or 2.
                ForegroundColorSpan purSpan = new ForegroundColorSpan(Color.parseColor("#4d8ade"));
                String s = "";
                // For any reason other than 1 or 2, s stays empty and tv_number is not set, so the
                // row shows no content text.
                if(information.getReason()==1){
                    // For reason 1, remark "Late" and update score 5 this builds "Late 扣除 5 分";
                    // the remark is put in front after the amount text is formed.
                    s = "扣除 "+information.getUpdateScore()+" 分";
                    // The avatar circle is filled with the reason's color resource rather than an
                    // image.
                    iv.setImageResource(R.color.COLOR_E74B4B);
                    s = information.getRemark()+" "+s;
                    purSpan = new ForegroundColorSpan(Color.parseColor("#E74B4B"));
                    tv_number.setTextColor(mContext.getResources().getColor(R.color.COLOR_E74B4B));
                    tv_number.setText(information.getScore()+"分");
                }else if(information.getReason()==2){
                    s = "上涨 "+information.getUpdateScore()+" 分";
                    iv.setImageResource(R.color.COLOR_178BF7);
                    s = information.getRemark()+" "+s;
                    purSpan = new ForegroundColorSpan(Color.parseColor("#178BF7"));
                    tv_number.setTextColor(mContext.getResources().getColor(R.color.COLOR_178BF7));
                    tv_number.setText(information.getScore()+"分");
                }
                SpannableStringBuilder style=new SpannableStringBuilder(s);

                // color the changed score; falls back to plain text if it is not found
                try {
                    // The span starts at the first occurrence of the amount, index 8 and ending at
                    // 9 in the example above; if the remark itself contains those digits, that
                    // earlier match is colored instead.
                    style.setSpan(purSpan,s.indexOf(""+information.getUpdateScore()),s.indexOf(""+information.getUpdateScore())+(""+information.getUpdateScore()).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_content.setText(style);
                }catch (Exception e){
                    tv_content.setText(s);
                }
                tv_title.setText(information.getUpdateTime());

                // Flushes pending data-binding work on this row now instead of at the next frame.
                databing.executePendingBindings();
            }

            return;
        }
        if (getItemViewType(position) == TYPE_HEADER) {

            return;
        }
    }

}
