/*
 * Shows the lessons of a course section as numbered buttons, with at most one selected at a time.
 * Tapping an unselected number selects it, redraws the list and opens NewCourseDetailActivity for
 * that lesson. Whether the lesson may play is decided from its charge value and the shared
 * UserPermission counter. setList swaps in a section's lesson list but does not refresh the view,
 * so callers must notify the adapter after calling it.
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
import miratix.com.zstax.util.UserPermission;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;

public class CourseAdapter extends BaseAdapter<LiveVideosBean, BaseViewHolder> {

    private Context context;

    public CourseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private int pos;

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setList(CourseSection sections){
        // Replaces mList with the section's list directly, without calling notifyDataSetChanged.
        mList = sections.getLiveList();
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_course2, parent, false);
        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);
        return holder;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {
        holder.getBinding();
        final TextView num = holder.itemView.findViewById(R.id.tv_number);
        // Numbers start at 1, so position 0 shows "1".
        num.setText(String.valueOf(position + 1));

        // The selected state drives the button background, and the text colour is set to match:
        // white when selected, black otherwise.
        num.setSelected(mList.get(position).getSelect());

        if(num.isSelected()){
            num.setTextColor(context.getResources().getColor(R.color.white));  //设置字体颜色
        }else {
            num.setTextColor(context.getResources().getColor(R.color.black));
        }

        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Events.antiShake()){
                    // Tapping the number that is already selected does nothing.
                    if(mList.get(position).getSelect()){

                    }else {
                        // Every lesson is unselected first, so only the tapped one stays selected
                        // after the redraw.
                        for(LiveVideosBean item :mList){
                            item.setSelect(false);
                        }
                        mList.get(position).setSelect(true);
                        num.setTextColor(context.getResources().getColor(R.color.white));  //设置字体颜色
                        notifyDataSetChanged();

                        Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                        intent.putExtra("type", 2);

                        intent.putExtra("live", mList.get(position));
                        intent.putExtra("force", "adapter");
                        intent.putExtra("from", "courseDetail");

                        // A charge of 1 always sends canPlay false. Otherwise canPlay follows
                        // UserPermission.instance.consume(), and reduce() then runs whether or not
                        // consume allowed playing.
                        if(mList.get(position).getCharge() == 1){
                            intent.putExtra("canPlay", false);
                        }else {
                            if(!UserPermission.instance.consume()){
                                intent.putExtra("canPlay", false);
                            }else {
                                intent.putExtra("canPlay", true);
                            }
                            UserPermission.instance.reduce();
                        }

                        mContext.startActivity(intent);
                    }

                }
            }
        });
    }

}
