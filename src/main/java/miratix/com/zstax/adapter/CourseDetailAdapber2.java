/*
 * Lists the lessons of one course section as numbered tiles, and a tap does one of two things
 * depending on from. With from set to 1, the tapped lesson becomes the only selected one and the
 * detail screen opens for it. Any other value just toggles that lesson's selection. The list comes
 * from setList, and pos shifts the numbering so tiles continue across sections.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.CourseSection;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;

public class CourseDetailAdapber2 extends BaseAdapter<LiveVideosBean, BaseViewHolder> {
    /**
     * Section index; each section is numbered as if it held 20 lessons.
     */
    private int pos;
    private int from = 0;//1直播
    private Context context;

    public CourseDetailAdapber2(Context mContext) {
        super(mContext);
        context = mContext;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setFrom(int from) {
        this.from = from;
    }


    /**
     * Takes the section's list as the adapter's data without notifying, so the caller must refresh
     * the view afterwards.
     */
    public void setList(CourseSection section) {
        mList = section.getLiveList();
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_course2, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {

        holder.getBinding();
        TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);
        // Numbers run on across sections: with pos 2 and position 4 the tile reads 2*20+4+1 = 45.
        tvNumber.setText(String.valueOf((pos * 20) + position + 1));
        tvNumber.setSelected(mList.get(position).getSelect());
        tvNumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    // Live mode clears every selection, marks the tapped lesson and redraws, so
                    // exactly one lesson is selected; it then opens that lesson as type 2 with the
                    // lesson passed along.
                    if (from == 1) {
                        for (LiveVideosBean bean : mList) {
                            bean.setSelect(false);
                        }
                        mList.get(position).setSelect(true);
                        notifyDataSetChanged();

                        Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("live", mList.get(position));
                        intent.putExtra("from", "courseDetail");
                        mContext.startActivity(intent);
                    } else {
                        mList.get(position).setSelect(!mList.get(position).getSelect());
                        notifyDataSetChanged();
                    }

                }
            }
        });


    }
}
