/*
 * Shows the user's courses as cards with cover, title, lesson count, learner count and a time
 * string, built through the onCreateViewHolder2 and onBindViewHolder2 hooks of
 * AbsPagedListAdapter. Tapping a card first checks camera, audio and storage permissions. Once the
 * check passes it stores the course in CourseSingle.single and opens NewCourseDetailActivity for
 * it.
 */
package miratix.com.zstax.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveAndCourse;
import miratix.com.zstax.ext.PermissionCheckKt;
import miratix.com.zstax.local.CourseSingle;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.AbsPagedListAdapter;
import miratix.com.zstax.widget.RoundRectImageView;

public class MyCourseListAdapter extends AbsPagedListAdapter<LiveAndCourse, RecyclerView.ViewHolder> {
    private LogManager logManager;
    /**
     * Passed together with request code 202 on each card tap.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public MyCourseListAdapter(Context mContext) {
        // Every old and new pair counts as the same item with changed contents, so any diff marks
        // each row as changed and rebinds it instead of moving rows.
        super(new DiffUtil.ItemCallback<LiveAndCourse>() {
            @Override
            public boolean areItemsTheSame(@NonNull LiveAndCourse oldItem, @NonNull LiveAndCourse newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull LiveAndCourse oldItem, @NonNull LiveAndCourse newItem) {
                return false;
            }
        });
        this.mContext = mContext;
    }


    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * Also cast to Activity on tap for the permission request, so it must be an Activity.
     */
    Context mContext;


    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder2(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_course_for_home, viewGroup, false);
        return new ViewHolder(mBinding.getRoot(), mBinding);
    }

    @Override
    protected void onBindViewHolder2(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding, for example from a null item, prints a stack trace and
        // clears the row's texts and click listener.
        try {
            ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
            final LiveAndCourse information = getItem(i);
            String num = "";
            // A null count and a count that Integer.parseInt rejects, such as "12a", both show as
            // "0". A numeric count such as "1500" goes through StringUtil.convertPeople.
            try {

                if (information.getStudyNum() != null) {
                    num = StringUtil.convertPeople(Integer.parseInt(information.getStudyNum()));

                } else {
                    num = "0";
                }
            } catch (Exception e) {
                num = "0";
            }
            TextView tv_pay_status = viewHolder.itemView.findViewById(R.id.tv_pay_status);
            TextView tv_pay_price = viewHolder.itemView.findViewById(R.id.tv_pay_price);
            //付费 学习
            tv_pay_price.setVisibility(View.GONE);
            // Both pay labels are hidden on every bind, so recycled rows never show them.
            tv_pay_status.setVisibility(View.GONE);

            //图片
            RoundRectImageView im_photo = viewHolder.itemView.findViewById(R.id.course_cover);

            Glide.with(mContext).load(information.getImageUrl()).error(R.mipmap.defaultlogo2)
                    .into(im_photo);

            //课程名称
            TextView mCourseTitle = viewHolder.itemView.findViewById(R.id.tv_title);
            mCourseTitle.setText(information.getLiveName());

            //课程节数
            TextView mCourseNum = viewHolder.itemView.findViewById(R.id.tv_lesson);
            mCourseNum.setText(information.getEpisodes() + "节课程");

            //多少人学习
            TextView mCourseHoldioay = viewHolder.itemView.findViewById(R.id.tv_holiday);
            String time = "";
            // The time part is shown only when it is non-null and StringUtil.getPos does not
            // return "0" for it; otherwise it stays "".
            if (information.getUserTimeStr() != null && !StringUtil.getPos(information.getUserTimeStr()).equals("0")) {
                time = information.getUserTimeStr();
            }
            // With a null count and no time the line reads "   |   0人学习   |   ".
            mCourseHoldioay.setText("   |   " + num + "人学习" + "   |   " + time);


            viewHolder.itemView.findViewById(R.id.ll_course_out).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once Events.antiShake() lets the tap through, nothing opens unless
                    // PermissionCheckKt.getPermissions returns true for the three permissions;
                    // this adapter does not open the screen later.
                    if (Events.antiShake()) {
                        // 检查该权限是否已经获取
                        if (PermissionCheckKt.getPermissions(permissions, (Activity) mContext, 202)) {
                            // The course is stored in CourseSingle.single before the detail screen
                            // starts, alongside the "id" extra.
                            CourseSingle.single.setCourse(information);
                            Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                            intent.putExtra("id", information.getId());
                            // type 1 and canPlay true are sent the same way for every course from
                            // this list.
                            intent.putExtra("type", 1);
                            intent.putExtra("canPlay", true);
                            mContext.startActivity(intent);

                        }
                    }

                }
            });
            //立即更新数据
            binding.executePendingBindings();

        } catch (Exception e) {
            e.printStackTrace();
            // The listener is removed so a recycled row that failed to bind cannot open the course
            // it showed before.
            viewHolder.itemView.findViewById(R.id.ll_course_out).setOnClickListener(null);
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_title)).setText("");
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_lesson)).setText("");
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_holiday)).setText("");
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder, but onBindViewHolder2 reads the binding back through
         * DataBindingUtil.getBinding instead.
         */
        private ViewDataBinding mBinding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.mBinding = binding;
        }
    }
}
