/*
 * Shows a paged list of live sessions with cover, title, time and like, comment and forward
 * counts, and routes a row tap by the session's state. After showSide(true) a tap instead toggles
 * the row's check flag and adds or removes its id in ids. When type is "live", a long press checks
 * the pressed row alone, records it in ids and liveVideosBeanMap, and asks the hosting
 * AliveSubActivity to show its bottom bar. Check flags live on the beans themselves, so clear
 * resets them across the current list.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import miratix.com.zstax.R;
import miratix.com.zstax.alilive.PushActivity;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.view.activity.AliveSubActivity;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.WaitOnlineLiveActivity;

public class MyAliveListAdapter extends PagedListAdapter<LiveVideosBean, MyAliveListAdapter.GoalViewHolder> {
    private LogManager logManager;

    /**
     * Ids of checked sessions, read directly by the screen. A tap adds the id on check and removes
     * one matching value on uncheck.
     */
    public List<Long> ids = new ArrayList<>();
    /**
     * Checked sessions keyed by their id as a string; only the long-press path in "live" mode
     * writes to it.
     */
    public Map<String, LiveVideosBean> liveVideosBeanMap = new HashMap<>();
    private boolean show = false;

    /**
     * Starts as "" so rows follow the side-mode rule until setType("live"). setType(null) would
     * make onBindViewHolder throw at type.equals.
     */
    private String type = "";

    public MyAliveListAdapter(Context mContext) {
        super(DIFF_CALLBACK);
        this.mContext=mContext;
    }

    /**
     * Two rows are the same item when their ids match through Objects.equals, so two null ids also
     * count as equal. Their contents are then compared with LiveVideosBean.equals to decide
     * whether to rebind.
     */
    private static DiffUtil.ItemCallback<LiveVideosBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<LiveVideosBean>() {
        @Override
        public boolean areItemsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(LiveVideosBean oldItem, LiveVideosBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    public void setLogManager(LogManager logManager) {
        this.logManager = logManager;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Used to inflate rows, load images and start activities. In "live" mode a long press casts it
     * to AliveSubActivity, so there it must be one.
     */
    Context mContext;


    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.old_alive_item, viewGroup, false);
        return new GoalViewHolder(mBinding.getRoot());
    }

    public static class GoalViewHolder extends RecyclerView.ViewHolder {

        public GoalViewHolder(@NonNull View itemView) {
            super(itemView);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder viewHolder, int i) {
        ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);

        LiveVideosBean information = getItem(i);


        ImageView im = viewHolder.itemView.findViewById(R.id.im);
        RelativeLayout rl_check = viewHolder.itemView.findViewById(R.id.rl_check);
        // The check image follows the bean's own flag so a recycled row shows the correct state.
        im.setVisibility(information.isCheck() ? View.VISIBLE : View.GONE);
        // Outside "live" mode the check box follows side mode for every row; in "live" mode only
        // checked rows show it.
        if (!type.equals("live")) {

            rl_check.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {

            rl_check.setVisibility(information.isCheck() ? View.VISIBLE : View.GONE);
        }
        LinearLayout ll_parent = viewHolder.itemView.findViewById(R.id.ll_parent);


        String date = "开讲时间待定";
        // The literal text "null" counts as no date, like an empty string, so the placeholder
        // stays.
        if (!TextUtils.isEmpty(information.getLiveDate()) && !information.getLiveDate().equals("null")) {
            date = information.getLiveDate();
        }
        ImageView imageView = viewHolder.itemView.findViewById(R.id.iv_cover_live);
        Glide.with(mContext).load(information.getImageUrl()).error(R.mipmap.defaultlogo).into(imageView);
        TextView title = (TextView) viewHolder.itemView.findViewById(R.id.tv_title);
        TextView time = (TextView) viewHolder.itemView.findViewById(com.aliyun.vodplayer.R.id.tv_time);
        TextView tv_like = (TextView) viewHolder.itemView.findViewById(R.id.tv_like);
        TextView tv_message = (TextView) viewHolder.itemView.findViewById(R.id.tv_message);
        TextView tv_zhuan = (TextView) viewHolder.itemView.findViewById(R.id.tv_zhuan);
        tv_like.setText(information.getLikeNum() + "");
        tv_message.setText(information.getCommentNum() + "");
        tv_zhuan.setText(information.getForwardNum() + "");
        title.setText(information.getLiveName());
        String timeTotal = "";
        // With a duration the line reads the date, then "/", then the DateUtil.secondToMin result;
        // without one it is the date alone.
        if (information.getTimeTotal() != null) {
            timeTotal = "/" + DateUtil.secondToMin(information.getTimeTotal().intValue());
        }
        time.setText(date + timeTotal);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Events.antiShake()) {
                    if (show) {//侧边栏选择操作
                        information.setCheck(!information.isCheck());
                        im.setVisibility(information.isCheck() ? View.VISIBLE : View.GONE);
                        if (information.isCheck()) {
                            ids.add(information.getId());
                        } else {
                            ids.remove(information.getId());
                        }
                    } else {//非编辑跳转逻辑
                        // State 2 opens the detail screen with the whole bean and 1 opens
                        // PushActivity with the id as a string. State 0 opens
                        // WaitOnlineLiveActivity with the bean, 5 does nothing, and any other
                        // state only shows a toast.
                        if (information.getState() == 2) {
                            Intent intent = new Intent(mContext, LiveBroadcastDetailActivity.class);
                            intent.putExtra("media", information);
                            mContext.startActivity(intent);
                        } else if (information.getState() == 1) {//直播中
                            Intent intent = new Intent(mContext, PushActivity.class);
                            intent.putExtra("id", information.getId().toString());
                            mContext.startActivity(intent);
                        } else if (information.getState() == 0) {//未开始
                            Intent intent = new Intent(mContext, WaitOnlineLiveActivity.class);
                            intent.putExtra("live", information);
                            mContext.startActivity(intent);
                        } else if (information.getState() == 5) {//回放生成中

                        } else {
                            ToastUtil.shortToast(mContext, "直播已结束");
                        }
                    }
                }

            }
        });

        ll_parent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (type.equals("live")) {
                    // clear unchecks every bean first, so the toggle below leaves the pressed row
                    // checked and the only one checked.
                    clear();
                    information.setCheck(!information.isCheck());
                    im.setVisibility(information.isCheck() ? View.VISIBLE : View.GONE);
                    rl_check.setVisibility(View.VISIBLE);
                    if (information.isCheck()) {
                        ids.add(information.getId());
                        liveVideosBeanMap.put(information.getId().toString(), information);
                    } else {
                        ids.remove(information.getId());
                        liveVideosBeanMap.remove(information.getId().toString());
                    }
                    AliveSubActivity activity = (AliveSubActivity) mContext;
                    activity.showBottom(true);
                    return true;
                }

                // Returning false leaves the long press unconsumed, so releasing the finger is
                // still handled as a tap.
                return false;
            }
        });
        //立即更新数据
        binding.executePendingBindings();
    }


    /**
     * Hiding the side with false unchecks every row; the full redraw then applies the new rl_check
     * visibility.
     */
    public void showSide(boolean show) {
        this.show = show;
        if (!show) {
            clear();
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // getCurrentList is null until a list is submitted, and on null or empty nothing happens.
        // Only ids is emptied here; liveVideosBeanMap keeps its entries.
        if (getCurrentList() != null && getCurrentList().size() > 0) {
            for (LiveVideosBean bean : getCurrentList()) {
                bean.setCheck(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }

    }

}
