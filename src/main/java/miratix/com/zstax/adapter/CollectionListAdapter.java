/*
 * Shows a paged list of saved favourites in a RecyclerView, with an optional header view above the
 * entries and an optional footer view below them, and lets the user open an entry or, in selection
 * mode, tick entries. Pages reach a private AsyncPagedListDiffer through submitList, and getItem
 * and getCurrentList read back from that differ, so the header offset is applied both to row
 * positions and to the differ's update callbacks. Each entry row inflates one layout holding
 * several sections, and onBindViewHolder picks the section from the entry's topic type and from
 * whether type is null. Selection state is kept in two places that the code keeps in step: the
 * check flag on each entry and the ids list of favourite ids, which showSide, clear and allCheck
 * reset or fill and which getIds hands out.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.RequestBuilder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.CollectionResponse;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.util.CommonUtil;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;

/**
 * Extends PagedListAdapter for its adapter plumbing but routes list handling through the private
 * differ declared below, so row counts and positions come from the overrides in this class.
 */
public class CollectionListAdapter extends PagedListAdapter<CollectionResponse.RecordsBean, CollectionListAdapter.GoalViewHolder> {

    /**
     * Shared by the superclass constructor and the private differ's config; areContentsTheSame
     * relies on RecordsBean.equals.
     */
    private static DiffUtil.ItemCallback<CollectionResponse.RecordsBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<CollectionResponse.RecordsBean>() {

        @Override
        public boolean areItemsTheSame(CollectionResponse.RecordsBean oldItem, CollectionResponse.RecordsBean newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(CollectionResponse.RecordsBean oldItem, CollectionResponse.RecordsBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * When null, rows of topic types 6, 7, 8 and 10 show their publish date as "最近更新 " plus the
     * DateUtil.date2Converse2 form; otherwise they show the raw publish date string.
     */
    private Integer mTopicType;
    private View mHeaderView;
    private View mFooterView;
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_FOOTER = 2;
    public final static int TYPE_EMPTY = 4;
    Context mContext;// 上下文环境 文件操作或者其它操作  得到布局填充器 数据

    /**
     * Favourite ids of the ticked entries; the click handler keeps it free of duplicates and
     * allCheck rebuilds it from the whole current list.
     */
    private List<Long> ids = new ArrayList<>();
    /**
     * Selection mode: when true the check area shows on every row and a tap toggles the tick
     * instead of opening the entry.
     */
    private boolean show = false;
    /**
     * Starts as "", which selects the page variants of the sections; only after setType(null) does
     * binding use the variants that add picture tags to titles.
     */
    private String type = "";

    /**
     * The context is kept for inflating rows, loading images with Glide and starting detail
     * screens from taps.
     */
    public CollectionListAdapter(Context context, Integer topicType) {
        super(DIFF_CALLBACK);
        mTopicType = topicType;
        mContext = context;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<CollectionResponse.RecordsBean> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        // Read on each update, so the one-row shift follows whether a header is set at that
        // moment.
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    /**
     * Lists go to the private differ, so every read of entries must go through the getItem and
     * getCurrentList overrides below.
     */
    @Override
    public void submitList(PagedList<CollectionResponse.RecordsBean> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected CollectionResponse.RecordsBean getItem(int position) {
        // The position here is a list index, not an adapter position; onBindViewHolder subtracts
        // one while a header is set.
        return differ.getItem(position);
    }

    @Override
    public PagedList<CollectionResponse.RecordsBean> getCurrentList() {
        // Null until a list has been submitted; getItemCount, clear and allCheck each check for
        // that before using it.
        return differ.getCurrentList();
    }

    //设置LogManager
    private LogManager logManager;

    /**
     * Must be set before a row of topic type 1, 2 or 3 is tapped outside selection mode, because
     * the click handler calls logManager for those types.
     */
    public void setLogM(LogManager log){
        logManager = log;
    }

    //--------------------添加头尾布局------------------------
    public void setHeaderView(View headerView) {
        // The header always takes adapter position 0, which equals TYPE_HEADER, so that constant
        // serves as the insert position.
        mHeaderView = headerView;
        notifyItemInserted(TYPE_HEADER);//0----刷新
    }

    public void setFooterView(View footerView) {
        // mFooterView is set first so getItemCount already includes the footer and getItemCount()
        // - 1 is its new last position; with a header and five entries that is 6.
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Passing null switches binding to the variants with picture tags on titles; any other string,
     * including the default "", keeps the page variants.
     */
    public void setType(String type) {

        this.type = type;
    }

    @Override
    //---------------------判断布局类型------------------------
    public int getItemViewType(int position) {
        // The checks run in order and the header test at position 0 comes before the footer test:
        // with header, footer and three entries the count is 5, position 0 is the header, 4 is the
        // footer and 1 to 3 are entries.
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


    //----------------------------------RecycleView的数据的数量----------------------------------
    @Override
    public int getItemCount() {
        // With no list yet only the header counts as a row, so a footer set this early is not
        // shown until a list arrives.
        if (getCurrentList() == null) {
            return (mHeaderView != null) ? 1 : 0;
        }
        //-------------------item数量--------------------------
        int number;
        // 如果头尾都为空
        if (mHeaderView == null && mFooterView == null) {
            number = getCurrentList().size();
            //若头部为空
        } else if (mHeaderView == null && mFooterView != null) {
            number = getCurrentList().size() + 1;
            //若尾部为空
        } else if (mHeaderView != null && mFooterView == null) {
            number = getCurrentList().size() + 1;
        } else {
            //头尾都不为空
            number = getCurrentList().size() + 2;
        }
        // Each set header or footer adds one row to the entry count: header only with ten entries
        // gives 11, header and footer give 12.
        return number;
    }

    @Override
    //---------------------------ViewHolder-----------------------------------
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //若头布局不为空，并且类型为头
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // Header and footer holders wrap the views passed to setHeaderView and setFooterView
            // directly rather than inflating anything.
            GoalViewHolder holder = new GoalViewHolder(mHeaderView);
            return holder;
        }
        //若是尾布局
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            GoalViewHolder holder = new GoalViewHolder(mFooterView);
            return holder;
        }
        if (mHeaderView != null && viewType == TYPE_EMPTY) {
            GoalViewHolder holder = new GoalViewHolder(mHeaderView);
            return holder;
        }
        //-------------------若都不是，填充item布局文件加载-----------------
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_his, parent, false);
        // Entry rows are inflated through DataBindingUtil so that onBindViewHolder can fetch the
        // binding again with getBinding.
        return new GoalViewHolder(inflate.getRoot());
    }

    @Override
    //--------------------------onBindViewHolder------------------------------
    public void onBindViewHolder(GoalViewHolder holder, int position) {
        // Only entry rows are bound; header and footer views keep whatever their owner put into
        // them.
        if (getItemViewType(position) == TYPE_NORMAL) {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Shift by one while a header is set, so adapter position 1 reads list index 0; the
            // footer needs no shift because it sits after the last entry.
            CollectionResponse.RecordsBean information = getItem(mHeaderView == null ? position : position - 1);
            RelativeLayout checkL = holder.itemView.findViewById(R.id.check);
            ImageView checkI = holder.itemView.findViewById(R.id.checkI);
            // The tick icon follows the entry's own check flag and the check area shows only in
            // selection mode; both are set on every bind because holders are reused.
            checkI.setImageResource(information.getCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);
            checkL.setVisibility(show ? View.VISIBLE : View.GONE);
            TextView title = holder.itemView.findViewById(R.id.tv_title);
            TextView tv_sub = holder.itemView.findViewById(R.id.tv_sub);
            // getSub builds the watch progress line; topic type 1 hides it again below.
            tv_sub.setText(getSub(information));
            RoundRectImageView pic = holder.itemView.findViewById(R.id.rim_pic);
            // The whole thumbnail string is loaded here, with the default logo on failure, while
            // the info sections below load only its first comma-separated part.
            Glide.with(mContext).load(information.thumbnail).error(R.mipmap.defaultlogo).into(pic);
            LinearLayout llInfo = holder.itemView.findViewById(R.id.ll_info);
            LinearLayout llInfoPage = holder.itemView.findViewById(R.id.ll_info_page);
            LinearLayout llCourse = holder.itemView.findViewById(R.id.ll_course);
            LinearLayout llCoursePage = holder.itemView.findViewById(R.id.ll_course_page);
            LinearLayout llQa = holder.itemView.findViewById(R.id.ll_qa);
            LinearLayout llService = holder.itemView.findViewById(R.id.ll_service);
            LinearLayout llServicePage = holder.itemView.findViewById(R.id.ll_service_page);
            LinearLayout llExtra = holder.itemView.findViewById(R.id.ll_extra);
            LinearLayout llLivePage = holder.itemView.findViewById(R.id.ll_live_page);
            String collectionTitle = information.title;
            int clickNumber = information.getClickNumberCustom();
            // convertPeople formats the counts used by topic type 1 rows; course rows show the raw
            // click number instead.
            String convertPeople = StringUtil.convertPeople(clickNumber);
            String convertPeople1 = StringUtil.convertPeople(information.getThumbsUpCustom());
            String userTimeStr1 = "";
            if (information.getUserTimeStr() != null) userTimeStr1 = information.getUserTimeStr();
            // Each case makes one section visible and hides the others, because a recycled holder
            // may still show the section of the entry it held before; a topic type with no case
            // leaves the holder's earlier visibility as it was.
            switch (information.getTopicType()) {
                case 1:
                    // This variant adds a picture tag to the title through
                    // addPicTagAtTextViewAft2, passing the topic type, 20 and whether the entry
                    // has an enterprise id.
                    if (type == null) {
                        tv_sub.setVisibility(View.GONE);
                        pic.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.VISIBLE);
                        llCourse.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.GONE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.GONE);
                        llServicePage.setVisibility(View.GONE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.GONE);
                        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title_info);
                        TextView tvNum = holder.itemView.findViewById(R.id.tv_num_info);
                        RoundRectImageView rimPic = holder.itemView.findViewById(R.id.rim_pic_info);
                        // Shows the converted read count followed by "阅读", then the converted like
                        // count followed by "人点赞".
                        tvNum.setText(convertPeople + "阅读  " + convertPeople1 + "人点赞");
                        // Without a thumbnail the picture is hidden; otherwise only the part
                        // before the first comma is loaded, so "a.jpg,b.jpg" loads "a.jpg".
                        if (TextUtils.isEmpty(information.thumbnail)) {
                            rimPic.setVisibility(View.GONE);
                        } else {
                            rimPic.setVisibility(View.VISIBLE);
                            String[] split = information.thumbnail.split(",");
                            Glide.with(mContext).load(split[0]).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPic);
                        }
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), tvTitle, 20, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {
                        tv_sub.setVisibility(View.GONE);
                        pic.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.GONE);
                        llCourse.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.GONE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.GONE);
                        llServicePage.setVisibility(View.GONE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.VISIBLE);
                        TextView titlePage = holder.itemView.findViewById(R.id.tv_title_info_page);
                        TextView tvNumPage = holder.itemView.findViewById(R.id.tv_num_info_page);
                        RoundRectImageView rimPicPage = holder.itemView.findViewById(R.id.rim_pic_info_page);
                        // The page variant writes the title as plain text, without a picture tag.
                        titlePage.setText(collectionTitle);
                        tvNumPage.setText(convertPeople + "阅读  " + convertPeople1 + "人点赞");
                        if (TextUtils.isEmpty(information.thumbnail)) {
                            rimPicPage.setVisibility(View.GONE);
                        } else {
                            rimPicPage.setVisibility(View.VISIBLE);
                            String[] split = information.thumbnail.split(",");
                            Glide.with(mContext).load(split[0]).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPicPage);
                        }
                    }
                    break;
                // A live opens the course screen on a tap (below), so its row shows as a course.
                case 3:
                case 2:
                    // Both course variants show the raw click count with "人学习" and load
                    // acrossCover rather than the thumbnail.
                    if (type == null) {
                        llInfo.setVisibility(View.GONE);
                        llCourse.setVisibility(View.VISIBLE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.GONE);
                        llServicePage.setVisibility(View.GONE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.GONE);
                        TextView textView = holder.itemView.findViewById(R.id.tv_title_course);
                        TextView tvNum = holder.itemView.findViewById(R.id.tv_num_course);
                        RoundRectImageView rimPic = holder.itemView.findViewById(R.id.rim_pic_course);
                        tvNum.setText(information.getClickNumberCustom() + "人学习");
                        Glide.with(mContext).load(information.acrossCover).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPic);
                        // The VIP icon shows only when fee is Boolean true; null or false hide it.
                        holder.itemView.findViewById(R.id.vip_icon).setVisibility(information.fee != null && information.fee ? View.VISIBLE : View.GONE);
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, 2, textView, 20, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {

                        llInfo.setVisibility(View.GONE);
                        llCourse.setVisibility(View.GONE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.GONE);
                        llServicePage.setVisibility(View.GONE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.VISIBLE);
                        TextView textView = holder.itemView.findViewById(R.id.tv_title_course_page);
                        TextView tvNum = holder.itemView.findViewById(R.id.tv_num_course_page);
                        RoundRectImageView rimPic = holder.itemView.findViewById(R.id.rim_pic_course_page);
                        tvNum.setText(information.getClickNumberCustom() + "人学习");
                        Glide.with(mContext).load(information.acrossCover).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPic);
                        holder.itemView.findViewById(R.id.vip_icon_page).setVisibility(information.fee != null && information.fee ? View.VISIBLE : View.GONE);
                        textView.setText(collectionTitle);
                    }
                    break;
                // Topic types 7, 8, 6 and 10 all reuse the question section; the poster line shows
                // the article number, falling back to the source name and then to an empty string,
                // except for type 10.
                case 7:
                    llInfo.setVisibility(View.GONE);
                    llCourse.setVisibility(View.GONE);
                    llCoursePage.setVisibility(View.GONE);
                    llQa.setVisibility(View.VISIBLE);
                    llService.setVisibility(View.GONE);
                    llServicePage.setVisibility(View.GONE);
                    llLivePage.setVisibility(View.GONE);
                    llExtra.setVisibility(View.GONE);
                    llInfoPage.setVisibility(View.GONE);
                    TextView qaTitle = holder.itemView.findViewById(R.id.tv_title_qa);
                    TextView tvPost = holder.itemView.findViewById(R.id.tv_post);
                    TextView tvTime = holder.itemView.findViewById(R.id.tv_time_qa);

                    if (type == null) {
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), qaTitle, 35, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {
                        qaTitle.setText(collectionTitle);
                    }
                    tvPost.setText(TextUtils.isEmpty(information.getArticleNo()) ? TextUtils.isEmpty(information.getSourceName()) ? "" : information.getSourceName() : information.getArticleNo());
                    //对于普通的文章不需要添加V标
                    tvPost.setCompoundDrawables(null, null, null, null);
                    // Padding is reset as well as the drawables, since topic type 11 rows put the
                    // certification icon and 4dp of padding on this same TextView.
                    tvPost.setCompoundDrawablePadding(0);
                    // The raw date is written first so it stays on screen if the conversion below
                    // throws, as the catch only prints the stack trace.
                    tvTime.setText(information.getPublishDate() == null ? "" : information.getPublishDate());
                    try {
                        // With mTopicType null the text becomes "最近更新 " plus the converted date;
                        // otherwise the raw date is written again.
                        if (mTopicType == null) {
                            tvTime.setText(information.getPublishDate() != null ? "最近更新 " + DateUtil.date2Converse2(information.getPublishDate()) : "");
                        } else {
                            tvTime.setText(information.getPublishDate() != null ? information.getPublishDate() : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Binds exactly as topic type 7 does, through the same question section and the
                // same date handling.
                case 8:
                    llInfo.setVisibility(View.GONE);
                    llCourse.setVisibility(View.GONE);
                    llCoursePage.setVisibility(View.GONE);
                    llQa.setVisibility(View.VISIBLE);
                    llService.setVisibility(View.GONE);
                    llServicePage.setVisibility(View.GONE);
                    llLivePage.setVisibility(View.GONE);
                    llExtra.setVisibility(View.GONE);
                    llInfoPage.setVisibility(View.GONE);

                    TextView qaTitle0 = holder.itemView.findViewById(R.id.tv_title_qa);
                    TextView tvPost0 = holder.itemView.findViewById(R.id.tv_post);
                    TextView tvTime0 = holder.itemView.findViewById(R.id.tv_time_qa);

                    if (type == null) {
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), qaTitle0, 35, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {
                        qaTitle0.setText(collectionTitle);
                    }
                    tvPost0.setText(TextUtils.isEmpty(information.getArticleNo()) ? TextUtils.isEmpty(information.getSourceName()) ? "" : information.getSourceName() : information.getArticleNo());
                    //对于普通的文章不需要添加V标
                    tvPost0.setCompoundDrawables(null, null, null, null);
                    tvPost0.setCompoundDrawablePadding(0);
                    tvTime0.setText(information.getPublishDate() == null ? "" : information.getPublishDate());
                    try {
                        if (mTopicType == null) {
                            tvTime0.setText(information.getPublishDate() != null ? "最近更新 " + DateUtil.date2Converse2(information.getPublishDate()) : "");
                        } else {
                            tvTime0.setText(information.getPublishDate() != null ? information.getPublishDate() : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Binds exactly as topic type 7 does, through the same question section and the
                // same date handling.
                case 6:
                    llInfo.setVisibility(View.GONE);
                    llCourse.setVisibility(View.GONE);
                    llCoursePage.setVisibility(View.GONE);
                    llQa.setVisibility(View.VISIBLE);
                    llService.setVisibility(View.GONE);
                    llServicePage.setVisibility(View.GONE);
                    llLivePage.setVisibility(View.GONE);
                    llExtra.setVisibility(View.GONE);
                    llInfoPage.setVisibility(View.GONE);

                    TextView qaTitle1 = holder.itemView.findViewById(R.id.tv_title_qa);
                    TextView tvPost1 = holder.itemView.findViewById(R.id.tv_post);
                    TextView tvTime1 = holder.itemView.findViewById(R.id.tv_time_qa);

                    if (type == null) {
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), qaTitle1, 35, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {
                        qaTitle1.setText(collectionTitle);
                    }
                    tvPost1.setText(TextUtils.isEmpty(information.getArticleNo()) ? TextUtils.isEmpty(information.getSourceName()) ? "" : information.getSourceName() : information.getArticleNo());
                    //对于普通的文章不需要添加V标
                    tvPost1.setCompoundDrawables(null, null, null, null);
                    tvPost1.setCompoundDrawablePadding(0);
                    tvTime1.setText(information.getPublishDate() == null ? "" : information.getPublishDate());
                    try {
                        if (mTopicType == null) {
                            tvTime1.setText(information.getPublishDate() != null ? "最近更新 " + DateUtil.date2Converse2(information.getPublishDate()) : "");
                        } else {
                            tvTime1.setText(information.getPublishDate() != null ? information.getPublishDate() : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:

                    llInfo.setVisibility(View.GONE);
                    llCourse.setVisibility(View.GONE);
                    llCoursePage.setVisibility(View.GONE);
                    llQa.setVisibility(View.VISIBLE);
                    llService.setVisibility(View.GONE);
                    llServicePage.setVisibility(View.GONE);
                    llLivePage.setVisibility(View.GONE);
                    llExtra.setVisibility(View.GONE);
                    llInfoPage.setVisibility(View.GONE);

                    TextView qaTitle2 = holder.itemView.findViewById(R.id.tv_title_qa);
                    TextView tvPost2 = holder.itemView.findViewById(R.id.tv_post);
                    TextView tvTime2 = holder.itemView.findViewById(R.id.tv_time_qa);

                    if (type == null) {
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), qaTitle2, 35, !TextUtils.isEmpty(information.getEnterpriseId()));
                    } else {
                        qaTitle2.setText(collectionTitle);
                    }
                    // A null question source shows the fixed text "税问专家组"; an empty string is
                    // shown as it is.
                    tvPost2.setText(information.getQuestionSource() == null ? "税问专家组" : information.getQuestionSource());
                    //对于普通的文章不需要添加V标
                    tvPost2.setCompoundDrawables(null, null, null, null);
                    tvPost2.setCompoundDrawablePadding(0);
                    tvTime2.setText(information.getPublishDate() == null ? "" : information.getPublishDate());
                    try {
                        if (mTopicType == null) {
                            tvTime2.setText(information.getPublishDate() != null ? "最近更新 " + DateUtil.date2Converse2(information.getPublishDate()) : "");
                        } else {
                            tvTime2.setText(information.getPublishDate() != null ? information.getPublishDate() : "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Service rows: the null-type variant tags the title and loads the thumbnail, the
                // page variant adds the description and rounds the image corners.
                case 9:
                    if (type == null) {
                        llInfo.setVisibility(View.GONE);
                        llCourse.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.GONE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.VISIBLE);
                        llServicePage.setVisibility(View.GONE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.GONE);
                        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title_service);
                        RoundRectImageView rimPic = holder.itemView.findViewById(R.id.rim_pic_service);

                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), tvTitle, 9, !TextUtils.isEmpty(information.getEnterpriseId()));

                        Glide.with(mContext).load(information.thumbnail).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPic);
                    } else {
                        llInfo.setVisibility(View.GONE);
                        llCourse.setVisibility(View.GONE);
                        llCoursePage.setVisibility(View.GONE);
                        llQa.setVisibility(View.GONE);
                        llService.setVisibility(View.GONE);
                        llServicePage.setVisibility(View.VISIBLE);
                        llLivePage.setVisibility(View.GONE);
                        llExtra.setVisibility(View.GONE);
                        llInfoPage.setVisibility(View.GONE);
                        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title_service_page);
                        TextView tvDesc = holder.itemView.findViewById(R.id.tv_service_description_page);
                        tvDesc.setText(information.getDescription());
                        RoundRectImageView rimPic = holder.itemView.findViewById(R.id.rim_pic_service_page);
                        // Corner radius of 16dp, converted to pixels through ScreenUtil, is set
                        // before the image loads.
                        rimPic.setmBorderRadius(ScreenUtil.dip2px(16.0F));
                        tvTitle.setText(collectionTitle);
                        Glide.with(mContext).load(information.thumbnail).placeholder(R.color.COLOR_F8F8F8).error(R.color.COLOR_F8F8F8).into(rimPic);
                    }
                    break;
                // Forum rows tag the title through addPicTagAtTextViewAft2 with fixed true and
                // false flags, or in the page variant through addPicTagAtTextViewAft3 with the
                // entry's special value.
                case 11:
                    llInfo.setVisibility(View.GONE);
                    llCourse.setVisibility(View.GONE);
                    llCoursePage.setVisibility(View.GONE);
                    llQa.setVisibility(View.VISIBLE);
                    llService.setVisibility(View.GONE);
                    llServicePage.setVisibility(View.GONE);
                    llLivePage.setVisibility(View.GONE);
                    llExtra.setVisibility(View.GONE);
                    llInfoPage.setVisibility(View.GONE);

                    TextView qaTitle3 = holder.itemView.findViewById(R.id.tv_title_qa);
                    TextView tvPost3 = holder.itemView.findViewById(R.id.tv_post);
                    TextView tvTime3 = holder.itemView.findViewById(R.id.tv_time_qa);

                    if (type == null) {
                        CommonUtil.addPicTagAtTextViewAft2(collectionTitle, information.getTopicType(), qaTitle3, 35, true, false);
                    } else {
                        CommonUtil.addPicTagAtTextViewAft3(collectionTitle, qaTitle3, information.getSpecial());
                    }
                    tvPost3.setText(TextUtils.isEmpty(information.getArticleNo()) ? TextUtils.isEmpty(information.getSourceName()) ? "" : information.getSourceName() : information.getArticleNo());
                    // 企业发布的内容在发布人后面显示认证图标
                    if (!TextUtils.isEmpty(information.getEnterpriseId())) {
                        Drawable drawable = tvPost3.getContext().getResources().getDrawable(R.mipmap.bbs_authentication_icon);
                        // setCompoundDrawables draws a drawable only within its bounds, so they
                        // are set to its minimum size first; left at zero the icon would not
                        // appear.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvPost3.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 4.0F));
                        tvPost3.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        tvPost3.setCompoundDrawables(null, null, null, null);
                    }
                    tvTime3.setText(information.getPublishDate() == null ? "" : information.getPublishDate());
                    try {
                        // Unlike types 6 to 10, this row converts the date whatever mTopicType
                        // holds.
                        tvTime3.setText(information.getPublishDate() != null ? "最近更新 " + DateUtil.date2Converse2(information.getPublishDate()) : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

            LinearLayout ll = holder.itemView.findViewById(R.id.ll);
            // Captured by the listener below together with checkI; a new listener is set on every
            // bind, so a reused holder acts on its current entry.
            CollectionResponse.RecordsBean finalInformation = information;
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap is handled only when Events.antiShake(1000) returns true.
                    if (Events.antiShake(1000)) {

                        // In selection mode the tap flips the entry's check flag and updates the
                        // icon at once without a rebind, then adds or removes the favourite id to
                        // match.
                        if (show) {
                            finalInformation.setCheck(!finalInformation.getCheck());
                            checkI.setImageResource(finalInformation.getCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);
                            if (finalInformation.getCheck()) {
                                // The contains checks keep ids free of duplicates; removal goes
                                // through Long.valueOf so the id is removed by value rather than
                                // by index.
                                if (!ids.contains(finalInformation.favoritesId)) {
                                    ids.add(finalInformation.favoritesId);
                                }
                            } else if (ids.contains(finalInformation.favoritesId)) {
                                //移除Id
                                ids.remove(Long.valueOf(finalInformation.favoritesId));
                            }
                        }
                        // Outside selection mode the topic type picks the detail screen, and each
                        // route gets topicId rather than favoritesId; types with no case do
                        // nothing.
                        if (!show) {
                            Intent intent = new Intent();
                            switch (finalInformation.getTopicType()) {
                                // Logs the favourite id with the label "info" before opening the
                                // info page.
                                case 1:
                                    // 我的收藏--点击收藏列表中的信息
                                    logManager.setEvent("myFav_clickFav",String.valueOf(finalInformation.favoritesId),"info");
                                    /**
                                     * 信息item
                                     */
                                    RouteManagerKt.gotoInfoPage(mContext,finalInformation.topicId);

                                    break;
                                // Course videos and lives both log with the label "course" and
                                // open NewCourseDetailActivity.
                                case 2:
                                case 3:
                                    // 我的收藏--点击收藏列表中的课程视频或者直播
                                    logManager.setEvent("myFav_clickFav",String.valueOf(finalInformation.favoritesId),"course");
                                    /**
                                     * 视频课程item
                                     */
                                    intent.setClass(mContext, NewCourseDetailActivity.class);
                                    // The id travels as a string, with type 1 and from "myFav" as
                                    // the other extras.
                                    intent.putExtra("id", String.valueOf(finalInformation.topicId));
                                    intent.putExtra("type", 1);
                                    intent.putExtra("from", "myFav");//我的收藏
                                    mContext.startActivity(intent);
                                    break;
                                // The routes for types 9, 6, 10, 8, 11 and 7 each pass false as
                                // their third argument.
                                case 9:
                                    /**
                                     * 服务item
                                     */
                                    RouteManagerKt.gotoServiceDetailPage(mContext,finalInformation.topicId,false);
                                    break;
                                case 6:
                                    /**
                                     * 官方问答item
                                     */
                                    RouteManagerKt.gotoOfficialQaDetailPage(mContext,finalInformation.topicId,false);
                                    break;
                                case 10:
                                    /**
                                     * 个人提问item
                                     */
                                    RouteManagerKt.gotoPersonalAskDetailPage(mContext,finalInformation.topicId,false);
                                    break;
                                case 8:
                                    /**
                                     * 解读文章item
                                     */
                                    RouteManagerKt.gotoInterpretDatailPage(mContext,finalInformation.topicId,false);
                                    break;
                                case 11:
                                    /**
                                     * 论坛item
                                     */
                                    RouteManagerKt.gotoForumDetailPage(mContext,finalInformation.topicId,false);
                                    break;
                                case 7:
                                    /**
                                     * 法规item
                                     */
                                    RouteManagerKt.gotoLawDetailPage(mContext,finalInformation.topicId,false);

                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            });
            // Applies pending data-binding changes at once, before the row is drawn.
            binding.executePendingBindings();
        } else if (getItemViewType(position) == TYPE_HEADER) {

        }

    }


    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no view references; every bind looks its views up again with findViewById.
         */
        public GoalViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Leaving selection mode also unticks everything through clear, then rebinds every row so the
     * check areas show or hide.
     */
    public void showSide(boolean b) {
        this.show = b;
        if (!b) clear();
        notifyDataSetChanged();
    }

    public List<Long> getIds() {
        return ids;
    }

    /**
     * Does nothing when there is no list or it is empty, leaving ids as it is; otherwise resets
     * every check flag, empties ids and rebinds.
     */
    public void clear() {
        if (getCurrentList() != null && getCurrentList().size() > 0) {
            for (CollectionResponse.RecordsBean information : getCurrentList()) {
                information.setCheck(false);
            }
            this.ids.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * ids is emptied first so refilling it with each entry's favourite id gives no duplicates;
     * with no list it stays empty and nothing is rebound.
     */
    public void allCheck() {
        this.ids.clear();
        if (getCurrentList() != null && getCurrentList().size() > 0) {
            for (CollectionResponse.RecordsBean information : getCurrentList()) {
                information.setCheck(true);
                this.ids.add(information.favoritesId);//采用收藏id
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns progress only when timeTotal is set and nonzero and userTimeStr is set and not "0",
     * and userTimeStr must then parse as an int. The percent is finish * 100 / (total * 1000)
     * capped at 100: total 600 with "300000" gives 50, with "700000" gives 116 and shows 100.
     */
    private String getSub(CollectionResponse.RecordsBean information) {
        if (information.getTimeTotal() != null && information.getTimeTotal() != 0) {
            if (information.getUserTimeStr() != null && !information.getUserTimeStr().equals("0")) {
                int total = information.getTimeTotal();
                int finish = Integer.parseInt(information.getUserTimeStr());
                int res = finish * 100 / (total * 1000);
                return "观看至 " + (res <= 100 ? res : 100) + "%";
            }
        }
        return "未开始观看";
    }
}
