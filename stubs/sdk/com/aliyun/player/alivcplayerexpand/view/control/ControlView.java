// Stand-in for the Aliyun player demo module's ControlView (not served): the control bar under
// the video, built in code: play/pause, speed and more.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

/**
 * Builds three plain text buttons in code and attaches no click handlers to them. Nothing here
 * calls the listener interfaces it declares. The library's ControlView calls
 * OnShowMoreClickListener itself when its more button is tapped.
 */
public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnTrackInfoClickListener {
        void onAudioClick(List<TrackInfo> audioTrackInfoList);

        void onDefinitionClick(List<TrackInfo> definitionTrackInfoList);

        void onBitrateClick(List<TrackInfo> bitrateTrackInfoList);

        void onSubtitleClick(List<TrackInfo> subtitleTrackInfoList);
    }

    private final TextView playButton;
    private final TextView speedButton;
    private final TextView moreButton;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        playButton = button(context, "播放");
        speedButton = button(context, "倍速");
        moreButton = button(context, "更多");
        addView(playButton);
        addView(speedButton);
        addView(moreButton);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    public TextView getPlayButton() {
        return playButton;
    }

    public TextView getSpeedButton() {
        return speedButton;
    }

    public TextView getMoreButton() {
        return moreButton;
    }

    public void setPlaying(boolean playing) {
        playButton.setText(playing ? "暂停" : "播放");
    }
}
