// Stand-in for the Aliyun player demo module's AliyunVodPlayerView (not served; the player core
// is native-only): the player view the app puts in its layouts. It holds an AliyunRenderView
// (the player state), a control bar and a tips view, and relays the player's callbacks to the
// listeners the app sets.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliyunVodPlayerView extends RelativeLayout {

    /** Told when a tap on the video shows or hides the overlays. */
    public interface IEvent {
        void hiddenEvent();
    }

    /** Told when the speed button is tapped. */
    public interface ISpeed {
        void onSpeedClick();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnSoftKeyHideListener {
        void softKeyHide();

        void onClickPaint();
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public AliyunRenderView mAliyunRenderView;
    /** Length of the current source in ms, 0 while unknown; refreshed on every state change. */
    public long mSourceDuration;
    /** Position in ms; refreshed on every state change, pause and stop. */
    public long mCurrentPosition;

    private final ControlView controlView;
    private final TipsView tipsView;
    private UrlSource localSource;
    private boolean controlBarCanShow = true;
    private boolean live;
    private boolean onlyFullScreen;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private Theme theme = Theme.Blue;
    private int screenBrightness;
    private boolean enableHardwareDecoder = true;
    private IPlayer.MirrorMode mirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    private IPlayer.RotateMode rotateMode = IPlayer.RotateMode.ROTATE_0;
    private VidAuth vidAuth;
    private StsInfo stsInfo;

    private IEvent iEvent;
    private ISpeed iSpeed;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnSeiDataListener onSeiDataListener;
    private IPlayer.OnTrackChangedListener onTrackChangedListener;
    private ControlView.OnTrackInfoClickListener onTrackInfoClickListener;
    private ControlView.OnShowMoreClickListener onShowMoreClickListener;
    private OnStoppedListener onStoppedListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnOrientationChangeListener orientationChangeListener;
    private NetConnectedListener netConnectedListener;
    private OnFinishListener onFinishListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnSoftKeyHideListener softKeyHideListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnScreenCostingSingleTagListener onScreenCostingSingleTagListener;
    private AliPlayer.OnVerifyTimeExpireCallback verifyTimeExpireCallback;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAliyunRenderView = new AliyunRenderView(context);
        addView(mAliyunRenderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(controlView, barParams);
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mAliyunRenderView.setOnStateChangedListener(newState -> {
            refreshProgress();
            controlView.setPlaying(newState == IPlayer.started);
        });
        mAliyunRenderView.setOnPreparedListener(() -> {
            refreshProgress();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        mAliyunRenderView.setOnRenderingStartListener(() -> {
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onRenderingStart();
            }
        });
        mAliyunRenderView.setOnCompletionListener(() -> {
            refreshProgress();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        mAliyunRenderView.setOnErrorListener(errorInfo -> {
            tipsView.showErrorTipView(errorInfo.getCode().getValue(), "", errorInfo.getMsg());
            if (onErrorListener != null) {
                onErrorListener.onError(errorInfo);
            }
        });
        mAliyunRenderView.setOnSeekCompleteListener(() -> {
            refreshProgress();
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
        mAliyunRenderView.setOnInfoListener(infoBean -> {
            if (onInfoListener != null) {
                onInfoListener.onInfo(infoBean);
            }
        });
        mAliyunRenderView.setOnClickListener(v -> {
            if (controlBarCanShow) {
                controlView.setVisibility(controlView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            if (iEvent != null) {
                iEvent.hiddenEvent();
            }
        });
        controlView.getPlayButton().setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(mAliyunRenderView.getPlayerState());
            }
        });
        controlView.getSpeedButton().setOnClickListener(v -> {
            if (iSpeed != null) {
                iSpeed.onSpeedClick();
            }
        });
        controlView.getMoreButton().setOnClickListener(v -> {
            if (onShowMoreClickListener != null) {
                onShowMoreClickListener.showMore();
            }
        });
    }

    private void refreshProgress() {
        mSourceDuration = mAliyunRenderView.getDuration();
        mCurrentPosition = mAliyunRenderView.getCurrentPosition();
    }

    /** Sets the source and prepares it; it starts by itself when auto play is on. */
    public void setLocalSource(UrlSource source) {
        localSource = source;
        tipsView.hideAll();
        mAliyunRenderView.setDataSource(source);
        mAliyunRenderView.prepare();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliyunRenderView.setAutoPlay(autoPlay);
    }

    public boolean isPlaying() {
        return mAliyunRenderView.getPlayerState() == IPlayer.started;
    }

    /** Starts or resumes; a stopped or failed source is prepared again and started where it was. */
    public void start() {
        int state = mAliyunRenderView.getPlayerState();
        if ((state == IPlayer.stopped || state == IPlayer.error) && localSource != null) {
            long position = mCurrentPosition;
            setLocalSource(localSource);
            if (state == IPlayer.stopped && position > 0) {
                mAliyunRenderView.seekTo(position);
            }
        }
        mAliyunRenderView.start();
    }

    public void pause() {
        mAliyunRenderView.pause();
        refreshProgress();
    }

    public void seekTo(int position) {
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(position);
        }
        mAliyunRenderView.seekTo(position);
        refreshProgress();
    }

    /** Prepares the current source again and plays it. */
    public void reTry() {
        if (localSource == null) {
            return;
        }
        setLocalSource(localSource);
        mAliyunRenderView.start();
    }

    public void onStop() {
        mAliyunRenderView.stop();
        refreshProgress();
        if (onStoppedListener != null) {
            onStoppedListener.onStop();
        }
    }

    public void onDestroy() {
        refreshProgress();
        mAliyunRenderView.release();
    }

    public MediaInfo getMediaInfo() {
        return mAliyunRenderView.getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return mAliyunRenderView.getPlayerConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mAliyunRenderView.setPlayerConfig(config);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mAliyunRenderView.setCacheConfig(cacheConfig);
    }

    public void setCurrentVolume(float volume) {
        mAliyunRenderView.setVolume(volume);
    }

    /**
     * Stored only, while the real view passes the choice to its player.
     */
    public void setEnableHardwareDecoder(boolean enable) {
        this.enableHardwareDecoder = enable;
    }

    /**
     * Stored only, while the real view mirrors the rendered picture.
     */
    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        this.mirrorMode = mode;
    }

    /**
     * Stored only, while the real view rotates the rendered picture.
     */
    public void setRenderRotate(IPlayer.RotateMode mode) {
        this.rotateMode = mode;
    }

    /**
     * Stored only, while the real view recolors its controls to match the theme.
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Stored only, while the real view switches to full screen when this is set.
     */
    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        this.onlyFullScreen = onlyFullScreen;
    }

    public void setScreenBrightness(int brightness) {
        this.screenBrightness = brightness;
    }

    /** Native log output; the stand-in has no native side to log. */
    public void enableNativeLog() {
    }

    /** The gesture guide is a picture overlay; the stand-in draws none. */
    public void setGuideShow() {
    }

    public void setControlBarCanShow(boolean canShow) {
        this.controlBarCanShow = canShow;
        controlView.setVisibility(canShow ? VISIBLE : GONE);
    }

    /** A live stream has no speed choice. */
    public void setLive(boolean live) {
        this.live = live;
        controlView.getSpeedButton().setVisibility(live ? GONE : VISIBLE);
    }

    public boolean isLive() {
        return live;
    }

    /**
     * Only the mode is recorded and the listener is told, while the real view also resizes itself
     * and changes the screen orientation.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        AliyunScreenMode from = screenMode;
        screenMode = mode;
        if (orientationChangeListener != null && from != mode) {
            orientationChangeListener.orientationChange(from == AliyunScreenMode.Small, mode);
        }
    }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        pause();
        tipsView.showErrorTipView(errorCode, errorEvent, errorMsg);
    }

    /**
     * Stored only, while the real view plays the video the credentials name.
     */
    public void updateAuthInfo(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    /**
     * Stored only, while the real view plays with these credentials.
     */
    public void updateStsInfo(StsInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    public void setiSpeed(ISpeed iSpeed) {
        this.iSpeed = iSpeed;
    }

    public void setIevent(IEvent iEvent) {
        this.iEvent = iEvent;
    }

    public void setIback(TipsView.IBack iBack) {
        tipsView.setIBack(iBack);
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        tipsView.setOnTipsViewBackClickListener(listener);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    /** Kept; SEI data is carried in a decoded video stream, which the stand-in has none of. */
    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener listener) {
        this.onSeiDataListener = listener;
    }

    /** Kept; a URL source has a single track, so no track change happens. */
    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        this.onTrackChangedListener = listener;
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
        this.onTrackInfoClickListener = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        this.onShowMoreClickListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        this.onStoppedListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.onPlayStateBtnClickListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        this.onSeekStartListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    /** Kept; the stand-in does not watch the network. */
    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.onScreenBrightnessListener = listener;
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener listener) {
        this.softKeyHideListener = listener;
    }

    /** Kept; URL sources carry no credentials that could expire. */
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        this.onTimeExpiredErrorListener = listener;
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener listener) {
        this.onScreenCostingSingleTagListener = listener;
    }

    /** Kept; only VOD sources with STS or play-auth credentials are verified, URL sources are not. */
    public void setOutOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        this.verifyTimeExpireCallback = callback;
    }
}
