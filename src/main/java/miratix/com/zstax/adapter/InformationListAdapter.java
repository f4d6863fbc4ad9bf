/*
 * Feeds a paged list of info entries into a RecyclerView, with an optional header view at row 0
 * and an optional footer view at the last row. Lists go through submitList into a private
 * AsyncPagedListDiffer rather than the base adapter's own, and getItemCount, getItem and
 * getCurrentList all read that differ, so the row count is the list size plus one for each of
 * header and footer that is set. Binding picks one of the five layout blocks ll_a to ll_e from
 * mode, toTop and thumbnailType, and loads the comma-separated thumbnail URLs with Glide only when
 * state is 0. It also greys the titles of entries already opened, as recorded in SharedConfig by
 * the row click handler.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.InfoEntity;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.util.Events;
import com.tencent.qcloud.tim.uikit.base.SharedConfig;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public class InformationListAdapter extends PagedListAdapter<InfoEntity, InformationListAdapter.GoalViewHolder> {


    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    /**
     * Returned only when a header is set and getItemCount() is zero or less; onCreateViewHolder
     * hands this type the header view too.
     */
    public static final int TYPE_EMPTY = 4;

    private View mHeaderView;
    private View mFooterView;

    /**
     * A non-zero value skips every Glide load in onBindViewHolder, so image views keep whatever
     * they last showed, while titles, counts and layout are still bound.
     */
    private int state = 0;
    /**
     * With the default Single, every row uses the ll_a layout whatever its thumbnailType.
     */
    private Mode mode = Mode.Single;

    private int which = 1;
    private int from = 0;

    private InfoEntity bean;

    /**
     * Rows match by id and count as unchanged when equals holds; the same callback goes to the
     * base class constructor and to the private differ.
     */
    private static DiffUtil.ItemCallback<InfoEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<InfoEntity>() {
        @Override
        public boolean areItemsTheSame(InfoEntity oldItem, InfoEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(InfoEntity oldItem, InfoEntity newItem) {
            return oldItem.equals(newItem);
        }
    };

    Context mContext;
    private LogManager logManager;

    /**
     * The context inflates rows, resolves colors, starts Glide loads and is handed to the router
     * on click.
     */
    public InformationListAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext = context;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<InfoEntity> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    @Override
    public void submitList(PagedList<InfoEntity> pagedList) {
        // Bypasses the base adapter's differ, so updates reach the RecyclerView only through the
        // header-aware callback, and getItemCount sees the new size through getCurrentList.
        differ.submitList(pagedList);
    }

    @Override
    protected InfoEntity getItem(int position) {
        // The position here is a list index, not an adapter position; onBindViewHolder subtracts
        // one first while a header is set.
        return differ.getItem(position);
    }

    @Override
    public PagedList<InfoEntity> getCurrentList() {
        return differ.getCurrentList();
    }

    public void setWhich(int which, int from) {
        this.which = which;
        this.from = from;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header takes row 0 and pushes every list row down by one, so it is announced as an
        // insertion at 0.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is already set, so getItemCount() counts the footer and getItemCount() - 1
        // is its index: 10 items with no header give a count of 11 and an insertion at 10.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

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
        // The header check comes before the footer check, so with both set and an empty list
        // (count 2), row 0 is the header and row 1 the footer.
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
        // The list stays null until the first submitList, so the adapter shows nothing, not even a
        // header or footer that has been set.
        if (getCurrentList() == null)
            return 0;
        if (mHeaderView == null && mFooterView == null) {
            return getCurrentList().size();
        } else {
            if (mHeaderView == null && mFooterView != null) {
                return getCurrentList().size() + 1;
            } else if (mHeaderView != null && mFooterView == null) {
                return getCurrentList().size() + 1;
            } else {
                // For example, 20 items with both views give 22 rows: 0 is the header, 1 to 20 are
                // list indexes 0 to 19, and 21 is the footer.
                return getCurrentList().size() + 2;
            }
        }
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // Header and footer holders wrap the same View instances on every call.
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        if (mHeaderView != null && viewType == 4) {
            return new GoalViewHolder(mHeaderView);
        }
        // Inflated with no parent and attachToParent false, so the RecyclerView attaches the view
        // itself; the binding stays reachable from the root, which is how onBindViewHolder gets it
        // back.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_information, null, false);
        return new GoalViewHolder(dataBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {
        // Only normal rows are bound; header, footer and empty rows get no binding here.
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder instanceof GoalViewHolder) {
                ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
                // The footer needs no shift because it comes after the last list row. For example,
                // with a header set, position 3 reads list index 2.
                final InfoEntity data = getItem(mHeaderView != null ? position - 1 : position);

                TagTextView sImageView1 = holder.itemView.findViewById(R.id.tv_title);
                TagTextView sImageView2 = holder.itemView.findViewById(R.id.tv_title2);
                TagTextView sImageView3 = holder.itemView.findViewById(R.id.tv_title3);
                TagTextView sImageView4 = holder.itemView.findViewById(R.id.tv_title4);
                TagTextView sImageView5 = holder.itemView.findViewById(R.id.tv_title5);
                LinearLayout ll_a = holder.itemView.findViewById(R.id.ll_a);
                LinearLayout ll_b = holder.itemView.findViewById(R.id.ll_b);
                LinearLayout ll_c = holder.itemView.findViewById(R.id.ll_c);
                LinearLayout ll_d = holder.itemView.findViewById(R.id.ll_d);
                LinearLayout ll_e = holder.itemView.findViewById(R.id.ll_e);
                RoundRectImageView rim_pic = holder.itemView.findViewById(R.id.rim_pic);
                RoundRectImageView rim_pic2 = holder.itemView.findViewById(R.id.rim_pic2);
                RoundRectImageView rim_pic3 = holder.itemView.findViewById(R.id.rim_pic3);
                RoundRectImageView rim_pic4 = holder.itemView.findViewById(R.id.rim_pic4);
                RoundRectImageView rim_pic5 = holder.itemView.findViewById(R.id.rim_pic5);
                RoundRectImageView rim_pic6 = holder.itemView.findViewById(R.id.rim_pic6);
                RoundRectImageView rim_pic7 = holder.itemView.findViewById(R.id.rim_pic7);
                TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
                TextView tv_num2 = holder.itemView.findViewById(R.id.tv_num2);
                TextView tv_num3 = holder.itemView.findViewById(R.id.tv_num3);
                TextView tv_num4 = holder.itemView.findViewById(R.id.tv_num4);
                TextView tv_num5 = holder.itemView.findViewById(R.id.tv_num5);
                TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
                ImageView im_play = holder.itemView.findViewById(R.id.im_play);
                LinearLayout ll_conner = holder.itemView.findViewById(R.id.ll_conner);
                ImageView im_conner = holder.itemView.findViewById(R.id.im_conner);

                // The content type toggles the corner badge, play icon and time; a value other
                // than 1 to 3 leaves these views as the recycled holder last set them.
                switch (data.getContentType()) {
                    case 1://常规
                        ll_conner.setVisibility(View.GONE);
                        im_play.setVisibility(View.GONE);
                        tv_time.setVisibility(View.GONE);
                        break;
                    case 2:// 专题
                        ll_conner.setVisibility(View.VISIBLE);
                        im_conner.setImageResource(R.mipmap.lb);
                        im_play.setVisibility(View.GONE);
                        tv_time.setVisibility(View.GONE);
                        break;
                    case 3:// 视频
                        ll_conner.setVisibility(View.VISIBLE);
                        im_conner.setImageResource(R.mipmap.play3);
                        im_play.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.VISIBLE);
                        break;
                }

                //tag 设置
                List<String> strings = new ArrayList<>();
                // Every title is given this same one-element tag list.
                strings.add("");
                // The thumbnail is a comma-separated list of URLs: "a.jpg,b.jpg" gives two
                // entries. String.split drops trailing empty entries.
                String[] shows = data.getThumbnail().split(",");

                if (mode == Mode.Multi) {
                    try {
                        // Entries with toTop equal to 1 ignore thumbnailType and use the ll_b
                        // layout, taking their image from getShowPic.
                        if (!(data.getToTop() == 1)) {
                            // The thumbnail type picks the block: 1 shows ll_a, 4 shows ll_b, 3
                            // shows ll_c, 2 shows ll_d and 0 shows the image-less ll_e. Any other
                            // value changes no visibility.
                            switch (data.getThumbnailType()) {
                                case 4://3张上图
                                    ll_a.setVisibility(View.GONE);
                                    ll_b.setVisibility(View.VISIBLE);
                                    ll_c.setVisibility(View.GONE);
                                    ll_d.setVisibility(View.GONE);
                                    ll_e.setVisibility(View.GONE);
                                    sImageView2.setContentAndTag(data.getShortTitle(), strings);
                                    if (state == 0) {
                                        if (shows[0] != null) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic2);
                                        }
                                    }
                                    tv_num2.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                                    break;
                                case 1://左小图
                                    ll_a.setVisibility(View.VISIBLE);
                                    ll_b.setVisibility(View.GONE);
                                    ll_c.setVisibility(View.GONE);
                                    ll_d.setVisibility(View.GONE);
                                    ll_e.setVisibility(View.GONE);
                                    sImageView1.setContentAndTag(data.getShortTitle(), strings);
                                    if (state == 0) {
                                        if (shows[0] != null) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic);
                                        }
                                    }
                                    tv_num.setText(data.getClickNumberCustom() + "阅读     " + data.getThumbsUpCustom() + "人点赞");
                                    break;
                                case 2://上大图
                                    ll_a.setVisibility(View.GONE);
                                    ll_b.setVisibility(View.GONE);
                                    ll_c.setVisibility(View.GONE);
                                    ll_d.setVisibility(View.VISIBLE);
                                    ll_e.setVisibility(View.GONE);
                                    sImageView4.setContentAndTag(data.getShortTitle(), strings);
                                    if (state == 0) {
                                        // In the two-slot layout, one URL fills rim_pic6 and
                                        // rim_pic7 gets an empty-string load. With three or more
                                        // URLs neither branch runs and no image is loaded.
                                        if (shows.length == 1) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic6);
                                            Glide.with(mContext).load("").error(R.drawable.bg_default).into(rim_pic7);
                                        } else if (shows.length == 2) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic6);
                                            Glide.with(mContext).load(shows[1]).error(R.drawable.bg_default).into(rim_pic7);
                                        }
                                    }
                                    tv_num4.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                                    break;
                                case 3://下大图
                                    ll_a.setVisibility(View.GONE);
                                    ll_b.setVisibility(View.GONE);
                                    ll_c.setVisibility(View.VISIBLE);
                                    ll_d.setVisibility(View.GONE);
                                    ll_e.setVisibility(View.GONE);
                                    sImageView3.setContentAndTag(data.getShortTitle(), strings);
                                    // There are no braces, so the whole if/else chain below is the
                                    // body of this if, while the tv_num3 line runs whatever the
                                    // state.
                                    if (state == 0)
                                        if (shows.length == 1) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic3);
                                            Glide.with(mContext).load("").error(R.drawable.bg_default).into(rim_pic4);
                                            Glide.with(mContext).load("").error(R.drawable.bg_default).into(rim_pic5);
                                        } else if (shows.length == 2) {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic3);
                                            Glide.with(mContext).load(shows[1]).error(R.drawable.bg_default).into(rim_pic4);
                                            Glide.with(mContext).load("").error(R.drawable.bg_default).into(rim_pic5);
                                        } else {
                                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic3);
                                            Glide.with(mContext).load(shows[1]).error(R.drawable.bg_default).into(rim_pic4);
                                            Glide.with(mContext).load(shows[2]).error(R.drawable.bg_default).into(rim_pic5);
                                        }
                                    tv_num3.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                                    break;
                                // Type 0 shows the text-only ll_e block and loads no image.
                                case 0:
                                    ll_a.setVisibility(View.GONE);
                                    ll_b.setVisibility(View.GONE);
                                    ll_c.setVisibility(View.GONE);
                                    ll_d.setVisibility(View.GONE);
                                    ll_e.setVisibility(View.VISIBLE);
                                    sImageView5.setContentAndTag(data.getShortTitle(), strings);
                                    tv_num5.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                                    break;
                            }
                        } else {
                            ll_a.setVisibility(View.GONE);
                            ll_b.setVisibility(View.VISIBLE);
                            ll_c.setVisibility(View.GONE);
                            ll_d.setVisibility(View.GONE);
                            ll_e.setVisibility(View.GONE);
                            sImageView2.setContentAndTag(data.getShortTitle(), strings);
                            if (state == 0) {
                                // A null show picture skips the load, leaving rim_pic2 as it was.
                                if (data.getShowPic() != null) {
                                    Glide.with(mContext).load(data.getShowPic()).error(R.drawable.bg_default).into(rim_pic2);
                                }
                            }
                            tv_num2.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                        }
                    } catch (Exception e) {
                        // fall back to the single-picture layout
                        ll_a.setVisibility(View.VISIBLE);
                        // All five visibilities are set again because the exception may have come
                        // after some of them had already changed.
                        ll_b.setVisibility(View.GONE);
                        ll_c.setVisibility(View.GONE);
                        ll_d.setVisibility(View.GONE);
                        ll_e.setVisibility(View.GONE);
                        sImageView1.setContentAndTag(data.getShortTitle(), strings);
                        if (state == 0) {
                            if (shows[0] != null) {
                                Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic);
                            }
                        }
                        tv_num.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                    }

                } else {
                    // Single mode always uses ll_a with the first thumbnail URL.
                    ll_a.setVisibility(View.VISIBLE);
                    ll_b.setVisibility(View.GONE);
                    ll_c.setVisibility(View.GONE);
                    ll_d.setVisibility(View.GONE);
                    ll_e.setVisibility(View.GONE);
                    sImageView1.setContentAndTag(data.getShortTitle(), strings);
                    if (state == 0) {
                        if (shows[0] != null) {
                            Glide.with(mContext).load(shows[0]).error(R.drawable.bg_default).into(rim_pic);
                        }
                    }
                    tv_num.setText(data.getClickNumberCustom() + "阅读  " + data.getThumbsUpCustom() + "人点赞");
                }

                // The key is "资讯" plus the id, with -1 as the default; the click handler stores 1,
                // so any value of 0 or more marks the entry as opened.
                int content = SharedConfig.getInstance().getIntConfig("资讯" + data.getId(), -1);
                if (content < 0) {
                    // Unopened entries get dark titles and grey counts.
                    sImageView1.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    sImageView2.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    sImageView3.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    sImageView4.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    sImageView5.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tv_num2.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tv_num3.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tv_num4.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tv_num5.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                } else {
                    // Opened entries get grey titles; the count colors are not set in this branch.
                    sImageView1.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    sImageView2.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    sImageView3.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    sImageView4.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    sImageView5.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                }

                // A new listener is set on every bind and captures this row's entity and bind-time
                // position.
                holder.itemView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The handler acts only when Events.antiShake() returns true.
                        if (Events.antiShake()) {
                            // setLogM must have been called before any row is clicked, since
                            // logManager is used directly. The position logged is the adapter
                            // position, which includes the header offset.
                            logManager.setEvent(LogManager.INFO_LIST_ITEM_CLICK, "" + data.getId(), position, "");
                            // Marks the entry as opened, which the color check above reads on the
                            // next bind.
                            SharedConfig.getInstance().putConfig("资讯" + data.getId(), 1);
                            // The count is raised on the entity taken from the current list, and
                            // notifyDataSetChanged then rebinds every row so the grey title and
                            // new count show.
                            data.setClickNumberCustom(data.getClickNumberCustom() + 1);
                            InformationListAdapter.this.notifyDataSetChanged();
                            RouteManagerKt.gotoInfoPage(mContext, data.getId() + "");
                        }
                    }
                });

                // Forces the binding's pending changes to apply now rather than on the next frame.
                dataBinding.executePendingBindings();
            }
        } else if (getItemViewType(position) == TYPE_HEADER) {
        }
    }

    /**
     * Non-static, so the constructor can compare the view with this adapter's header and footer.
     * It keeps no view references, so onBindViewHolder looks views up on every bind.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }

            if (view == mFooterView) {
                //底部显示的item
            }
        }
    }

    /**
     * In Single, every row uses ll_a; in Multi, the layout follows toTop and thumbnailType.
     */
    public enum Mode {
        Single, Multi
    }
}
