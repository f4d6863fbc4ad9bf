/*
 * Shows an expert's courses as cards with cover, title, lesson count and learner count, and opens
 * the course detail screen when a card is tapped. The list comes from BaseAdapter. setLogManager
 * is optional, and when it is set each tap is logged before the detail screen starts.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveAndCourse;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.RoundRectImageView;

public class CourseForExpertAdapber extends BaseAdapter<LiveAndCourse, BaseViewHolder> {

    private Context context;
    private LogManager logManager;

    public CourseForExpertAdapber(Context mContext) {
        super(mContext);
        context=mContext;
    }

    public void setLogManager(LogManager logManager) {
        this.logManager = logManager;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_course_for_home, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        LiveAndCourse course = mList.get(position);

        RoundRectImageView ivCover = holder.itemView.findViewById(R.id.iv_cover);
        // Falls back to the default logo when the cover fails to load.
        Glide.with(mContext).load(course.getImageUrl()).error(R.mipmap.defaultlogo2).into(ivCover);

        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        ImageView ivDivider = holder.itemView.findViewById(R.id.iv_divider);
        // Hides the divider under the last card only; the else branch is needed because a recycled
        // row may arrive with its divider hidden.
        if (position == mList.size() - 1) ivDivider.setVisibility(View.GONE);
        else ivDivider.setVisibility(View.VISIBLE);

        tvTitle.setText(course.getLiveName());
        TextView tvLesson = holder.itemView.findViewById(R.id.tv_lesson);
        tvLesson.setText(course.getEpisodes() + "节课程");
        TextView tvStudy = holder.itemView.findViewById(R.id.tv_study_num);
        String num="0";
        // A missing or unparsable study count shows as 0 rather than failing the bind.
        if (course.getStudyNum() != null) {
            try {
                num = StringUtil.convertPeople(Integer.parseInt(course.getStudyNum()));
            } catch (Exception e) {
                num="0";
            }
        }
        tvStudy.setText(num + "人已学习");

        holder.itemView.findViewById(R.id.ll_course_out).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    if(logManager!=null){
                        logManager.setEvent("expertDetail_clickExpertCourse",course.getId(),"course");
                    }
                    // Opens the detail as type 1 by course id, with the expert detail page as
                    // origin.
                    Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                    intent.putExtra("id",course.getId());
                    intent.putExtra("type", 1);
                    intent.putExtra("from", "expertDetail");
                    mContext.startActivity(intent);
                }
            }
        });


    }
}
