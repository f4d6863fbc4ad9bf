/*
 * Shows paged comments in a RecyclerView, with an optional header row at the top and an optional
 * footer row at the end. Data comes through an AsyncPagedListDiffer, and getItemCount,
 * getItemViewType and onBindViewHolder2 all add the header and footer around the list size and
 * shift positions to match. The FromSource value passed to the constructor picks the row layout.
 * Home rows show a full comment with like, reply, delete, avatar and long-press actions; mine rows
 * support a selection mode that collects checked comment ids. The host should supply the IPost
 * callbacks, the like view model and the LogManager through setters before rows are tapped, since
 * the click handlers skip work while these are null.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.Comment;
import miratix.com.zstax.bean.ZanBody;
import miratix.com.zstax.ext.CustomViewExtKt;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.local.CommentSingle;
import miratix.com.zstax.util.AnimatorUtil;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.InformationDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel;
import miratix.com.zstax.widget.AbsPagedListAdapter;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.ReplyPopupWindow;

public class CommentListAdapter extends AbsPagedListAdapter<Comment, CommentListAdapter.GoalViewHolder> {

    /**
     * View types returned by getItemViewType. TYPE_EMPTY reuses the header view when the header is
     * set and the count is not positive.
     */
    public static final int TYPE_HEADER = 0;//说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;//说明是带有Footer的
    public static final int TYPE_EMPTY = 4;
    /**
     * Selection mode for mine rows: when true, the check area shows and taps toggle a row's check.
     */
    private boolean show = false;

    private LogManager logManager;

    /**
     * Ids of checked comments in selection mode, kept free of duplicates by the click handler and
     * rebuilt by allCheck.
     */
    private List<Long>  ids = new ArrayList<>();

    /*---header footer---*/
    private View mHeaderView;
    private View mFooterView;

    /**
     * When false, home rows have their root padding zeroed on bind.
     */
    private boolean isPandding = false;

    public enum FromSource{
        home, mine
    }

    private FromSource form;


    /**
     * Rows count as the same item when their ids match, and as unchanged when Comment.equals
     * holds.
     */
    private static DiffUtil.ItemCallback<Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Comment>() {

        @Override
        public boolean areItemsTheSame(Comment oldItem, Comment newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Comment oldItem, Comment newItem) {
            return oldItem.equals(newItem);
        }
    };

    Context mContext;
    private IPost iPost;
    private ZanOrCancleViewModel zanOrCancleViewModel;
    public CommentListAdapter(Context context, FromSource form) {
        super(DIFF_CALLBACK);
        this.mContext = context;
        this.form = form;
    }


    public CommentListAdapter(Context context, FromSource form, boolean isPandding) {
        super(DIFF_CALLBACK);
        this.mContext = context;
        this.isPandding = isPandding;
        this.form = form;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<Comment> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    @Override
    public void submitList(PagedList<Comment> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected Comment getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<Comment> getCurrentList() {
        return differ.getCurrentList();
    }

    /**
     * Passed as the last argument of the like log event.
     */
    private String type = "";

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Handed to the reply popup opened from InformationDetailActivity.
     */
    private int sourceType = 1;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isPandding() {
        return isPandding;
    }

    public void setPandding(boolean pandding) {
        isPandding = pandding;
    }

    private View header = null;
    public void setPopInit(View view){
        header = view;
    }

    /**
     * Reports a new row at index 0 so the list shifts down by one to make room for the header.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The footer is stored first, so getItemCount already includes it and count - 1 is the
        // footer's index.
        notifyItemInserted(getItemCount() - 1);
    }


    @Override
    public void removeFooterView(View footerView) {
        if (mFooterView != null) {
            // The index is taken while the footer is still counted, so it points at the footer row
            // and not the last comment.
            notifyItemRemoved(getItemCount() - 1);
            mFooterView = null;
        }
    }

    public View getmFooterView() {
        return mFooterView;
    }

    /**
     * Only acts when a footer exists; it changes the footer text and then redraws every row.
     */
    public void setFootText(String text){
        if(mFooterView!=null){
            TextView footerText = mFooterView.findViewById(R.id.tv_text);
            footerText.setText(text);
            notifyDataSetChanged();
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    /**
     * Maps positions to view types. For example, with 3 comments and both header and footer set,
     * the count is 5: position 0 is the header, 1 to 3 are comments, and 4 is the footer.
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

        if(mHeaderView != null && getItemCount() <= 0){
            return TYPE_EMPTY;
        }

        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        //----------- 增加header 和 footer 为 这个列表的头部 和 尾部栏-------
        if (getCurrentList() == null){
            if(mHeaderView != null){
                return 1;
            }
            return 0;
        }
        // Adds one for each of the header and footer that is set, so 3 comments with both give 5.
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

    public void setViewModel(ZanOrCancleViewModel model){
        zanOrCancleViewModel = model;
    }

    public void setLogM(LogManager manager){
        this.logManager = manager;
    }

    public void setPost(IPost post){
        this.iPost = post;
    }


    @Override
    protected GoalViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        // Header and footer rows reuse the stored views directly instead of inflating a layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        if(mHeaderView != null && viewType == TYPE_EMPTY){
            return new GoalViewHolder(mHeaderView);
        }

        // Comment rows are inflated with data binding, so onBindViewHolder2 can get the binding
        // back from the item view.
        ViewDataBinding binding = null;
        LayoutInflater layoutInflater =  LayoutInflater.from(mContext);
        switch (form){
            case home:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_comment, parent, false);
                break;

            case mine:
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_follow_comment, parent, false);
                break;
        }


        return new GoalViewHolder(binding.getRoot());

    }


    @Override
    protected void onBindViewHolder2(GoalViewHolder holder, int position) {
        // Only comment rows are bound; header, footer and empty rows keep whatever their views
        // already show.
        if (getItemViewType(position) == TYPE_NORMAL) {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            int changePosition = position;
            // Rows sit one place lower while the header shows, so position 3 reads item 2.
            if (mHeaderView != null){
                changePosition = position - 1;
            }
            Comment information = getItem(changePosition);
            switch (form){
                case home:
                    LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_root);
                    if(!isPandding){
                        linearLayout.setPadding(0,0,0,0);
                    }
                    // Deleted comments keep their row but hide its root layout.
                    if(information.isDelete()){
                        CustomViewExtKt.setVisibility(false, linearLayout);
                    }else {
                        CustomViewExtKt.setVisibility(true, linearLayout);
                    }
                    CircleImageView image = holder.itemView.findViewById(R.id.civ_head);
                    TextView nike = holder.itemView.findViewById(R.id.tv_nike);
                    TextView time = holder.itemView.findViewById(R.id.tv_time);
                    TextView contentView = holder.itemView.findViewById(R.id.tv_content);
                    TextView tv_good = holder.itemView.findViewById(R.id.tv_good);
                    TextView reply = holder.itemView.findViewById(R.id.tv_reply);
                    TextView delete = holder.itemView.findViewById(R.id.tv_delete);

                    RelativeLayout rl_good = holder.itemView.findViewById(R.id.rl_good);
                    TextView check = holder.itemView.findViewById(R.id.tv_check);

                    ImageView zan = holder.itemView.findViewById(R.id.iv_zan);

                    // A valid value of 0 shows the check label; the reply handler also ignores
                    // such comments.
                    if(information.getValid() == 0){
                        check.setVisibility(View.VISIBLE);
                    }else {
                        check.setVisibility(View.GONE);
                    }

                    // The delete button stays visible when no user is signed in, or when the
                    // signed-in user wrote the comment.
                    if(BaseApplication.instance.getUser_2() != null && information.getUserId()!= BaseApplication.instance.getUser_2().getUserId()){
                        delete.setVisibility(View.GONE);
                    }else {
                        delete.setVisibility(View.VISIBLE);
                    }

                    // 0 means not liked and 1 means liked; any other value leaves the icon and
                    // colour from the recycled view.
                    if(information.getWhetherThumsUp() == 0 ){
                        Glide.with(mContext).load(R.mipmap.zan2).into(zan);
                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    }else if(information.getWhetherThumsUp() == 1){
                        Glide.with(mContext).load(R.mipmap.zan2color).into(zan);
                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_E45D5D));
                    }

                    // An empty nickname clears the text the recycled view already holds.
                    if(!TextUtils.isEmpty(information.getNickname())){
                        nike.setText(information.getNickname());
                    }else {
                        nike.setText("");
                    }
                    contentView.setText(information.getContent());
                    // If the date conversion throws, the raw createTime string is shown instead.
                    try {
                        time.setText(DateUtil.date2Converse(information.getCreateTime()));
                    }catch (Exception e){
                        time.setText(information.getCreateTime());
                        e.printStackTrace();
                    }
                    tv_good.setText("" +information.getThumbsUpNums());

                    // A count of 0 shows the plain reply label without a number.
                    if(information.getReplyNums() > 0){
                        reply.setText(information.getReplyNums()+"回复");
                    }else {
                        reply.setText("回复");
                    }

                    Glide.with(mContext).load(information.getPhoto()).error(R.mipmap.defalticon).into(image);

                    //0：未点赞；1：赞
                    rl_good.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Events.antiShake()){
                                if(LoginUtilKt.isLogin()) {
                                    if(zanOrCancleViewModel != null ){
                                        // thumbsUp holds the new state sent to the server. The
                                        // local flag and count flip first, so the row updates
                                        // before the request goes out.
                                        int thumbsUp = information.getWhetherThumsUp() == 0 ? 1 : 0;
                                        information.setWhetherThumsUp(information.getWhetherThumsUp() == 0 ? 1 : 0);
                                        if (information.getWhetherThumsUp() == 0) {
                                            Glide.with(mContext).load(R.mipmap.zan2).into(zan);
                                            tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                                            // Unliking takes one off the count and liking adds
                                            // one, e.g. 5 becomes 6 when liked.
                                            int nums = information.getThumbsUpNums() - 1;
                                            information.setThumbsUpNums(nums);
                                            tv_good.setText("" + nums);
                                        } else if (information.getWhetherThumsUp() == 1) {
                                            Glide.with(mContext).load(R.mipmap.zan2color).into(zan);
                                            tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_E45D5D));
                                            AnimatorUtil.scaleAnimation(1.5f, 300L, zan, tv_good);

                                            int nums = information.getThumbsUpNums() + 1;
                                            information.setThumbsUpNums(nums);

                                            tv_good.setText("" + nums);
                                        }
                                        // The body carries the comment id twice (as a number and
                                        // as a string), the new state, the fixed value 3 and the
                                        // current user's id.
                                        ZanBody body = new ZanBody(information.getId(), thumbsUp, String.valueOf(information.getId()), 3, BaseApplication.instance.getUser_2().getUserId());
                                        zanOrCancleViewModel.commit(body);
                                        if(logManager != null){
                                            logManager.setEvent("infoDetail_thumbsUp", information.getId()+"", type);
                                        }
                                    }
                                }else {
                                    ToastUtil.shortToast(mContext, "请先登录");
                                    Intent intent = new Intent(mContext, QuickLoginActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });

                    reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(information.getValid() == 0){
                                return;
                            }
                            // The tapped comment is stored in the shared CommentSingle before any
                            // popup opens.
                            CommentSingle.single.setComment(information);
                            if(mContext instanceof NewCourseDetailActivity){
                                NewCourseDetailActivity activity = (NewCourseDetailActivity) mContext;

                                // In the course screen, the popup height comes from the activity's
                                // own getPx_bottom_h value.
                                ReplyPopupWindow reply = new ReplyPopupWindow(mContext, activity.getPx_bottom_h());

                                reply.setAnimationStyle(R.style.mypopwindow_anim_style2);
                                reply.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                if(logManager != null){
                                    reply.setLog(logManager);
                                }
                            }


                            if(mContext instanceof InformationDetailActivity){
                                if(logManager != null){
                                    logManager.setEvent("infoDetail_commentReply", information.getId()+"", "info");
                                }

                                InformationDetailActivity activity = (InformationDetailActivity) mContext;
                                // The popup height is the screen height minus the space the
                                // keyboard takes up. For example, with a 2000 px display and a
                                // 1200 px visible frame, the keyboard measures 800 and the popup
                                // gets 1200.
                                int screen = ((WindowManager) activity.getSystemService( Context.WINDOW_SERVICE )).getDefaultDisplay().getHeight();
                                int keyboard = 0;
                                DisplayMetrics screenDispaly = new DisplayMetrics();
                                activity.getWindowManager().getDefaultDisplay().getMetrics(screenDispaly);
                                Rect rect = new Rect();
                                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                keyboard = screenDispaly.heightPixels - rect.height();
                                ReplyPopupWindow reply = new ReplyPopupWindow(mContext, screen - keyboard);
                                reply.setSourceType(sourceType);
                                reply.setAnimationStyle(R.style.mypopwindow_anim_style2);
                                reply.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                            }

                        }
                    });

                    // Deleting is left to the host through IPost; the adapter does not remove the
                    // row itself.
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(iPost!=null){
                                iPost.delete(information.getId(), information);
                            }
                        }
                    });

                    // Tapping the avatar passes the commenter's user id to the host as a string.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(iPost != null){
                                iPost.postId(""+information.getUserId());
                            }
                        }
                    });


                    // A long press hands the comment to the host for reporting, and returning true
                    // consumes the event.
                    holder.itemView.findViewById(R.id.ll_root).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if(iPost != null){
                                iPost.report(information);
                            }
                            return true;
                        }
                    });


                    break;

                case mine:
                    RelativeLayout rl_main = holder.itemView.findViewById(R.id.rl_main);
                    ImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
                    // The check mark follows the comment's own check flag, so it survives
                    // recycling.
                    iv_check.setVisibility(information.getCheck() ? View.VISIBLE : View.GONE);

                    rl_main.setVisibility(show ? View.VISIBLE : View.GONE);

                    TextView titleView = holder.itemView.findViewById(R.id.tv_title);
                    TextView contentView1 = holder.itemView.findViewById(R.id.tv_content);

                    titleView.setText("原文："+information.getTitle());
                    contentView1.setText(information.getContent());


                    LinearLayout ll_root = holder.itemView.findViewById(R.id.ll_root);
                    // Taps do nothing outside selection mode. Inside it, they toggle the flag and
                    // add or remove the id, without adding duplicates.
                    ll_root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Events.antiShake()){
                                if(show) {
                                    information.setCheck(!information.getCheck());
                                    iv_check.setVisibility(information.getCheck() ? View.VISIBLE : View.GONE);

                                    if(information.getCheck()){
                                        if(!ids.contains(information.getId())){
                                            ids.add(information.getId());
                                        }
                                    }else {
                                        if(ids.contains(information.getId())){
                                            ids.remove(information.getId());
                                        }
                                    }
                                }

                            }
                        }
                    });

                    break;
            }
            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Turning selection mode off clears every loaded comment's check and the id list. Either way,
     * all rows are redrawn to show or hide the check area.
     */
    public void showSide(boolean isShow){
        show = isShow;
        if(!isShow){
            if(getCurrentList() == null || getCurrentList().size() <= 0){
            }else {
                for(Comment item:getCurrentList()){
                    item.setCheck(false);
                }
                ids.clear();
            }
        }
        notifyDataSetChanged();

    }


    /**
     * Returns the adapter's own list, not a copy, so later selection changes appear in it.
     */
    public List<Long> getIds() {
        return ids;
    }

    /**
     * Unchecks every loaded comment and empties ids without changing the mode; an empty or missing
     * list leaves everything as it is.
     */
    public void clear(){
        if(getCurrentList() == null || getCurrentList().size() <= 0){
        }else {
            for(Comment item:getCurrentList()){
                item.setCheck(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }
    }

    public void allCheck(){
        // The ids are cleared first, so calling this twice does not add each id twice.
        ids.clear();
        if(getCurrentList() == null || getCurrentList().size() <= 0){
        }else {
            for(Comment item:getCurrentList()){
                item.setCheck(true);
                ids.add(item.getId());
            }
            notifyDataSetChanged();
        }
    }



    public class GoalViewHolder extends RecyclerView.ViewHolder {

        public GoalViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }

            if (itemView == mFooterView) {
                return;
            }
        }
    }


    /**
     * Callbacks to the host screen for row actions: delete, report on long press, and open the
     * commenter by user id.
     */
    public interface IPost {

        void delete(Long commentId, Comment comment );

        void report(Comment comment);

        void postId(String userId);
    }

}
