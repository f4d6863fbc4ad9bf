package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Beauty panel, built in code: a header with the beauty switch, "重置" and "关闭页面", then the
 * "美肤" group (section 0) whose title folds and unfolds it, with one row per parameter: a switch
 * and a 0..100 slider reported as 0..1.
 */
public class BeautyView extends LinearLayout {
    static final String PARENT_CLASS = "美颜";
    private static final int SECTION_SKIN = 0;
    private static final String KEY_CLOSE = "关闭页面";

    private BeautyClickAndSlideListener clickListener;
    private final LinearLayout skinRows;

    public BeautyView(Context context) {
        this(context, null);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(20, 20, 20, 20);
        setBackgroundColor(0xCC000000);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Switch open = new Switch(context);
        open.setText(PARENT_CLASS);
        open.setTextColor(Color.WHITE);
        open.setChecked(true);
        open.setOnCheckedChangeListener((button, checked) -> {
            if (clickListener != null) {
                clickListener.onBeautyOpen(checked);
            }
        });
        header.addView(open);
        header.addView(button(context, BeautyManager.KEY_RESET, 1));
        header.addView(button(context, KEY_CLOSE, 2));
        addView(header);

        skinRows = new LinearLayout(context);
        skinRows.setOrientation(VERTICAL);
        TextView skinTitle = label(context, "美肤");
        skinTitle.setOnClickListener(v -> {
            boolean unfold = skinRows.getVisibility() != VISIBLE;
            skinRows.setVisibility(unfold ? VISIBLE : GONE);
            if (clickListener != null) {
                clickListener.onPageSwitch(PARENT_CLASS, SECTION_SKIN, unfold);
            }
        });
        addView(skinTitle);
        skinRows.addView(row(context, BeautyManager.KEY_BUFFING, 50));
        skinRows.addView(row(context, BeautyManager.KEY_WHITING, 40));
        skinRows.addView(row(context, BeautyManager.KEY_RUDDY, 0));
        skinRows.addView(row(context, BeautyManager.KEY_SHARPEN, 0));
        addView(skinRows);
        setVisibility(GONE);
    }

    public void setClickListener(BeautyClickAndSlideListener listener) {
        this.clickListener = listener;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    private TextView button(Context context, String key, int id) {
        TextView view = label(context, key);
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onButtonClick(PARENT_CLASS, SECTION_SKIN, key, id);
            }
        });
        return view;
    }

    private View row(Context context, String key, int initial) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        Switch enabled = new Switch(context);
        enabled.setText(key);
        enabled.setTextColor(Color.WHITE);
        enabled.setChecked(true);
        SeekBar slider = new SeekBar(context);
        slider.setMax(100);
        slider.setProgress(initial);
        enabled.setOnCheckedChangeListener((button, checked) -> {
            slider.setEnabled(checked);
            if (clickListener != null) {
                clickListener.onSwitchChanged(PARENT_CLASS, SECTION_SKIN, key, checked);
            }
        });
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && clickListener != null) {
                    clickListener.onProgressChanged(PARENT_CLASS, SECTION_SKIN, key, progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(enabled);
        row.addView(slider, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}
