/*
 * Builds its whole view tree in the constructor and starts hidden, so a caller must show it. The
 * getters hand out the two tab views, and the listener setter passes straight to the config view.
 * Each click handler resets both views and both tab colours, so tapping the already chosen tab
 * changes nothing.
 */
package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sound-effect panel, built in code: two tabs, "背景音乐" with a BGMView and "音效" with an
 * AliLiveConfigView. Only the chosen tab's view is shown.
 */
public class AdvancedSoundEffectView extends LinearLayout {
    private final BGMView bgmView;
    private final AliLiveConfigView liveConfigView;

    public AdvancedSoundEffectView(Context context) {
        this(context, null);
    }

    public AdvancedSoundEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Black with alpha 0xCC, so the screen behind shows faintly through.
        setBackgroundColor(0xCC000000);

        bgmView = new BGMView(context);
        liveConfigView = new AliLiveConfigView(context);
        // Starts with the first tab's view shown, matching bgmTab's yellow colour.
        liveConfigView.setVisibility(GONE);

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setGravity(Gravity.CENTER);
        TextView bgmTab = tab(context, "背景音乐", true);
        TextView effectTab = tab(context, "音效", false);
        bgmTab.setOnClickListener(v -> {
            bgmView.setVisibility(VISIBLE);
            liveConfigView.setVisibility(GONE);
            bgmTab.setTextColor(Color.YELLOW);
            effectTab.setTextColor(Color.WHITE);
        });
        effectTab.setOnClickListener(v -> {
            bgmView.setVisibility(GONE);
            liveConfigView.setVisibility(VISIBLE);
            bgmTab.setTextColor(Color.WHITE);
            effectTab.setTextColor(Color.YELLOW);
        });
        tabs.addView(bgmTab);
        tabs.addView(effectTab);
        addView(tabs);
        addView(bgmView);
        addView(liveConfigView);
        setVisibility(GONE);
    }

    private static TextView tab(Context context, String text, boolean selected) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(selected ? Color.YELLOW : Color.WHITE);
        // Padding is in raw pixels, not scaled by screen density.
        view.setPadding(32, 16, 32, 16);
        return view;
    }

    public BGMView getBGMView() {
        return bgmView;
    }

    public AliLiveConfigView getLiveConfigView() {
        return liveConfigView;
    }

    /** The sound settings of the "音效" tab go to this listener. */
    public void setAliLiveConfigListener(AliLiveConfigListener listener) {
        // The config view exists from the constructor on, so this may be called before the panel
        // is shown.
        liveConfigView.setAliLiveConfigListener(listener);
    }
}
