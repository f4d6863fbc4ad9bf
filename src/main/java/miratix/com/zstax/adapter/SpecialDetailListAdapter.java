/*
 * A paged RecyclerView adapter for the rows of a special detail list, with an optional header view
 * above the items and an optional footer view below them. Submitted lists and item lookups go
 * through a private differ instead of the superclass's own differ, so adapter positions can
 * include the extra rows while item indexes do not. getItemCount adds one row each for the header
 * and the footer, and binding subtracts one from the position when a header is set. Each normal
 * row converts its untyped content into a typed bean chosen by content type, shows the matching
 * section, and wires a click that can log through the optional LogManager and then opens the
 * related screen.
 */
package miratix.com.zstax.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.alilive.PushActivity;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.ExpertInfo;
import miratix.com.zstax.bean.InfoEntity;
import miratix.com.zstax.bean.LawBean;
import miratix.com.zstax.bean.LiveAndCourse;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.bean.SpecialDetail;
import miratix.com.zstax.ext.PermissionCheckKt;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.local.Api;
import miratix.com.zstax.local.CourseSingle;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.JsonUtils;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.util.UserPermission;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.NewExpertActivityDetail;
import miratix.com.zstax.view.activity.WebViewActivity;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public class SpecialDetailListAdapter extends PagedListAdapter<SpecialDetail, SpecialDetailListAdapter.GoalViewHolder> {

    /**
     * Row view types returned by getItemViewType; onCreateViewHolder maps TYPE_EMPTY to a holder
     * wrapping the header view, the same as TYPE_HEADER.
     */
    public final static int TYPE_HEADER = 0; //說明是帶有Header的
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_FOOTER = 2;  //說明是帶有Footer的
    public static final int TYPE_EMPTY = 4;

    private View mHeaderView;
    private View mFooterView;
    Context mContext;
    /**
     * Content type codes matched against SpecialDetail.getContentType() in onBindViewHolder; ASK
     * has no case there.
     */
    private final int INFO =  1;
    private final int ASK =  2;
    private final int LAW =  3;
    private final int COURSE =  4;
    private final int LIVE =  5;
    private final int EXPERT =  6;
    /**
     * Stored by setItem and returned by getItem(); row binding never reads it, since each row
     * builds its own beans from SpecialDetail content.
     */
    private InfoEntity bean;
    /**
     * Optional; every click handler checks it for null before logging, so rows work without
     * calling setLogM.
     */
    private LogManager logManager;
    /**
     * One Gson instance shared by all load methods to turn each row's untyped content back into
     * JSON.
     */
    private Gson gson = new Gson();

    /**
     * mContext inflates rows, feeds Glide and starts activities; a live row's click casts it to
     * Activity, so such rows need an Activity here.
     */
    public SpecialDetailListAdapter(Context mContext) {
        super(DIFF_CALLBACK);
        this.mContext = mContext;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<SpecialDetail> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    /**
     * Only the private differ receives the list, so every read of items or size has to go through
     * the overridden getItem and getCurrentList below.
     */
    @Override
    public void submitList(PagedList<SpecialDetail> pagedList) {
        differ.submitList(pagedList);
    }

    /**
     * Takes a list index, not an adapter position: onBindViewHolder subtracts one first when a
     * header is set.
     */
    @Override
    protected SpecialDetail getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<SpecialDetail> getCurrentList() {
        return differ.getCurrentList();
    }
    /**
     * The header takes adapter position 0, so reporting an insertion there moves every list row
     * down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * getItemCount already counts the new footer once the field is set, so count - 1 is its
     * position; with a header and 5 items the count becomes 7 and the insert is reported at 6.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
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
    /**
     * With a header, a footer and 3 items the count is 5: position 0 is the header, 4 the footer
     * and 1 to 3 are normal rows.
     */
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }

        if(mHeaderView != null && getItemCount() <= 0) {
            return TYPE_EMPTY;
        }

        return TYPE_NORMAL;
    }

    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * A null list gives 0 rows even when a header or footer is set, so neither extra row shows
     * until a list has been submitted.
     */
    public int getItemCount() {
        //算上头部View和底部View
        if (getCurrentList() == null) return 0;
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

    /**
     * Header and footer holders wrap the one stored view each; normal rows are inflated through
     * DataBindingUtil so onBindViewHolder can fetch their binding with getBinding.
     */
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_special_detail, parent, false);
        return new GoalViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {
        // Only normal rows are bound here; header and footer views are filled by whoever supplied
        // them.
        if(getItemViewType(position) == TYPE_NORMAL){
            if (holder instanceof GoalViewHolder) {
                ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
                // Maps the adapter position to a list index: with a header, position 1 reads item
                // 0. The footer needs no shift because it is always the last row.
                SpecialDetail bean = getItem(mHeaderView != null? position-1:position);


                // Every section is hidden first: a reused row keeps the last item's. Only the listed
                // content types bind anything. ASK (2) and unknown types fall through, so the switch
                // makes no section visible for them.
                for (int section : new int[]{R.id.ll_info, R.id.ll_law, R.id.ll_course, R.id.ll_live, R.id.ll_expert})
                    holder.itemView.findViewById(section).setVisibility(View.GONE);
                switch (bean.getContentType()) {
                    case INFO:
                        loadInfo(holder, bean);
                        break;
                    case LAW:
                        loadLaw(holder,bean);
                        break;
                    case COURSE:
                        loadCourse(holder,bean);
                        break;
                    case LIVE:
                        loadLive(holder, bean);
                        break;
                    case EXPERT:
                        loadExpert(holder, bean);
                        break;
                }

                // Runs pending data binding work now, so the row is complete before it is drawn.
                binding.executePendingBindings();
            }
        }else if(getItemViewType(position) == TYPE_HEADER){

        }
    }


    /**
     * The content arrives as an untyped object, so it is written back to JSON with Gson and read
     * again as InfoEntity; any exception is printed and the section is left as far as it got.
     */
    private void loadInfo(GoalViewHolder holder, SpecialDetail bean) {

        try {
            Object object = bean.getContent();
            String infoStr = gson.toJson(object);
            InfoEntity infoEntity = JsonUtils.jsonToBean(infoStr, InfoEntity.class);
            LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.ll_info);
            layout.setVisibility(View.VISIBLE);
            RoundRectImageView iconRim = (RoundRectImageView) holder.itemView.findViewById(R.id.rim_pic_info);
            TagTextView title = (TagTextView)holder.itemView.findViewById(R.id.tv_title_info);
            TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_num_info);
            // The thumbnail holds comma-separated URLs and only the first is loaded: "a.jpg,b.jpg"
            // loads a.jpg, and a failed load shows defaultlogo.
            String[] imgUrl = infoEntity.getThumbnail().split(",");
            Glide.with(mContext).load(imgUrl[0]).error(R.mipmap.defaultlogo).into(iconRim);
            title.setText(infoEntity.getShortTitle());

            // Counts are joined with fixed Chinese labels: 12 clicks and 3 likes show as "12阅读
            // 3人点赞".
            String reading_nums = infoEntity.getClickNumberCustom() + "阅读  "+infoEntity.getThumbsUpCustom()+"人点赞";
            tvNum.setText(reading_nums);

            // rl_bottom is shared by every section, so each bind replaces its listener with one
            // capturing this row's bean.
            holder.itemView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps act only when Events.antiShake() returns true; the same gate wraps
                    // every row click in this adapter.
                    if(Events.antiShake()){
                        if(logManager != null)
                        logManager.setEvent("specialDetail_clickSpecialItem", infoEntity.getId()+"", "info");
                        // The click count is raised by one on this InfoEntity before opening the
                        // info page for its id.
                        int click = infoEntity.getClickNumberCustom();
                        click++;
                        infoEntity.setClickNumberCustom(click);
                        RouteManagerKt.gotoInfoPage(mContext,String.valueOf(infoEntity.getId()));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same JSON round trip as loadInfo, read as LawBean; failures are printed and leave the
     * section partly bound.
     */
    private void loadLaw(GoalViewHolder holder, SpecialDetail bean){
        try {
            Object object = bean.getContent();
            String infoStr = gson.toJson(object);
            LawBean infoEntity = JsonUtils.jsonToBean(infoStr, LawBean.class);
            LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.ll_law);
            layout.setVisibility(View.VISIBLE);
            TextView tvTitle = (TextView)holder.itemView.findViewById(R.id.tv_title_law);
            TextView tvSuggest = (TextView)holder.itemView.findViewById(R.id.tv_suggest_law);
            tvTitle.setText(infoEntity.getTitle());
            tvSuggest.setText(infoEntity.getPlainText());
            holder.itemView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Events.antiShake()){
                        if(logManager != null)
                            logManager.setEvent("specialDetail_clickSpecialItem", infoEntity.getId()+"", "law");
                        // For id 7 and title T the URL becomes SERVER_API +
                        // "api/searchResultInfo?id=7&url=NationalTaxLawLibrary&active=1&keyword=T&lawType=2".
                        String url = Api.SERVER_API + "api/searchResultInfo" + "?id="+infoEntity.getId() + "&url="+"NationalTaxLawLibrary"
                                + "&active=1" + "&keyword=" + infoEntity.getTitle()+"&lawType=2";
                        // The URL already starts from SERVER_API, so jump2WebView does not prefix
                        // it again; "智能查询" is passed as the page title parameter.
                        jump2WebView(url,"智能查询",infoEntity.getTitle());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Course content is read as LiveAndCourse, showing its name, episode count, study count and
     * cover image.
     */
    private void loadCourse(GoalViewHolder holder, SpecialDetail bean){
        try {
            Object object = bean.getContent();
            String infoStr = gson.toJson(object);
            LiveAndCourse course = JsonUtils.jsonToBean(infoStr, LiveAndCourse.class);
            LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.ll_course);
            layout.setVisibility(View.VISIBLE);
            TextView tvTitle = (TextView)holder.itemView.findViewById(R.id.tv_title_course);
            TextView tvNums = (TextView)holder.itemView.findViewById(R.id.tv_lesson_course);
            TextView tvLearn = (TextView)holder.itemView.findViewById(R.id.tv_num_course);
            tvTitle.setText(course.getLiveName());
            tvNums.setText(course.getEpisodes() + "节课程");

            TextView learnNum = tvLearn;
            // The study count starts as "0" and stays so when the value is null or parseInt fails;
            // otherwise StringUtil.convertPeople formats the parsed number.
            String vnum2 = "0";
            if (course.getStudyNum() != null) {
                try{
                    vnum2 = StringUtil.convertPeople(Integer.parseInt(course.getStudyNum()));
                }
                catch(Exception e){

                }

            }
            learnNum.setText(vnum2+"人学习");
            RoundRectImageView imageUrl = (RoundRectImageView)holder.itemView.findViewById(R.id.cim_head_course);
            Glide.with(mContext).load(course.getImageUrl()).error(R.mipmap.defaultlogo2).into(imageUrl);
            holder.itemView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Events.antiShake()){
                        if(logManager != null)
                            logManager.setEvent("specialDetail_clickSpecialItem", course.getId()+"", "course");
                        // The course is stored in CourseSingle.single before the detail screen is
                        // started with id, type 1 and from "courseList".
                        CourseSingle.single.setCourse(course);
                        Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                        intent.putExtra("id", course.getId());
                        intent.putExtra("type", 1);
                        intent.putExtra("from", "courseList");

                        // Charge 1 sends canPlay false without touching UserPermission; any other
                        // charge sets canPlay from consume() and then calls reduce() whether
                        // consume() succeeded or not.
                        if(course.getCharge() == 1) {
                            intent.putExtra("canPlay", false);
                        }else {
                            if(!UserPermission.instance.consume()){
                                intent.putExtra("canPlay", false);
                            }else {
                                intent.putExtra("canPlay", true);
                            }
                            UserPermission.instance.reduce();
                        }
                        mContext.startActivity(intent);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Live content is read as LiveVideosBean; state 0, 1 and any other value each choose a
     * different status layout below.
     */
    private void loadLive(GoalViewHolder holder,SpecialDetail bean){
        try {
            Object object = bean.getContent();
            String infoStr = gson.toJson(object);
            LiveVideosBean liveVideosBean = JsonUtils.jsonToBean(infoStr, LiveVideosBean.class);
            LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.ll_live);
            RoundRectImageView head = (RoundRectImageView)holder.itemView.findViewById(R.id.rim_pic_live);
            layout.setVisibility(View.VISIBLE);

            // The reservation count can come back as null or the text "null"; both are shown as
            // "0".
            String vnum = liveVideosBean.getReservationNum();
            String vnum2 = "0";
            if (liveVideosBean.getStudyNum() != null) {
                try{
                    vnum2 = StringUtil.convertPeople(Integer.parseInt(liveVideosBean.getStudyNum()));
                }
                catch(Exception e){

                }

            }
            if (vnum == null||vnum.equals("null"))
                vnum = "0";
            Glide.with(mContext).load(liveVideosBean.getImageUrl()).error(R.mipmap.defaultlogo2).into(head);

            TextView  tvTitle = (TextView)holder.itemView.findViewById(R.id.tv_title_live);
            TextView tvNum = (TextView)holder.itemView.findViewById(R.id.tv_book_num_live);
            LinearLayout ll = (LinearLayout)holder.itemView.findViewById(R.id.ll_book_live);
            TextView tvState = (TextView)holder.itemView.findViewById(R.id.tv_book2_live);
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.gifimage);
            ImageView imageLiveStatus = (ImageView) holder.itemView.findViewById(R.id.img_live_status);
            // The drawable m is loaded into the gifimage view on every bind, whatever the state.
            Glide.with(mContext) .load(R.drawable.m).into(imageView);
            tvTitle.setText(liveVideosBean.getLiveName());
            // State 0 hides the ll_book_live block and shows the reservation button; the count
            // line gets the reservation count and, when a live date exists, its start time.
            if(liveVideosBean.getState() == 0) {
                ll.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);

                String liveTime = liveVideosBean.getLiveDate();
                // The start time shows the live date without its first five characters; a null
                // date leaves time empty, which is the only way the empty branch below is taken.
                String time = liveTime == null ? "" :
                        "开播时间：" + liveTime.substring(5);
                if (TextUtils.isEmpty(time)) {
                    tvNum.setText(vnum + "人预约");
                } else {
                    tvNum.setText(vnum + "人预约" + "  |  " + time);
                }
                // An existing reservation gets grey text on the reserved background and "已预约";
                // otherwise white text on the bookable background reads "预约观看".
                if (liveVideosBean.getReservation()) {
                    tvState.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_alive_yuyue));
                    tvState.setText("已预约");
                } else {
                    tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_book_able_conner));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvState.setText("预约观看");
                }
                imageLiveStatus.setVisibility(View.GONE);
            }else {
                imageLiveStatus.setVisibility(View.VISIBLE);
                if(liveVideosBean.getState() == 1 ){
                    ll.setVisibility(View.VISIBLE);
                    tvState.setVisibility(View.GONE);
                    tvNum.setText(vnum + "人在看");
                }else {
                    ll.setVisibility(View.GONE);
                    tvState.setVisibility(View.VISIBLE);
                    if(liveVideosBean.getTimeTotal()!=null)
                        tvState.setText(DateUtil.secondToMin(liveVideosBean.getTimeTotal()));
                    else
                        tvState.setText("已结束");
                    tvNum.setText(vnum2 + "人学习");
                    tvState.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tvState.setBackground(mContext.getResources().getDrawable(R.drawable.bg_alive_finish));
                }
            }

            // Live clicks first ask for camera, audio and storage permissions with request code
            // 202 and show a toast when getPermissions returns false.
            holder.itemView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Events.antiShake()) {
                        if (PermissionCheckKt.getPermissions(permissions, (Activity) mContext, 202)) {
                            if(liveVideosBean.getState() == 0 ){
                                // Before the broadcast, the logged-in user whose id matches the
                                // live's userId opens PushActivity with the live id; everyone
                                // else, including a null user, gets the broadcast detail screen.
                                if(BaseApplication.instance.getUser_2()!=null && liveVideosBean.getUserId().equals(BaseApplication.instance.getUser_2().getUserId() + "")) {
                                    Intent intent = new Intent(mContext, PushActivity.class);
                                    intent.putExtra("id", liveVideosBean.getId().toString());
                                    mContext.startActivity(intent);
                                }else{
                                    Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                                    intent.putExtra("media", liveVideosBean);
                                    intent.putExtra("from", "");
                                    mContext.startActivity(intent);
                                }
                            }else {
                                // State 2 with no total time shows a toast and returns without
                                // opening anything; all other states open the broadcast detail
                                // with the bean as "media".
                                if ((liveVideosBean.getState() == 2) && (liveVideosBean.getTimeTotal()==null)) {
                                    ToastUtil.shortToast(mContext, "正在生成回放,请稍后再试");
                                    return;
                                }
                                Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                                intent.putExtra("media", liveVideosBean);
                                intent.putExtra("from", "");
                                mContext.startActivity(intent);
                            }
                        } else {
                            ToastUtil.shortToast(mContext, "请打开权限");
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Expert content is read as ExpertInfo; the click passes the whole bean as the "expert" extra
     * to NewExpertActivityDetail.
     */
    private void loadExpert(GoalViewHolder holder, SpecialDetail bean){
        try {
            Object object = bean.getContent();
            String infoStr = gson.toJson(object);
            ExpertInfo info = JsonUtils.jsonToBean(infoStr, ExpertInfo.class);
            LinearLayout layout = (LinearLayout)holder.itemView.findViewById(R.id.ll_expert);
            layout.setVisibility(View.VISIBLE);
            RoundRectImageView imageUrl = (RoundRectImageView)holder.itemView.findViewById(R.id.rim_head_expert);
            TextView tvName = (TextView)holder.itemView.findViewById(R.id.tv_name_expert);
            TextView tvInfo = (TextView)holder.itemView.findViewById(R.id.tv_info_expert);
            TagTextView tabView=holder.itemView.findViewById(R.id.tab_expett);
            if (!TextUtils.isEmpty(info.getKeyword())) {
                // Keywords are split on a literal "|", which is escaped because split() takes a
                // regex. For example, "a|b" gives the tags a and b. An empty keyword clears the
                // tag view.
                String[] splits = info.getKeyword().split("\\|");
                List<String> lables=new ArrayList<>();
                for(String label:splits)
                    lables.add(label);
                tabView.setContentAndTag("",lables);
            }else {
                tabView.setContentAndTag("",new ArrayList<String>());
            }
            tvName.setText(info.getName());
            tvInfo.setText(info.getDescription());
            Glide.with(mContext).load(info.getAvatar()).error(R.mipmap.defaultlogo2).into(imageUrl);
            holder.itemView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Events.antiShake()) {
                        if(logManager != null)
                            logManager.setEvent("specialDetail_clickSpecialItem", info.getId()+"", "expert");
                        Intent intent = new Intent(mContext, NewExpertActivityDetail.class);
                        intent.putExtra("expert", info);
                        mContext.startActivity(intent);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Permissions checked by the live row click before any live screen opens.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Holds just the row view; rows look up their child views by id on each bind instead of
     * caching them in the holder.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                //如果是头部,不做初始化
                return;
            } else if (itemView == mFooterView) {
                //底部也不做初始化
            }
        }
    }

    /**
     * Static so it can be passed to super() in the constructor before instance fields exist; the
     * private differ is built from it as well. Rows match when getId() values compare equal with
     * ==, and contents match through equals().
     */
    private static DiffUtil.ItemCallback<SpecialDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<SpecialDetail>() {
        @Override
        public boolean areItemsTheSame(SpecialDetail oldItem, SpecialDetail newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(SpecialDetail oldItem, SpecialDetail newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Prefixes SERVER_API when the URL lacks it. The web page hides its title when the URL
     * contains "zstaxProduct" or "searchIndexAPP" and shows it otherwise; parm becomes
     * PARAM_TITLE.
     */
    private void jump2WebView(String url, String parm, String title) {
        if(!url.contains(Api.SERVER_API)){
            url = Api.SERVER_API + url;
        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("PARAM_WEB_URL", url);
        if(url.contains("zstaxProduct") || url.contains("searchIndexAPP")){
            intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE", false);
        }else {
            intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE", true);
        }
        intent.putExtra("PARAM_TITLE", parm);
        mContext.startActivity(intent);
    }

    public enum Mode {
        Single,
        Multi
    }
}
