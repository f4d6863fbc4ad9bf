/*
 * Shows a paged list of CommentReply items with an optional header view at the top and footer view
 * at the bottom, binding each reply into item_reply_comment. Lists go through a private
 * AsyncPagedListDiffer instead of the superclass's, and getItemCount and getItemViewType add the
 * header and footer rows around its size, so a row at position p reads item p - 1 while the header
 * is set. Each reply row shows author, time, text, like state and count, and sends delete, reply,
 * avatar and long-press taps to the IPost callback. Liking flips the state on the bean at once,
 * then sends a ZanBody through ZanOrCancleViewModel; without setPost or setViewModel the matching
 * taps do nothing.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Objects;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.CommentReply;
import miratix.com.zstax.bean.ZanBody;
import miratix.com.zstax.ext.CustomViewExtKt;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.util.AnimatorUtil;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel;
import miratix.com.zstax.widget.HeaderListUpdateCallback;

public class ReplyListAdapter extends PagedListAdapter<CommentReply, ReplyListAdapter.GoalViewHolder> {
    Context mContext;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;  //说明是带有Footer的
    /**
     * Single views supplied from outside; each adds one row to getItemCount only while it is
     * non-null.
     */
    private View mHeaderView;
    private View mFooterView;
    private ZanOrCancleViewModel zanOrCancleViewModel;

    public ReplyListAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext = context;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<CommentReply> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    /**
     * Lists go to the private differ, never to PagedListAdapter's own, so getItem and
     * getCurrentList below must read from that same differ or the adapter would see no data.
     */
    @Override
    public void submitList(PagedList<CommentReply> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected CommentReply getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<CommentReply> getCurrentList() {
        return differ.getCurrentList();
    }

    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View view) {
            super(view);
        }
    }

    private IPost iPost;
    private LogManager logManager;
    private boolean isPandding = true;

    public void setPost(IPost iPost) {
        this.iPost = iPost;
    }

    public void setViewModel(ZanOrCancleViewModel zanOrCancleViewModel) {
        this.zanOrCancleViewModel = zanOrCancleViewModel;
    }

    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * Replies are the same item when their ids are equal by Objects.equals, so two null ids also
     * match; contents compare with CommentReply.equals, whose result decides whether a row is
     * rebound.
     */
    private static DiffUtil.ItemCallback<CommentReply> DIFF_CALLBACK = new DiffUtil.ItemCallback<CommentReply>() {

        @Override
        public boolean areItemsTheSame(@NonNull CommentReply oldItem, @NonNull CommentReply newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CommentReply oldItem, @NonNull CommentReply newItem) {
            return oldItem.equals(newItem);
        }
    };

    public void setHeaderView(View headerView) {
        // The field is set before notifying, so getItemCount already includes the header row when
        // RecyclerView handles the insert at 0.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer here, so getItemCount() - 1 is the footer's
        // own position; for example 10 replies with a header give 12 rows and an insert at 11.
        notifyItemInserted(getItemCount() - 1);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the last position the footer when they are set; everything
        // between is a reply. With 10 replies, header and footer, position 0 is the header, 11 the
        // footer and 1 to 10 the replies.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Before the first submitList the differ has no list, so the adapter reports no rows, not
        // even the header or footer.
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
        // Header and footer holders wrap the supplied views as they are; only other view types
        // inflate a reply layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new GoalViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }
        // Inflated with no parent, so the layout params on the XML root are not applied against
        // the RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_reply_comment, null, false);
        return new GoalViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(final ReplyListAdapter.GoalViewHolder holder, int position) {
        // Only reply rows are bound; header and footer views keep whatever content they were
        // given.
        if (getItemViewType(position) == TYPE_NORMAL) {
            ViewDataBinding databing = DataBindingUtil.getBinding(holder.itemView);
            // Shifts by one while the header occupies position 0, so position 1 reads the first
            // reply.
            final CommentReply information = getItem(mHeaderView != null ? position - 1 : position);
            LinearLayout ll_content = holder.itemView.findViewById(R.id.ll_content);
            // Deleted replies hide their ll_content; visibility is set both ways because the
            // holder may be reused.
            if(information.isDelete()){
                CustomViewExtKt.setVisibility(false, ll_content);
            }else{
                CustomViewExtKt.setVisibility(true, ll_content);
            }
            CircleImageView mImgUser = holder.itemView.findViewById(R.id.cim_ind);
            TextView reply = holder.itemView.findViewById(R.id.tv_reply);
            TextView tv_inhabitNike = holder.itemView.findViewById(R.id.tv_nike);
            TextView tv_inhabitTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tv_inhabitText = holder.itemView.findViewById(R.id.tv_content);
            final TextView tv_good = holder.itemView.findViewById(R.id.cb_gz);
            TextView tv_delete = holder.itemView.findViewById(R.id.tv_delete);
            RelativeLayout rl_good = holder.itemView.findViewById(R.id.rl_good);
            TextView tv_check = holder.itemView.findViewById(R.id.tv_check);
            final ImageView zan = holder.itemView.findViewById(R.id.betterok);
            // valid == 0 shows tv_check and also makes the reply button ignore taps further down.
            if (information.getValid() == 0) {
                tv_check.setVisibility(View.VISIBLE);
            } else {
                tv_check.setVisibility(View.GONE);
            }
            // For values other than 0 and 1 the icon and count color stay as this holder last had
            // them.
            if(information.getWhetherThumsUp()==0){
                Glide.with(mContext).load(R.mipmap.zan2).into(zan);
                tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
            }else if(information.getWhetherThumsUp()==1){
                Glide.with(mContext).load(R.mipmap.zan2color).into(zan);
                tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_E45D5D));
            }

            tv_inhabitNike.setText(information.getFromNickname());
            // If date2Converse throws, the raw createTime text is shown instead, so a bad time
            // value does not stop the bind.
            try {
                tv_inhabitTime.setText(DateUtil.date2Converse(information.getCreateTime()));
            } catch (Exception e) {
                tv_inhabitTime.setText(information.getCreateTime());
                e.printStackTrace();
            }
            tv_good.setText("" + information.getThumbsUpNums());
            Glide.with(mContext).load(information.getFromPhoto()).error(R.mipmap.defalticon).into(mImgUser);
            // Only replyType 2 with a quoted text gets the combined content and colored @nickname;
            // every other reply shows its content alone.
            if (information.getReplyType() == 2) {
                if (information.getToContent() != null) {
                    // highlight the quoted "@nickname" part of the reply
                    String str = "@" +information.getToNickname();
                    // For example, content "Agree", nickname "Li" and quote "ok" give "Agree |
                    // @Li:ok", and the span covers "@Li" from 8 to 11. The start is counted from
                    // the end, so an "@Li" already inside the content stays uncolored.
                    String content = information.getContent() + " | " + str + ":" + information.getToContent();
                    int start = content.length() - (str + ":" + information.getToContent()).length();
                    SpannableString spannableString = new SpannableString(content);

                    ForegroundColorSpan purSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.COLOR_178BF7));

                    spannableString.setSpan(purSpan, start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_inhabitText.setText(spannableString);
                } else {
                    tv_inhabitText.setText(information.getContent());
                }
            } else {
                tv_inhabitText.setText(information.getContent());
            }


            // The delete button appears only on replies whose sender id equals the logged-in
            // user's id from BaseApplication.
            if(information.getFromUserId()==BaseApplication.instance.getUser_2().getUserId()){
                tv_delete.setVisibility(View.VISIBLE);
            }else{
                tv_delete.setVisibility(View.GONE);
            }

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iPost!=null){
                        // Deletion is left to the callback, which gets both the id and the reply.
                        iPost.delete(information.getId(),information);
                    }
                }
            });



            rl_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Events.antiShake()) {
                        // Logged-out users get a toast and are sent to QuickLoginActivity instead
                        // of liking.
                        if (LoginUtilKt.isLogin()) {
                            if (zanOrCancleViewModel != null) {
                                // type is the new state, computed before the flip: a reply at 0
                                // likes with type 1, and one at 1 unlikes with type 0.
                                int type = (information.getWhetherThumsUp() == 0) ? 1 : 0;
                                {
                                    // The bean and views change before the request is sent, so the
                                    // count updates at once. For example state 0 with 7 likes
                                    // becomes state 1 with 8, plays the scale animation, and
                                    // commits a body with type 1.
                                    information.setWhetherThumsUp((information.getWhetherThumsUp() == 0) ? 1 : 0);
                                    if (information.getWhetherThumsUp() == 0) {
                                        Glide.with(mContext).load(R.mipmap.zan2).into(zan);
                                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                                        int zans = information.getThumbsUpNums() - 1;
                                        information.setThumbsUpNums(zans);
                                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                                        tv_good.setText(""+zans);
                                    } else if (information.getWhetherThumsUp() == 1) {
                                        Glide.with(mContext).load(R.mipmap.zan2color).into(zan);
                                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_E45D5D));
                                        AnimatorUtil.scaleAnimation(1.5f,300,zan,tv_good);
                                        int zans = information.getThumbsUpNums() + 1;
                                        information.setThumbsUpNums(zans);
                                        tv_good.setTextColor(mContext.getResources().getColor(R.color.COLOR_E45D5D));
                                        tv_good.setText(""+zans);
                                    }

                                    ZanBody body = new ZanBody(information.getId(), type, String.valueOf(information.getId()), 4, BaseApplication.instance.getUser_2().getUserId());
                                    // The commit's outcome is not read here; the bean keeps the
                                    // toggled state and count.
                                    zanOrCancleViewModel.commit(body);
                                    // Logging runs only when setLogM supplied a LogManager.
                                    if(logManager!=null){
                                        logManager.setEvent("infoDetail_thumbsUp",""+information.getId(),"");
                                    }
                                }
                            }
                        } else {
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
                    // Replies with valid == 0 cannot be answered; the tap returns before the
                    // callback.
                    if (information.getValid() == 0) {
                        return;
                    }
                    if(iPost!=null){
                        iPost.post(information);
                    }


                }
            });
            mImgUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iPost!=null){
                        // The sender id is passed on as a string built by concatenation.
                        iPost.postId(information.getFromUserId()+"");
                    }
                }
            });

            ll_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(iPost!=null){
                        iPost.report(information);
                    }
                    // Returning true marks the long press as handled, so no click follows it.
                    return true;
                }
            });

            // Flushes pending data-binding work on this row now instead of at the next frame.
            databing.executePendingBindings();
            return;
        }
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
    }

    /**
     * Callbacks the hosting screen supplies through setPost; each is invoked only when one is set.
     */
    public interface IPost {
        void postId(String fromUserId);
         void delete(Long id, CommentReply reply);

        void post(CommentReply reply);

        void report(CommentReply reply);
    }
}
