/*
 * Edits an AliLiveConfig in place through a panel that starts hidden, so its owner must make it
 * visible. setmAliLiveConfig keeps the config by reference and copies its values into the
 * controls. Taps on the two rows update profileIndex and fpsIndex immediately. save copies the
 * indices, the switch and the bitrate fields back into that same object, then hides the panel and
 * calls OnSaveConfigListener.
 */
package miratix.com.zstax.alilive;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;

/**
 * Push settings panel, built in code: resolution, frame rate, the three RTMP bitrates (kbps) and
 * high-definition preview. "保存" writes them into the config set with setmAliLiveConfig, hides
 * the panel and tells the listener; "取消" only hides it.
 */
public class AliPushConfigView extends LinearLayout {

    /**
     * Called after save has run, whether or not a config was set.
     */
    public interface OnSaveConfigListener {
        void onSaveClick();
    }

    /**
     * PROFILE_NAMES[i] labels PROFILES[i], and the fps row shows FPS[i]; profileIndex and fpsIndex
     * point into these arrays.
     */
    private static final String[] PROFILE_NAMES = {"480P", "540P", "720P", "1080P"};
    private static final AliLiveConstants.AliLiveVideoPushProfile[] PROFILES = {
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_480P,
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P,
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_720P,
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_1080P};
    private static final int[] FPS = {15, 20, 25, 30};

    private AliLiveConfig mAliLiveConfig;
    private OnSaveConfigListener mOnSaveConfigListener;
    /**
     * These are set both by taps and by setmAliLiveConfig. They start at 0 to match the first
     * item, which choices highlights.
     */
    private int profileIndex = 0;
    private int fpsIndex = 0;
    private final HorizontalScrollView profileChoices;
    private final HorizontalScrollView fpsChoices;
    private final EditText initBitrate;
    private final EditText targetBitrate;
    private final EditText minBitrate;
    private final Switch highDefPreview;

    public AliPushConfigView(Context context) {
        this(context, null);
    }

    public AliPushConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(20, 20, 20, 20);
        setBackgroundColor(0xEE000000);

        addView(AliLiveConfigView.label(context, "分辨率"));
        profileChoices = AliLiveConfigView.choices(context, PROFILE_NAMES, index -> profileIndex = index);
        addView(profileChoices);
        addView(AliLiveConfigView.label(context, "帧率"));
        // The fps row labels are the FPS values as text, so the row reads 15, 20, 25, 30.
        String[] fpsNames = new String[FPS.length];
        for (int i = 0; i < FPS.length; i++) {
            fpsNames[i] = String.valueOf(FPS[i]);
        }
        fpsChoices = AliLiveConfigView.choices(context, fpsNames, index -> fpsIndex = index);
        addView(fpsChoices);
        addView(AliLiveConfigView.label(context, "初始码率(kbps)"));
        initBitrate = number(context);
        addView(initBitrate);
        addView(AliLiveConfigView.label(context, "目标码率(kbps)"));
        targetBitrate = number(context);
        addView(targetBitrate);
        addView(AliLiveConfigView.label(context, "最小码率(kbps)"));
        minBitrate = number(context);
        addView(minBitrate);
        highDefPreview = new Switch(context);
        highDefPreview.setText("高清预览");
        highDefPreview.setTextColor(Color.WHITE);
        addView(highDefPreview);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        TextView cancel = AliLiveConfigView.label(context, "取消");
        cancel.setPadding(32, 16, 32, 16);
        // Cancel only hides the panel. An index already changed by a tap keeps its value until the
        // next setmAliLiveConfig, or until a later save writes it.
        cancel.setOnClickListener(v -> setVisibility(GONE));
        TextView save = AliLiveConfigView.label(context, "保存");
        save.setPadding(32, 16, 32, 16);
        save.setOnClickListener(v -> save());
        buttons.addView(cancel);
        buttons.addView(save);
        addView(buttons);
        // The panel starts hidden; the owner has to make it visible.
        setVisibility(GONE);
    }

    private static EditText number(Context context) {
        EditText view = new EditText(context);
        // Digits only, so parse mostly sees whole numbers or an empty field.
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        view.setTextColor(Color.WHITE);
        return view;
    }

    /** Shows the config's current values. */
    public void setmAliLiveConfig(AliLiveConfig config) {
        this.mAliLiveConfig = config;
        if (config == null) {
            return;
        }
        // A profile or frame rate that is not in the arrays leaves the index as it was, so the
        // previous selection stays and is what save writes.
        for (int i = 0; i < PROFILES.length; i++) {
            if (PROFILES[i] == config.videoPushProfile) {
                profileIndex = i;
            }
        }
        for (int i = 0; i < FPS.length; i++) {
            if (FPS[i] == config.videoFPS) {
                fpsIndex = i;
            }
        }
        // select only recolours the rows, so showing the config triggers no change callback.
        AliLiveConfigView.select(profileChoices, profileIndex);
        AliLiveConfigView.select(fpsChoices, fpsIndex);
        // With no rtmpConfig, the bitrate fields keep their earlier text, and save skips them as
        // well.
        if (config.rtmpConfig != null) {
            initBitrate.setText(String.valueOf(config.rtmpConfig.videoInitBitrate));
            targetBitrate.setText(String.valueOf(config.rtmpConfig.videoTargetBitrate));
            minBitrate.setText(String.valueOf(config.rtmpConfig.videoMinBitrate));
        }
        highDefPreview.setChecked(config.enableHighDefPreview);
    }

    public void setmOnSaveConfigListener(OnSaveConfigListener listener) {
        this.mOnSaveConfigListener = listener;
    }

    private void save() {
        if (mAliLiveConfig != null) {
            // These writes go into the object passed to setmAliLiveConfig, so the caller sees the
            // changes without a copy being returned.
            mAliLiveConfig.videoPushProfile = PROFILES[profileIndex];
            mAliLiveConfig.videoFPS = FPS[fpsIndex];
            mAliLiveConfig.enableHighDefPreview = highDefPreview.isChecked();
            if (mAliLiveConfig.rtmpConfig != null) {
                mAliLiveConfig.rtmpConfig.videoInitBitrate =
                        parse(initBitrate, mAliLiveConfig.rtmpConfig.videoInitBitrate);
                mAliLiveConfig.rtmpConfig.videoTargetBitrate =
                        parse(targetBitrate, mAliLiveConfig.rtmpConfig.videoTargetBitrate);
                mAliLiveConfig.rtmpConfig.videoMinBitrate =
                        parse(minBitrate, mAliLiveConfig.rtmpConfig.videoMinBitrate);
            }
        }
        // The panel hides and the listener is notified even when no config is set, so the listener
        // cannot tell whether anything was written.
        setVisibility(GONE);
        if (mOnSaveConfigListener != null) {
            mOnSaveConfigListener.onSaveClick();
        }
    }

    /** The field's number, or the old value when the field is empty or not a number. */
    private static int parse(EditText field, int old) {
        // For example, "2000" gives 2000. An empty field returns the old value. A number too large
        // for an int, such as "99999999999", makes parseInt throw, and the old value is kept.
        String text = field.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return old;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return old;
        }
    }
}
