/*
 * Builds a vertical panel of sound controls in code and turns each change the user makes into one
 * call on an AliLiveConfigListener. The static helpers label, slider, choices and select are
 * package-visible and are also used by AliPushConfigView. choices builds a row whose first item is
 * highlighted, and select recolours that row, so select expects a row that choices made.
 */
package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alivc.live.AliLiveConstants;

/**
 * Sound settings, built in code: ear-back switch and volume (0..100), pitch (0.5..2.0, slider
 * 0..150 from 0.5), reverb modes and voice changer modes. Each change goes to the listener.
 */
public class AliLiveConfigView extends LinearLayout {
    /**
     * Index i of REVERB_NAMES labels REVERB_MODES[i], and the tapped row index picks the mode, so
     * both arrays must keep the same length and order.
     */
    private static final String[] REVERB_NAMES = {"无", "人声", "房间", "大厅", "教堂"};
    private static final AliLiveConstants.AliLiveReverbMode[] REVERB_MODES = {
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeNone,
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeVocal,
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeRoom,
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeHall,
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeChurch};

    /**
     * Read at the moment of each change; while it is null, changes are dropped, not queued.
     */
    private AliLiveConfigListener listener;

    public AliLiveConfigView(Context context) {
        this(context, null);
    }

    public AliLiveConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(20, 20, 20, 20);

        Switch earback = new Switch(context);
        earback.setText("耳返");
        earback.setTextColor(Color.WHITE);
        earback.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onEarbackChanged(checked);
            }
        });
        addView(earback);

        addView(label(context, "耳返音量"));
        // The volume slider passes its progress through unchanged, in the range 0..100, starting
        // at 50.
        addView(slider(context, 100, 50, progress -> {
            if (listener != null) {
                listener.onEarbackVolume(progress);
            }
        }));

        addView(label(context, "音调"));
        // Pitch is 0.5 + progress/100: progress 0 gives 0.5, the initial 50 gives 1.0, 75 gives
        // 1.25 and the maximum 150 gives 2.0.
        addView(slider(context, 150, 50, progress -> {
            if (listener != null) {
                listener.onPicthValue(0.5f + progress / 100f);
            }
        }));

        addView(label(context, "混响"));
        addView(choices(context, REVERB_NAMES, index -> {
            if (listener != null) {
                listener.onAliLiveReverbMode(REVERB_MODES[index]);
            }
        }));

        addView(label(context, "变声"));
        // The tapped position in VoiceChangerView.NAMES indexes VoiceChangerView.MODES, so those
        // two arrays must line up in the same order.
        addView(choices(context, VoiceChangerView.NAMES, index -> {
            if (listener != null) {
                listener.onAliLiveVoiceChangerMode(VoiceChangerView.MODES[index]);
            }
        }));
    }

    public void setAliLiveConfigListener(AliLiveConfigListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that carries a slider's progress or a tapped row index.
     */
    interface IntChange {
        void on(int value);
    }

    static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(0, 12, 0, 4);
        return view;
    }

    static SeekBar slider(Context context, int max, int initial, IntChange change) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(initial);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user are passed on, so setProgress calls from code, including
                // the initial value, never reach the callback.
                if (fromUser) {
                    change.on(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return seekBar;
    }

    /**
     * A scrolling row of names, the first highlighted; the tapped one is highlighted and its
     * index passed on.
     */
    static HorizontalScrollView choices(Context context, String[] names, IntChange change) {
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < names.length; i++) {
            // Each click handler captures its own copy of the loop index.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setTextColor(i == 0 ? Color.YELLOW : Color.WHITE);
            item.setPadding(24, 12, 24, 12);
            item.setOnClickListener(v -> {
                // The row is recoloured before the caller is told, so the highlight follows the
                // tap whatever change does.
                select(scroll, index);
                change.on(index);
            });
            row.addView(item);
        }
        scroll.addView(row);
        return scroll;
    }

    /** Highlights the index-th name of a row made by choices. */
    static void select(HorizontalScrollView choices, int index) {
        // Assumes the scroll view's only child is the row built by choices and that each child of
        // that row is a TextView. select never calls the change callback.
        LinearLayout row = (LinearLayout) choices.getChildAt(0);
        for (int j = 0; j < row.getChildCount(); j++) {
            ((TextView) row.getChildAt(j)).setTextColor(j == index ? Color.YELLOW : Color.WHITE);
        }
    }
}
