/*
 * Splits a flat video list into sections of 20 and shows each section as a selectable range label
 * such as "1-20". Tapping a section selects it, redraws all labels and hands that section's videos
 * to a new CourseDetailAdapber2 on a separate RecyclerView in a five-column grid. setView must be
 * called before any tap or setSubData call, because setSubData uses that RecyclerView directly.
 * The value given to setFrom is passed on to the detail adapter only when it is 1.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.CourseSection;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.util.Events;

public class CourseSectionAdapber extends BaseAdapter<CourseSection, BaseViewHolder> {

    /**
     * Index of the selected section; it starts at 0, so the first section is highlighted before
     * any tap.
     */
    private int pos = 0;
    private int from = 0;
    private Context context;
    private RecyclerView rv;

    public CourseSectionAdapber(Context context) {
        super(context);
        this.context = context;
    }

    public void setView(RecyclerView rv){
        this.rv = rv;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * 按每组20条分组
     */
    public void setList(List<LiveVideosBean> list) {
        List<CourseSection> subList = new ArrayList<>();
        // This is a ceiling division: 45 videos give 45 / 20 = 2 with a remainder of 5, so 3
        // sections; an empty list gives 0 sections.
        int size = list.size() % 20 > 0 ? (list.size() / 20) + 1 : list.size() / 20;//需要分组的数量

        for (int i = 0; i < size; i++) {
            CourseSection subItemList = new CourseSection();
            // The end of the range is capped at the list size; with 45 videos, section i = 2 is
            // labelled "41-45".
            subItemList.setSection((i * 20 + 1) + "-" + (list.size() <= (i + 1) * 20 ? list.size() : ((i + 1) * 20)));
            // List.subList returns a view backed by the source list, so each section shares its
            // elements with the list passed in.
            subItemList.setLiveList(list.subList(i * 20, (list.size() <= (i + 1) * 20 ? list.size() : ((i + 1) * 20))));
            subItemList.setPosition(i);
            subList.add(subItemList);
        }
        // The section list is replaced without any change notification being sent here.
        mList = subList;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_course_section, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        CourseSection itemList = mList.get(position);
        LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_recyclerView);
        if (position == pos) {
            linearLayout.setSelected(true);
        } else {
            linearLayout.setSelected(false);
        }
        // The check mark and the black text colour both follow the selected state set just above.
        holder.itemView.findViewById(R.id.im_check).setVisibility(linearLayout.isSelected() ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_from);
        textView.setText(mList.get(position).getSection());
        textView.setTextColor(linearLayout.isSelected() ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.COLOR_50000000));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    // Stores the position captured when this row was bound.
                    pos = position;
                    // A full refresh is needed so that the previously selected row loses its
                    // highlight.
                    notifyDataSetChanged();
                    setSubData(position);
                }
            }
        });
    }

    public void setSubData(int position) {
        // Each call builds a new detail adapter and layout manager instead of reusing the previous
        // ones.
        CourseDetailAdapber2 courseDetailAdapber = new CourseDetailAdapber2(mContext);
        if (from == 1) {
            courseDetailAdapber.setFrom(from);
        }
        rv.setLayoutManager(new GridLayoutManager(mContext,5));
        rv.setAdapter(courseDetailAdapber);
        // The adapter is attached to the RecyclerView before it receives its section data and the
        // section index.
        courseDetailAdapber.setList(mList.get(position));
        courseDetailAdapber.setPos(position);

    }


}
