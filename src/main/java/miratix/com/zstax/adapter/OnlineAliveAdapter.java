/*
 * Binds LiveVideosBean rows from the base adapter's mList into the old_alive_item layout and has
 * two tap modes. The tag given at construction picks the layout section and image source: "old"
 * shows ll_old and loads getState() into the image, and any other tag shows ll_online and loads
 * getImageUrl(). showSide turns a selection mode on or off. While it is on, tapping a row toggles
 * its check mark and keeps the public ids list in step; while it is off, tapping opens
 * SendAliveActivity to edit that live. The issue button hands the bean and its position to the
 * IPost callback, if one is set.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.SendAliveActivity;

public class OnlineAliveAdapter extends BaseAdapter<LiveVideosBean, BaseViewHolder> {
    /**
     * Compared with equals against "old" in onBindVH, so it must not be null; any value other than
     * "old" selects the online look.
     */
    private String tag = "";

    public OnlineAliveAdapter(Context context, String tag) {
        super(context);
        this.context = context;
        this.tag = tag;


    }

    public IPost iPost;

    public void setiPost(IPost iPost) {
        this.iPost = iPost;
    }

    /**
     * Ids of the rows checked in selection mode; the row click handler adds and removes them, and
     * clear() empties the list.
     */
    public List<Long> ids = new ArrayList<>();

    public void onClick(int postion) {

    }

    /**
     * Selection mode flag. When true, every row shows its rl_check area and a row tap toggles the
     * check instead of opening the editor.
     */
    private boolean show = false;

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.old_alive_item, parent, false);
        return new BaseViewHolder<ViewDataBinding>(binding);
    }

    private Context context;

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        holder.getBinding();
        LiveVideosBean mediaResource = mList.get(position);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);

        ImageView iv_alive = holder.itemView.findViewById(R.id.iv_alive);
        LinearLayout ll_old = holder.itemView.findViewById(R.id.ll_old);
        LinearLayout ll_online = holder.itemView.findViewById(R.id.ll_online);

        LinearLayout ll_content = holder.itemView.findViewById(R.id.ll_content);
        ImageView iv_check = holder.itemView.findViewById(R.id.iv_check);
        RelativeLayout rl_check = holder.itemView.findViewById(R.id.rl_check);
        // Both visibilities are set on every bind because holders are recycled; skipping either
        // would let a reused row keep the previous row's check state.
        iv_check.setVisibility(mediaResource.isCheck() ? View.VISIBLE : View.GONE);
        rl_check.setVisibility(show ? View.VISIBLE : View.GONE);
        TextView tv_issue = holder.itemView.findViewById(R.id.tv_issue);
        TextView tv_zhuan = holder.itemView.findViewById(R.id.tv_zhuan);
        tv_zhuan.setText(mediaResource.getForwardNum()+"");
        if (tag.equals("old")) {
            ll_old.setVisibility(View.VISIBLE);
            ll_online.setVisibility(View.GONE);
            Glide.with(context).load(mediaResource.getState()).error(R.mipmap.defaultlogo).into(iv_alive);
        } else {
            ll_old.setVisibility(View.GONE);
            ll_online.setVisibility(View.VISIBLE);
            Glide.with(context).load(mediaResource.getImageUrl()).error(R.mipmap.defaultlogo).into(iv_alive);
        }

        tv_title.setText(mediaResource.getLiveName());
        tv_time.setText(mediaResource.getLiveDate());
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Events.antiShake() returns false the tap is dropped.
                if (Events.antiShake()) {
                    if (show) {
                        // The check flag lives on the bean itself, so it survives rebinding and
                        // clear() can reset it.
                        mediaResource.setCheck(!mediaResource.isCheck());
                        iv_check.setVisibility(mediaResource.isCheck() ? View.VISIBLE : View.GONE);
                        if (mediaResource.isCheck()) {
                            ids.add(mediaResource.getId());
                        } else {
                            ids.remove(mediaResource.getId());
                        }
                    } else {
                        Intent it = new Intent(mContext, SendAliveActivity.class);
                        it.putExtra("live", mediaResource);
                        it.putExtra("type", 1);
                        it.putExtra("modify", true);
                        mContext.startActivity(it);
                    }
                }
            }
        });
        tv_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    // Without a registered IPost the tap does nothing; the position passed is the
                    // one captured when this row was bound.
                    if (iPost != null)
                        iPost.doPost(mediaResource, position);
                }

            }
        });


    }

    public void showSide(boolean is) {
        show = is;
        // Leaving selection mode also unchecks every bean and empties ids, so re-entering starts
        // with nothing selected.
        if (!is) {
            clear();
        }

        // Redraws every row whether mode turns on or off, since rl_check visibility depends on
        // show for each row.
        notifyDataSetChanged();
    }

    public void clear() {
        // On a null or empty list nothing is reset and no redraw is requested; ids is emptied only
        // when there are rows.
        if (mList != null && mList.size() > 0) {
            for (LiveVideosBean bean : mList) {
                bean.setCheck(false);
            }
            ids.clear();
            notifyDataSetChanged();

        }
    }

    public interface IPost {
        void doPost(LiveVideosBean videosBean, int position);

    }
}
