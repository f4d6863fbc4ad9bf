/*
 * Shows a course section's lessons as numbered tiles for picking downloads, and each tile's look
 * comes from the lesson's select flag, download status and charge. Taps toggle the select flag on
 * lessons that can be chosen. onChange feeds in progress from a DownloadModel: it updates the
 * lesson's status, stores a percent string keyed by lesson id and rebinds that one row, whose bind
 * step reads the string back. setPay decides whether charged lessons show as locked.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.CourseSection;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.DownloadModel;
import miratix.com.zstax.util.Events;

public class CourseDownloadAdapter extends BaseAdapter<LiveVideosBean, BaseViewHolder> {
    /**
     * Whether the user has paid; when false, lessons with charge 1 show a lock and their taps are
     * ignored.
     */
    private boolean isPay = true;
    private Context context;
    /**
     * Holds the percent view of whichever row was bound last.
     */
    private TextView tv_percent;
    // The last percent reported for each item id, shown when its row is bound.
    private final Map<Long, String> percents = new HashMap<>();

    public CourseDownloadAdapter(Context mContext) {
        super(mContext);
        context = mContext;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setList(CourseSection section) {
        mList = section.getLiveList();
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_course_down, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {

        holder.getBinding();
        final LiveVideosBean information = mList.get(position);

        TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);
        ImageView ivStatus = holder.itemView.findViewById(R.id.im_rb);
        tv_percent = holder.itemView.findViewById(R.id.tv_percent);
        tv_percent.setVisibility(View.GONE);

        tvNumber.setText(String.valueOf(position + 1));
        // The select-based background is only a default; a non-null download status below replaces
        // it.
        if (mList.get(position).getDownloadSelect()) {
            tvNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_course_download_select_conner));
        } else {
            tvNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_course_download_unselect_conner));
        }
        if (mList.get(position).getDownloadStatus() != null) {
            // Status 1 shows the finished look. Any other non-null status counts as in progress
            // and shows the percent stored for this id, which is empty text until onChange has
            // stored one.
            if (mList.get(position).getDownloadStatus() == 1) {
                tvNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_course_download_downloaded_conner));
                ivStatus.setImageResource(R.mipmap.downloaded);
                ivStatus.setVisibility(View.VISIBLE);
                tv_percent.setVisibility(View.GONE);
            } else {
                tvNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_course_download_downloading_conner));
                ivStatus.setImageResource(R.mipmap.downloading);
                tv_percent.setText(percents.get(information.getId()));
                ivStatus.setVisibility(View.VISIBLE);
                tv_percent.setVisibility(View.VISIBLE);
            }
        } else {
            // Lessons with no download status are locked only when charged (charge 1) and not
            // paid.
            if (information.getCharge() == 1 && !isPay) {
                ivStatus.setImageResource(R.mipmap.lock);
                ivStatus.setVisibility(View.VISIBLE);
            } else {
                ivStatus.setVisibility(View.GONE);
                tv_percent.setVisibility(View.GONE);
            }
        }
        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Events.antiShake(300)) {
                    // Only lessons that are free or paid, and not yet downloading or downloaded,
                    // can be toggled; taps on any other lesson are ignored.
                    if (information.getCharge() != 1 || isPay) {
                        if (mList.get(position).getDownloadStatus() == null) {
                            mList.get(position).setDownloadSelect(!mList.get(position).getDownloadSelect());
                            notifyDataSetChanged();
                        }
                    }

                }
            }
        });


    }


    /**
     * Ids are matched as text, so the lesson's numeric id is turned into a string before it is
     * compared with the model's id. Only the first match is updated, and only its row is redrawn,
     * through notifyItemChanged.
     */
    public void onChange(DownloadModel model) {
        if (mList == null || mList.size() <= 0)
            return;

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId().toString().equals(model.getId())) {
                mList.get(i).setDownloadStatus(model.getDownloadStatus());
                Integer completedSize = model.getCompletedSize();
                Integer toolSize = model.getToolSize();
                // Rounds down: 37 of 120 gives 3700/120 = 30.83, floored to 30 and stored as
                // "30%".
                int percent = (int) Math.floor(completedSize * 100f / toolSize);
                percents.put(mList.get(i).getId(), percent + "%");
                notifyItemChanged(i);
                break;

            }
        }
    }

}
