/*
 * Shows a paged list of LiveVideosBean rows with a selection mode. showSide turns selection mode
 * on or off. While it is on, tapping a row flips that bean's check flag and adds the bean to ids
 * or removes it. While it is off, a tap opens a detail screen chosen by the bean's type. allCheck
 * and clear set the flag on every loaded bean and rebuild ids. The flag is stored on the beans
 * themselves, so each rebind reads it back, and getIds returns the same list object that later
 * taps keep changing.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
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
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.RoundRectImageView;

public class StudyListAdapter extends PagedListAdapter<LiveVideosBean, StudyListAdapter.GoalViewHolder> {
    Context mContext;
    private LogManager logManager;


    /**
     * areItemsTheSame always returns false, so DiffUtil treats every old and new row as different
     * items. A new list is dispatched as removals and insertions, and areContentsTheSame is never
     * consulted.
     */
    private static DiffUtil.ItemCallback<LiveVideosBean> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<LiveVideosBean>() {
        @Override
        public boolean areItemsTheSame(LiveVideosBean oldGoal, LiveVideosBean newGoal) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(LiveVideosBean oldGoal,
                                          LiveVideosBean newGoal) {
            return oldGoal.equals(newGoal);
        }
    };
    /**
     * Selected beans in the order they were picked. It holds the same objects as the current list.
     */
    private List<LiveVideosBean> ids=new ArrayList<LiveVideosBean>();
    /**
     * Selection-mode flag. It is false by default, which hides the check area on every row.
     */
    private boolean show=false;

    public StudyListAdapter(Context con) {
        super(DIFF_CALLBACK);
        mContext = con;

    }
    public void setLogM(LogManager used) { logManager = used; }
    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding collectionBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_follow_collection, viewGroup, false);
        return new GoalViewHolder(collectionBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder goalViewHolder, int i) {
        ViewDataBinding followCollectionBinding = DataBindingUtil.getBinding(goalViewHolder.itemView);
        final LiveVideosBean information = getItem(i);
        RelativeLayout rl_check=goalViewHolder.itemView.findViewById(R.id.rl_check);
        final ImageView iv_check=goalViewHolder.itemView.findViewById(R.id.iv_check);
        // Both visibilities are set on every bind because holders are recycled. The check image
        // follows the bean's own flag, and the check area follows the mode.
        iv_check.setVisibility(information.isCheck()?View.VISIBLE:View.GONE);
        rl_check.setVisibility(show?View.VISIBLE:View.GONE);
        TextView title=goalViewHolder.itemView.findViewById(R.id.tv_title);
        RoundRectImageView pic=goalViewHolder.itemView.findViewById(R.id.rim_pic);
        Glide.with(mContext).load(information.getImageUrl()).error(R.mipmap.defaultlogo).into(pic);
        title.setText(information.getLiveName());
        LinearLayout ll_info=goalViewHolder.itemView.findViewById(R.id.ll_info);

        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is acted on only when Events.antiShake() returns true.
                if (Events.antiShake()){
                    if(show){
                        // Flips the flag and updates only this row's image, without notifying the
                        // adapter, and keeps ids in step with the flag.
                        information.setCheck(!information.isCheck());
                        iv_check.setVisibility(information.isCheck()?View.VISIBLE:View.GONE);
                        if(information.isCheck()){
                            ids.add(information);
                        }else{
                            ids.remove(information);
                        }

                    }else{
                        Intent intent=new Intent();
                        // Type 1 opens the live-broadcast detail and type 2 opens the course
                        // detail with the extra "type" set to 2. Any other type does nothing. The
                        // id is sent as a string.
                        switch (information.getType()){
                            case 1:
                                intent.setClass(mContext, LiveBroadcastDetailActivity.class);
                                intent.putExtra("id",information.getId().toString());
                                intent.putExtra("from","myLearn");
                                mContext.startActivity(intent);
                                break;
                            case 2:
                                intent.setClass(mContext, NewCourseDetailActivity.class);
                                intent.putExtra("id",information.getId().toString());
                                intent.putExtra("type",2);
                                intent.putExtra("from","myLearn");
                                mContext.startActivity(intent);
                                break;
                        }
                    }

                }

            }
        });
        followCollectionBinding.executePendingBindings();
    }

    public void showSide(boolean b) {
        show=b;
        // Turning the mode off first clears all flags and ids; the full rebind then hides the
        // check areas.
        if(!b){
            clear();
        }
        notifyDataSetChanged();
    }

    public List<LiveVideosBean> getIds() {
        return  ids;
    }

    public void clear() {
        // When the list is null or empty, nothing changes, including ids.
        if (getCurrentList()!=null&&getCurrentList().size()>0){
            for (LiveVideosBean liveVideosBean:getCurrentList()) {
                liveVideosBean.setCheck(false);
            }
            ids.clear() ;
            notifyDataSetChanged();

        }

    }

    public void onClick(int position) {

    }

    public void allCheck() {
        // ids is emptied first so that a repeat call does not add duplicates; then every bean in
        // the current list is added in list order.
        ids.clear();
        if (getCurrentList()!=null&&getCurrentList().size()>0){
            for (LiveVideosBean liveVideosBean:getCurrentList()) {
                liveVideosBean.setCheck(true);
                ids.add(liveVideosBean);
            }
            notifyDataSetChanged();

        }

    }


    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View itemView) {
            super(itemView);
        }

    }
}
