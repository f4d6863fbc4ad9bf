/*
 * Lists a course's lessons with a 1-based index, duration, title and status tag, and highlights
 * the selected lesson. When a row tap is allowed, it moves the single selection to that row and
 * records its position in current. It then posts a PlayVideoBean on the default EventBus with the
 * lesson id and video URL. Whether a tap may switch lessons depends on the user type and on getFee
 * from the hosting NewCourseDetailActivity.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.bean.PlayVideoBean;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;

public class NewCourseDetailAdapber extends BaseAdapter<LiveVideosBean, BaseViewHolder> {
    private Context context;
    /**
     * Position of the last tapped lesson, 0 before any tap, read through getCurrent. It is not
     * adjusted when the list itself changes.
     */
    private int current = 0;
    private LogManager logManager;
    private boolean lock = false;
    /**
     * Asked through getFee on each tap whether switching is allowed.
     */
    NewCourseDetailActivity activity;

    public NewCourseDetailAdapber(Context context, NewCourseDetailActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_new_course, viewGroup, false);
        return new BaseViewHolder<ViewDataBinding>(mBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        holder.getBinding();
        LiveVideosBean information = mList.get(position);
        TextView txtTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView txtdTime = holder.itemView.findViewById(R.id.time);
        TextView txtStatus = holder.itemView.findViewById(R.id.status);
        // The status tag and the highlight further down both follow the bean's select flag.
        txtStatus.setVisibility(information.getSelect() ? View.VISIBLE : View.GONE);
        // getTimeTotal must be non-null here, since intValue is called on it directly.
        txtdTime.setText(DateUtil.secondToMin(information.getTimeTotal().intValue()));
        TextView txtIndex = holder.itemView.findViewById(R.id.index);
        // Position 0 shows "1", so the index follows list order, not any number stored in the
        // bean.
        txtIndex.setText(String.valueOf(position + 1));
        LinearLayout llParent = holder.itemView.findViewById(R.id.ll_parent);
        if (information.getSelect()) {
            llParent.setBackgroundResource(R.drawable.shape_8dp_f8f8f8);
            txtIndex.setBackgroundResource(R.drawable.shape_4dp_1777f7);
            txtIndex.setTextColor(ContextCompat.getColor(txtIndex.getContext(), R.color.white));
        } else {
            // Clearing the background and restyling the index are needed because recycled rows may
            // still carry the highlighted look.
            llParent.setBackground(null);
            txtIndex.setBackgroundResource(R.drawable.shape_4dp_e8e8e8);
            txtIndex.setTextColor(ContextCompat.getColor(txtIndex.getContext(), R.color.color_333333));
        }
        txtTitle.setText(information.getLiveName());
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User type 1 may always switch lessons; other users may switch only when getFee()
                // returns false.
                if (BaseApplication.instance.getUserType()==1 || !activity.getFee()) {
                    // Unselecting every lesson first keeps exactly one selected;
                    // notifyDataSetChanged then restyles all rows.
                    for (LiveVideosBean liveVideosBean : mList) {
                        liveVideosBean.setSelect(false);
                    }
                    // position is the one captured when this row was bound. Every
                    // notifyDataSetChanged rebinds all rows, which keeps it in step with mList.
                    mList.get(position).setSelect(true);
                    current = position;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new PlayVideoBean(2, information.getId().toString(), "courseDetail", true, false, mList.get(position).getVideoUrl()));
                }
            }
        });

    }


}
