/*
 * Shows a paged list of related courses in a RecyclerView, with an optional header view above the
 * rows and an optional footer view below them. Paging goes through a private AsyncPagedListDiffer
 * rather than the one built into PagedListAdapter: submitList, getItem and getCurrentList all
 * route to it, and getItemCount adds one or two slots for the header and footer. Rows read
 * getItem(position - 1) while a header is set. Each row shows the course title, its duration and a
 * one-based index, and it is highlighted when its id matches selectCourseId. Tapping a row opens
 * NewCourseDetailActivity for that course.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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

import java.util.Objects;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.HeaderListUpdateCallback;

public class CourseReleventListAdapter extends PagedListAdapter<LiveVideosBean, CourseReleventListAdapter.GoalViewHolder> {

    public enum Mode {Single, Multi}

    /**
     * Written only by setState; a value of 0 also forces a full refresh of every row.
     */
    private int state = 0;
    public static final int TYPE_HEADER = 0;//头部
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;//底部
    private Mode mode = Mode.Single;
    private View mHeaderView;//头部
    private View mFooterView;//底部
    /**
     * Compared with each item's id during binding to show the status mark and the highlighted
     * background on the matching row.
     */
    private String selectCourseId;
    private LogManager logManager;
    Context mContext;

    public CourseReleventListAdapter(Context context) {
        // The callback given to super is also used for the private differ below, so both compare
        // items the same way.
        super(DIFF_CALLBACK);
        mContext = context;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<LiveVideosBean> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            // Read on each list update, so a header set after the differ is created still shifts
            // later updates by one row.
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    @Override
    public void submitList(PagedList<LiveVideosBean> pagedList) {
        // Lists go only to the private differ, so the inherited differ never holds data and
        // getCurrentList is the single source for the item count.
        differ.submitList(pagedList);
    }

    @Override
    protected LiveVideosBean getItem(int position) {
        // Takes a list index, not an adapter position; in the paging library this call also
        // prompts the paged list to load around that index.
        return differ.getItem(position);
    }

    @Override
    public PagedList<LiveVideosBean> getCurrentList() {
        return differ.getCurrentList();
    }

    public void setSelectCourseId(String id) {
        selectCourseId = id;
    }

    public void setLogM(LogManager logManager){
        this.logManager = logManager;
    }

//调用setHeaderView加头部
    public void setHeaderView(View headView) {
        mHeaderView = headView;
        // The header takes position 0, so every existing row moves down by one.
        notifyItemInserted(0);
    }
//加底部
    public void setFooterView(View headView) {
        mFooterView = headView;
        // getItemCount already counts the new footer here, so the insert lands on the last slot;
        // for example, 5 items with a header give 7, and the insert is at 6.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            // Any other value only stores the state and leaves the rows as they are.
            notifyDataSetChanged();
        }
    }


    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 判断当前view的type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // With neither extra view set, positions map one to one onto list items.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        // Example with a header, a footer and 3 items: the count is 5, so position 0 is the
        // header, position 4 is the footer and positions 1 to 3 are rows.
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else
            return TYPE_NORMAL;
    }

    /**
     * 返回view的个数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Before any list is submitted the count is 0, so a header or footer set earlier is not
        // shown yet.
        if (getCurrentList() == null)
            return 0;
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

    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header and footer holders wrap the views passed to the setters instead of
            // inflating new layouts.
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        // Normal rows are inflated through data binding so that onBindViewHolder can fetch the
        // binding back from itemView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_relevent, parent, false);
        return new GoalViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Shifts the adapter position back by one while a header occupies position 0.
            LiveVideosBean information = getItem(mHeaderView != null?position-1:position);
            ((TextView)holder.itemView.findViewById(R.id.tv_title)).setText(information.getLiveName());
            TextView times = holder.itemView.findViewById(R.id.time);
            TextView status = holder.itemView.findViewById(R.id.status);

            status.setVisibility(information.getId().equals(selectCourseId)?View.VISIBLE:View.GONE);
            // The total time is read as seconds and formatted by DateUtil.secondToMin.
            times.setText(DateUtil.secondToMin(information.getTimeTotal().intValue()));
            ((TextView)holder.itemView.findViewById(R.id.index)).setText(String.valueOf((mHeaderView != null?position-1:position)+1));
            // A resource id of 0 clears the background, so only the selected course keeps the
            // rounded shape.
            holder.itemView.findViewById(R.id.ll_relevent).setBackgroundResource(information.getId().equals(selectCourseId)?R.drawable.shape_8dp_f8f8f8:0);
            holder.itemView.findViewById(R.id.ll_relevent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does anything only when Events.antiShake() returns true.
                    if (Events.antiShake()) {
                        Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("live", information);
                        intent.putExtra("id", information.getId().toString());
                        intent.putExtra("from", "courseDetail");
                        intent.putExtra("force", true);
                        Log.d("charge :",""+information.getCharge());
                        // Only a charge of exactly 1 sends canPlay as false; every other value
                        // sends true.
                        if(information.getCharge()==1){
                            intent.putExtra("canPlay", false);
                        }else{
                            intent.putExtra("canPlay", true);
                        }
                        mContext.startActivity(intent);
                    }
                }
            });
            // Flushes pending binding changes now instead of waiting for the next frame.
            binding.executePendingBindings();

        } else if (getItemViewType(position) == TYPE_HEADER) {

        }
    }

    private static DiffUtil.ItemCallback<LiveVideosBean> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<LiveVideosBean>() {
                @Override
                public boolean areItemsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
                    // Items count as the same entry when their ids are equal, including when both
                    // ids are null.
                    return Objects.equals(oldItem.getId(), newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
                    // Contents are compared with the bean's own equals, so changed fields redraw a
                    // row only if equals covers them.
                    return oldItem.equals(newItem);
                }
            };

    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View view) {
            super(view);
        }
    }



}
