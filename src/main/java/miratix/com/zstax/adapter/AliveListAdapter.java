/*
 * Shows a paged list of live sessions in a RecyclerView, with an optional header row before the
 * items and an optional footer row after them. Pages are held by an AsyncPagedListDiffer whose
 * update callback knows about the header. getItemCount and getItemViewType add the extra rows, and
 * item rows read getItem(position - 1) while a header is set. Each item row shows title, counts,
 * time and a status button chosen by the session's state. A row tap checks permissions and opens
 * either PushActivity or LiveBroadcastDetailActivity; the button of an upcoming, unreserved
 * session reserves it through the ReservationViewModel given to setViewModel.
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

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.alilive.PushActivity;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.ext.PermissionCheckKt;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.viewmodel.ReservationViewModel;
import miratix.com.zstax.viewmodel.SetStudyViewModel;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;

public class AliveListAdapter extends PagedListAdapter<LiveVideosBean, AliveListAdapter.GoalViewHolder> {
    /**头部View*/
    private View mHeaderView;
    /**尾部View*/
    private View mFooterView;

    public void setPandding(boolean pandding) {
        isPandding = pandding;
    }

    private  boolean isPandding = false;

    /**ITEM类型 头*/
    public static final int    TYPE_HEADER = 0;
    /**ITEM类型 正常*/
    public static final int    TYPE_NORMAL = 1;
    /**ITEM类型 尾*/
    public static final int    TYPE_FOOTER = 2;
    /**加载特殊头 没有多余的item 但是需要设置新的头部*/
    public static final int TYPE_EMPTY = 4;
    /**
     * Optional; while it is null, taps on sessions whose state is not 0 open the session without
     * logging an event.
     */
    public void setLogM(LogManager logM) {
        this.logManager = logM;
    }
    private LogManager logManager;
    /**
     * Both checks answer false, so the differ never matches an old item to a new one. Each
     * submitted list is therefore dispatched as removals and insertions rather than as changes or
     * moves.
     */
    private static DiffUtil.ItemCallback<LiveVideosBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<LiveVideosBean>() {
        @Override
        public boolean areItemsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
            return false;
        }
    };
    /**
     * GoalMode
     */
    public enum Mode {
        Single, Multi
    }

    /**
     * Only a change to 0 redraws every row at once; other values take effect at each row's next
     * bind. A nonzero state makes binding skip the Glide image load.
     */
    public void setState(int state) {
        this.state = state;
        if(state==0){
            notifyDataSetChanged();
        }
    }

    private int state = 0;
    //1代表专家主页
    private int from = 0;

    //头部 尾部view
    public void setHeaderView(View headerView) {
        // The header takes position 0, so every existing row moves down by one.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }
    public void setFooterView(View footerView) {
        // The field is set before notifying, so getItemCount already counts the footer and
        // getItemCount()-1 is its position.
        mFooterView = footerView;
        notifyItemInserted(getItemCount()-1);
    }
    public View getHeaderView(){
        return mHeaderView;
    }

    public AliveListAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext = context;
        setStudyViewModel =new SetStudyViewModel();
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<LiveVideosBean> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    @Override
    public void submitList(PagedList<LiveVideosBean> pagedList) {
        // Lists go to the header-aware differ rather than to the parent's. getItem and
        // getCurrentList read the same differ, so the item count and item lookups stay in step.
        differ.submitList(pagedList);
    }

    @Override
    protected LiveVideosBean getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<LiveVideosBean> getCurrentList() {
        return differ.getCurrentList();
    }
    private SetStudyViewModel setStudyViewModel;
    private ReservationViewModel reservationViewModel;


    /**
     * Without a view model, a reservation tap still marks the row reserved on screen but sends no
     * request.
     */
    public void setViewModel(ReservationViewModel reservationViewModel) {
        this.reservationViewModel = reservationViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and 10 items (12 rows): position 0 is TYPE_HEADER,
        // position 11 is TYPE_FOOTER, and positions 1 to 10 are TYPE_NORMAL.
        if(mHeaderView ==null&& mFooterView ==null){
            return TYPE_NORMAL;
        }
        if(position ==0&& mHeaderView !=null){
            return TYPE_HEADER;
        }
        if (position == getItemCount()-1&& mFooterView !=null){
            return TYPE_FOOTER;
        }
        if(mHeaderView!=null&&getItemCount()<=0){
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int getItemCount() {
        // Before the first list arrives only the header is counted. Afterwards each present header
        // or footer adds one row; for example, 10 items with both give 12.
        if(getCurrentList()==null){
            return mHeaderView!=null?1:0;
        }
        if(mHeaderView ==null&& mFooterView ==null){
            return getCurrentList().size();
        }else if(mHeaderView ==null&& mFooterView !=null){
            return getCurrentList().size()+1;
        }else if(mHeaderView !=null&& mFooterView ==null){
            return getCurrentList().size()+1;
        }else {
            return getCurrentList().size()+2;
        }
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header and footer are used directly as the holder's item view rather than inflated.
        if(mHeaderView !=null && viewType== TYPE_HEADER){
            return new GoalViewHolder(mHeaderView);
        }
        if(mFooterView !=null && viewType== TYPE_FOOTER){
            return new GoalViewHolder(mFooterView);
        }
        if(mHeaderView !=null && viewType== TYPE_EMPTY){
            return new GoalViewHolder(mHeaderView);
        }
        // Item rows are inflated through data binding, so DataBindingUtil.getBinding in
        // onBindViewHolder finds a binding for them.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_alive_2, parent, false);
        return new GoalViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GoalViewHolder holder, final int position) {

        if(getItemViewType(position)==TYPE_NORMAL) {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // With a header, row 1 reads item 0; without one, rows and items share indexes.
            final LiveVideosBean information = getItem(mHeaderView!=null?position - 1:position);
            String numberSubAppoint="0";
            String number="0";
            // The reservation count is shown as-is, falling back to "0" when the bean returns
            // null.
            if(null!=information.getReservationNum()){
                numberSubAppoint=information.getReservationNum();
            }
            if(information.getStudyNum()!=null){
                // The study count is parsed as an int and formatted by StringUtil.convertPeople; a
                // value that fails to parse shows "0".
                try{
                    number=StringUtil.convertPeople(Integer.parseInt(information.getStudyNum()));
                }catch(Exception e){
                    number="0";
                }

            }
            // A reservation count that is the literal text "null" is also shown as "0".
            if((numberSubAppoint==null)||(numberSubAppoint.equals("null"))){
                numberSubAppoint="0";
            }
            String url=StringUtil.encodeUrl(information.getImageUrl());
            // The image URL is encoded first, and R.mipmap.defaultlogo2 is shown if the load
            // fails.
            if(state==0){
                //加载图片
                Glide.with(mContext).load(url).error(R.mipmap.defaultlogo2).into((RoundRectImageView) holder.itemView.findViewById(R.id.rim_pic));
            }
            TextView tx_title=holder.itemView.findViewById(R.id.tv_title);
            TextView tv_number=holder.itemView.findViewById(R.id.tv_number);
            TextView tv_appoint=holder.itemView.findViewById(R.id.tv_view);
            TextView tv_time=holder.itemView.findViewById(R.id.tv_time);
            List<String> list=new ArrayList<>();
            list.add("a");

            ImageView iv_icon=holder.itemView.findViewById(R.id.iv_icon);
            tx_title.setText(information.getLiveName());
            if(from==1){
                tx_title.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // Three cases: state 0 gets a reservation button, state 1 gets a view button and a
            // live label, and every other state is drawn as ended.
            if(information.getState()==0){
                tv_appoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yy_conner));
                String day = information.getLiveDate();
                // The summary line drops the first five characters of liveDate before adding the
                // label. For example, a 16-character value keeps its last 11 characters.
                if (day == null) {
                    day = "";
                } else {
                    //时间拼接
                    day = "开播时间：" + day.substring(5);
                }
                // tv_time shows the full, unshortened liveDate.
                tv_time.setText(information.getLiveDate());

                if (TextUtils.isEmpty(day)) {
                    tv_number.setText(numberSubAppoint + "人预约");
                } else {
                    tv_number.setText(numberSubAppoint + "人预约  |  " + day);
                }
                // The label follows the bean's reservation flag, which the button's tap handler
                // below sets to true.
                if(information.getReservation()){
                    tv_appoint.setText("已预约");
                }else{
                    tv_appoint.setText("预约");
                }
                // The icon is hidden only for upcoming sessions and shown for every other state.
                iv_icon.setVisibility(View.GONE);
            }else{
                iv_icon.setVisibility(View.VISIBLE);
                if(information.getState()==1){
                    tv_appoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yy_conner));
                    tv_appoint.setText("查看");
                    tv_appoint.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_number.setText(numberSubAppoint+"人在看");
                    tv_time.setText("正在直播");
                }else {
                    tv_appoint.setBackground(mContext.getResources().getDrawable(R.drawable.bg_comment_conner));
                    tv_appoint.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    // A finished session gets "已结束". When it has a total time, its duration is
                    // shown in tv_time.
                    tv_appoint.setText("已结束");
                    if(information.getTimeTotal()!=null){
                       String time=DateUtil.secondToMin(information.getTimeTotal().intValue());
                        tv_time.setText(time);
                    }else {
                        tv_time.setText("");
                    }

                    tv_number.setText(number+"人学习");
                }
            }
            LinearLayout out=holder.itemView.findViewById(R.id.ll_live_out);
            // From the expert home page, rows get a transparent background and 15dp of top
            // padding, and the bottom padding is kept.
            if(from==1){
                out.setBackgroundColor(mContext.getResources().getColor(R.color.translate));
                out.setPadding(0, DensityUtil.dp2px(mContext,15),0,out.getPaddingBottom());
            }
            // Row taps read the bean captured at bind time and use the same state rules as the
            // display.
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view5) {
                    // Events.antiShake gates the tap; when it returns false, the tap does nothing.
                    if (Events.antiShake()) {

                        // Camera, audio and storage permissions are checked with request code 202.
                        // If they are not all granted, a toast asks the user to enable them and
                        // nothing is opened.
                        if (PermissionCheckKt.getPermissions(permissions, (Activity) mContext, 202)){
                            // The source tag sent to the detail screen is "liveList" when from is
                            // 0 and "userHome" for any other value.
                            String from2="liveList";
                            if(from==0){
                                 from2="liveList";
                            }else{
                                from2="userHome";
                            }
                            if(information.getState()==0){
                                //预约
                                if( BaseApplication.instance.getUser_2()!=null&&information.getUserId().equals(BaseApplication.instance.getUser_2().getUserId()+"")){
                                    Intent intent = new Intent(mContext, PushActivity.class);
                                    intent.putExtra("id",information.getId());
                                    mContext.startActivity(intent);
                                }else {
                                    Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                                    intent.putExtra("media", information);
                                    intent.putExtra("from", from2);
                                    mContext.startActivity(intent);
                                }
                            }else {
                                if(logManager!=null){
                                    if(from==1){
                                        logManager.setEvent("expertDetail_clickExpertLive", information.getId() + "", "live");

                                    }else{
                                        logManager.setEvent("liveList_clickLive", information.getId()+"", "live");
                                    }
                                }
                                // For state 2, a missing total time is treated as a replay still
                                // being prepared. The user gets a toast and the tap stops here,
                                // after the event has already been logged.
                                if(information.getState()==2&&information.getTimeTotal()==null){
                                    ToastUtil.shortToast(mContext,"正在生成回放,请稍后再试");
                                    return;
                                }
                                // The study count is raised by one in the bean and every row is
                                // redrawn. A count that is not numeric or is null is left
                                // unchanged, and the error is only printed.
                                try{
                                    information.setStudyNum((Integer.parseInt(information.getStudyNum())+1)+"");
                                    notifyDataSetChanged();
                                }catch(Exception e){
                                    e.printStackTrace();
                                }
                                // An owner opens the detail screen only for state 2 and
                                // PushActivity for any other state. Non-owners always open the
                                // detail screen.
                                if( BaseApplication.instance.getUser_2()!=null&&information.getUserId().equals(BaseApplication.instance.getUser_2().getUserId()+"")){
                                    if(information.getState()==2){
                                        Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                                        intent.putExtra("media", information);
                                        intent.putExtra("from", from2);
                                        mContext.startActivity(intent);
                                    }else{
                                        Intent intent = new Intent(mContext, PushActivity.class);
                                        intent.putExtra("id",information.getId());
                                        mContext.startActivity(intent);
                                    }
                                }else {
                                    Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                                    intent.putExtra("media", information);
                                    intent.putExtra("from", from2);
                                    mContext.startActivity(intent);
                                }

                                // On the expert home page, the hosting activity is closed after
                                // the new screen starts.
                                if(from==1){
                                    ((Activity)mContext).finish();
                                }
                            }
                        }else{
                            ToastUtil.shortToast(mContext,"请打开权限");
                        }
                    }
                }
            });
            // Only an upcoming, unreserved session gets a reservation listener. The handler checks
            // the state again, so a second tap after reserving does nothing.
            if(information.getState()==0&&!information.getReservation()) {
                tv_appoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view5) {
                        if (Events.antiShake()) {
                            if(LoginUtilKt.isLogin()){
                                //预约 并调用接口
                                if(information.getState()==0&&!information.getReservation()) {
                                    //预约
                                    information.setReservation(true);
                                    notifyDataSetChanged();
                                    if (reservationViewModel != null) {
                                        // The row is updated before the request is made; the
                                        // request sends the session id as a string and the
                                        // logged-in user's username.
                                        reservationViewModel.commit(information.getId()+"",BaseApplication.instance.getUser_2().getUsername());
                                    }
                                }
                            }else {
                                ToastUtil.shortToast(mContext,"请先登录");
                                // A user who is not logged in gets a toast and is sent to
                                // QuickLoginActivity, and the row is left unreserved.
                                mContext.startActivity(new Intent(mContext, QuickLoginActivity.class));
                            }
                        }
                    }
                });


            }else{
                // Holders are recycled, so a listener left from an earlier upcoming row has to be
                // removed here.
                tv_appoint.setOnClickListener(null);
                tv_appoint.setClickable(false);
            }
            // Applies pending binding changes now rather than at the next frame, so the row is
            // complete before it is shown.
            binding.executePendingBindings();
        }else if (getItemViewType(position)==TYPE_HEADER){

        }

    }

    /**
     * A plain holder that keeps no view references; onBindViewHolder looks up each view with
     * findViewById.
     */
    public static class GoalViewHolder extends RecyclerView.ViewHolder {

        public GoalViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Used for inflation, Glide and resources. Row taps cast it to Activity for the permission
     * check and finish(), so it must be an Activity.
     */
    Context mContext;
    /**
     * Requested together before any session is opened from a row tap.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};



}
