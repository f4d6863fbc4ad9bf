// Stand-in for TUIKit's SelectionActivity (TUIKit is not served): a screen that lists choices (the
// Bundle's "title", "list" and "default_select_item_index") and returns the index tapped to the
// listener given to startListSelection. Built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;

public class SelectionActivity extends Activity {
    public static final String TITLE = "title";
    public static final String LIST = "list";
    public static final String DEFAULT_SELECT_ITEM_INDEX = "default_select_item_index";

    private static OnResultReturnListener onResultReturnListener;

    public interface OnResultReturnListener {
        void onReturn(Object res);
    }

    public static void startListSelection(Context context, Bundle bundle, OnResultReturnListener listener) {
        Intent intent = new Intent(context, SelectionActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        onResultReturnListener = listener;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F3F5);

        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(extras.getString(TITLE, ""), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getRightIcon().setVisibility(TextView.GONE);
        titleBar.setOnLeftClickListener(v -> finish());
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getPxByDp(48)));

        ScrollView scroll = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        ArrayList<String> items = extras.getStringArrayList(LIST);
        int selected = extras.getInt(DEFAULT_SELECT_ITEM_INDEX, -1);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                TextView row = new TextView(this);
                row.setText(i == selected ? items.get(i) + "  ✓" : items.get(i));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setTextColor(i == selected ? 0xFF178BF7 : 0xFF333333);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundColor(Color.WHITE);
                int pad = ScreenUtil.getPxByDp(16);
                row.setPadding(pad, 0, pad, 0);
                row.setOnClickListener(v -> {
                    OnResultReturnListener listener = onResultReturnListener;
                    if (listener != null) {
                        listener.onReturn(index);
                    }
                    finish();
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getPxByDp(50));
                params.bottomMargin = 1;
                list.addView(row, params);
            }
        }
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            onResultReturnListener = null;
        }
    }
}
