package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;

/**
 * Background-music panel, built in code: the music's path or URL, play / pause / resume / stop,
 * the "推流混音" (mix into the push) and "循环" (loop) switches, a progress slider that seeks and
 * a volume slider (0..100). Positions are in milliseconds.
 */
public class BGMView extends LinearLayout {
    private BGMClickListener listener;
    private final EditText pathInput;
    private final Switch mixSwitch;
    private final Switch loopSwitch;
    private final SeekBar progress;
    private final TextView time;
    private int duration;

    public BGMView(Context context) {
        this(context, null);
    }

    public BGMView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(20, 20, 20, 20);

        pathInput = new EditText(context);
        pathInput.setHint("音乐文件路径或地址");
        pathInput.setTextColor(Color.WHITE);
        pathInput.setHintTextColor(Color.GRAY);
        pathInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        addView(pathInput);

        mixSwitch = new Switch(context);
        mixSwitch.setText("推流混音");
        mixSwitch.setTextColor(Color.WHITE);
        mixSwitch.setChecked(true);
        mixSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onPushSwitchChanged(path(), checked, isLoop());
            }
        });

        loopSwitch = new Switch(context);
        loopSwitch.setText("循环");
        loopSwitch.setTextColor(Color.WHITE);
        loopSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onLoopSwitchChanged(path(), isMix(), checked);
            }
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        buttons.addView(button(context, "播放", () -> {
            if (listener != null) {
                listener.onPlayClick(path(), isMix(), isLoop());
            }
        }));
        buttons.addView(button(context, "暂停", () -> {
            if (listener != null) {
                listener.onPauseClick();
            }
        }));
        buttons.addView(button(context, "继续", () -> {
            if (listener != null) {
                listener.onResumeClick();
            }
        }));
        buttons.addView(button(context, "停止", () -> {
            if (listener != null) {
                listener.onStopClick();
            }
        }));
        addView(buttons);

        addView(mixSwitch);
        addView(loopSwitch);

        time = AliLiveConfigView.label(context, "00:00/00:00");
        addView(time);
        progress = AliLiveConfigView.slider(context, 0, 0, value -> {
            if (listener != null) {
                listener.onSeek(value);
            }
        });
        addView(progress);

        addView(AliLiveConfigView.label(context, "音量"));
        addView(AliLiveConfigView.slider(context, 100, 50, value -> {
            if (listener != null) {
                listener.onVolume(value);
            }
        }));
    }

    private String path() {
        return pathInput.getText().toString().trim();
    }

    private boolean isMix() {
        return mixSwitch.isChecked();
    }

    private boolean isLoop() {
        return loopSwitch.isChecked();
    }

    private static TextView button(Context context, String text, Runnable action) {
        TextView view = AliLiveConfigView.label(context, text);
        view.setPadding(24, 12, 24, 12);
        view.setOnClickListener(v -> action.run());
        return view;
    }

    public void setBGMClickListener(BGMClickListener listener) {
        this.listener = listener;
    }

    public void setBGMDuration(int duration) {
        this.duration = duration;
        progress.setMax(duration);
        showTime(progress.getProgress());
    }

    public void setBGMCurrentPosition(int position) {
        progress.setProgress(position);
        showTime(position);
    }

    private void showTime(int position) {
        time.setText(clock(position) + "/" + clock(duration));
    }

    /** mm:ss, e.g. 83000 ms gives 01:23. */
    private static String clock(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
