/*
 * Shows a full-width popup that presents the given LiveVideosBean list in a horizontal
 * RecyclerView. Everything is set up in the constructor: window behaviour, layout inflation,
 * close-button wiring and the adapter. The adapter also receives a second RecyclerView, rv_point,
 * through setView.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.adapter.CourseSectionAdapber;
import miratix.com.zstax.bean.LiveVideosBean;

public class SectionPopupWindow extends PopupWindow {

    public SectionPopupWindow(Context context, List<LiveVideosBean> list, int position) {
        super(context);

        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        // Outside touches, focusability and a non-null background drawable together let the popup
        // close on an outside tap or on back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_selections, null, false);

        setContentView(view);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        RecyclerView rvSection = view.findViewById(R.id.rv_section);
        RecyclerView rvPoint = view.findViewById(R.id.rv_point);
        TextView tv_close = view.findViewById(R.id.tv_close);
        TextView tv_close2 = view.findViewById(R.id.tv_close2);
        // Of the two close views, only tv_close2 is shown, and it dismisses the popup.
        tv_close.setVisibility(View.GONE);
        tv_close2.setVisibility(View.VISIBLE);
        tv_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        CourseSectionAdapber mAdapber = new CourseSectionAdapber(context);
        mAdapber.setFrom(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The section list scrolls horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSection.setLayoutManager(layoutManager);
        rvSection.setAdapter(mAdapber);
        mAdapber.setView(rvPoint);

        // The list is set first, then setSubData(0), then the refresh, so the redraw uses the list
        // passed in.
        mAdapber.setList(list);
        mAdapber.setSubData(0);
        mAdapber.notifyDataSetChanged();

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
