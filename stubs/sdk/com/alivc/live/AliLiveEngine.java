// Stand-in for the Aliyun live pusher SDK's AliLiveEngine (not served; native-only): a push
// engine without camera, microphone or network. It keeps the preview, push, mute, camera, sound
// effect and background-music state, and reports each change through the callbacks the app sets,
// on the main thread.
package com.alivc.live;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AliLiveEngine {

    public static class AliLivePoint {
        public int x;
        public int y;
    }

    private final Context context;
    private final AliLiveConfig config;
    private final AliLiveBeautyManager beautyManager = new AliLiveBeautyManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AliLiveCallback.StatusCallback statusCallback;
    private AliLiveCallback.StatsCallback statsCallback;
    private AliLiveCallback.RtsCallback rtsCallback;
    private AliLiveCallback.NetworkCallback networkCallback;
    private AliLiveCallback.AliLiveVideoPreProcessCallback preProcessCallback;

    private AliLiveRenderView previewView;
    private boolean previewing;
    private boolean publishing;
    private boolean pushPaused;
    private String pushUrl;
    private boolean mute;
    private boolean frontCamera = true;
    private AliLivePoint focusPoint;
    private AliLiveConstants.AliLiveOrientationMode orientationMode =
            AliLiveConstants.AliLiveOrientationMode.AliLiveOrientationModePortrait;
    private AliLiveConstants.AliLiveRenderMode renderMode =
            AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto;
    private AliLiveConstants.AliLiveRenderMirrorMode mirrorMode =
            AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront;
    private boolean earBack;
    private int earBackVolume = 50;
    private float pitch = 1f;
    private AliLiveConstants.AliLiveReverbMode reverbMode =
            AliLiveConstants.AliLiveReverbMode.AliLiveReverbModeNone;
    private AliLiveConstants.AliLiveVoiceChangerMode voiceChangerMode =
            AliLiveConstants.AliLiveVoiceChangerMode.AliLiveVoiceChangerModeNone;
    private boolean destroyed;

    private String bgmPath;
    private boolean bgmPublish;
    private boolean bgmLoop;
    private int bgmVolume = 50;
    private boolean bgmPlaying;
    private boolean bgmPaused;
    private long bgmDuration;
    private long bgmBasePosition;
    private long bgmStartedAt;

    private final Runnable bgmEndCheck = new Runnable() {
        @Override
        public void run() {
            if (!bgmPlaying || bgmPaused) {
                return;
            }
            if (getBGMCurrentPosition() >= bgmDuration) {
                if (bgmLoop) {
                    bgmBasePosition = 0;
                    bgmStartedAt = SystemClock.elapsedRealtime();
                } else {
                    bgmPlaying = false;
                    bgmBasePosition = bgmDuration;
                    bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingEnded,
                            AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError);
                    return;
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    private AliLiveEngine(Context context, AliLiveConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public static AliLiveEngine create(Context context, AliLiveConfig config) {
        return new AliLiveEngine(context, config);
    }

    public AliLiveBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setStatusCallback(AliLiveCallback.StatusCallback callback) {
        this.statusCallback = callback;
    }

    public void setStatsCallback(AliLiveCallback.StatsCallback callback) {
        this.statsCallback = callback;
    }

    public void setRtsCallback(AliLiveCallback.RtsCallback callback) {
        this.rtsCallback = callback;
    }

    public void setNetworkCallback(AliLiveCallback.NetworkCallback callback) {
        this.networkCallback = callback;
    }

    /** Kept; there are no camera frames to hand to it. */
    public void setVidePreProcessDelegate(AliLiveCallback.AliLiveVideoPreProcessCallback callback) {
        this.preProcessCallback = callback;
    }

    public AliLiveRenderView createRenderView(boolean overlay) {
        return new AliLiveRenderView(context);
    }

    public void setPreviewMode(AliLiveConstants.AliLiveRenderMode renderMode,
                               AliLiveConstants.AliLiveRenderMirrorMode mirrorMode) {
        this.renderMode = renderMode;
        this.mirrorMode = mirrorMode;
    }

    public void startPreview(AliLiveRenderView view) {
        if (destroyed || previewing) {
            return;
        }
        previewView = view;
        previewing = true;
        post(() -> {
            if (statusCallback != null) {
                statusCallback.onPreviewStarted(this);
            }
        });
    }

    public void stopPreview() {
        if (!previewing) {
            return;
        }
        previewing = false;
        post(() -> {
            if (statusCallback != null) {
                statusCallback.onPreviewStopped(this);
            }
        });
    }

    /**
     * Starts pushing to an rtmp(s), artc or srt address; any other address is reported as a push
     * error.
     */
    public void startPush(String url) {
        if (destroyed) {
            return;
        }
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        boolean valid = scheme != null && (scheme.equalsIgnoreCase("rtmp")
                || scheme.equalsIgnoreCase("rtmps") || scheme.equalsIgnoreCase("artc")
                || scheme.equalsIgnoreCase("srt"));
        if (!valid) {
            post(() -> {
                if (statusCallback != null) {
                    statusCallback.onLiveSdkError(this, new AliLiveError(
                            AliLiveError.AliLiveSdkErrorCodePushError, "invalid push url: " + url));
                }
            });
            return;
        }
        pushUrl = url;
        publishing = true;
        pushPaused = false;
        post(() -> {
            if (statusCallback != null) {
                statusCallback.onLivePushStarted(this);
            }
        });
    }

    public void stopPush() {
        if (!publishing) {
            return;
        }
        publishing = false;
        pushPaused = false;
        post(() -> {
            if (statusCallback != null) {
                statusCallback.onLivePushStopped(this);
            }
        });
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void pausePush() {
        if (publishing) {
            pushPaused = true;
        }
    }

    public void resumePush() {
        pushPaused = false;
    }

    public void setMute(boolean mute) {
        // The flag is only stored and nothing reads it, so no audio changes. In the SDK, muting
        // silences the microphone sound in the push.
        this.mute = mute;
    }

    public void switchCamera() {
        // Only flips a flag that nothing reads. The SDK switches between the front and back
        // cameras.
        frontCamera = !frontCamera;
    }

    /** There is no camera, so neither focus nor exposure points are supported. */
    public boolean isCameraFocusPointSupported() {
        return false;
    }

    public boolean isCameraExposurePointSupported() {
        return false;
    }

    public void setCameraFocusPoint(AliLivePoint point) {
        this.focusPoint = point;
    }

    public void setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode mode) {
        this.orientationMode = mode;
    }

    public void enableEarBack(boolean enable) {
        this.earBack = enable;
    }

    public void setEarBackVolume(int volume) {
        this.earBackVolume = volume;
    }

    public void setPicthValue(float pitch) {
        this.pitch = pitch;
    }

    public void setReverbMode(AliLiveConstants.AliLiveReverbMode mode) {
        this.reverbMode = mode;
    }

    public void setVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode mode) {
        this.voiceChangerMode = mode;
    }

    /**
     * Plays background music from a local file or a URL; an empty path or a missing file is
     * reported as failed. The length is read from the file's metadata when that can be read.
     */
    public void playBGM(String path, boolean publish, boolean loop) {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(bgmEndCheck);
        bgmPath = path;
        bgmPublish = publish;
        bgmLoop = loop;
        bgmPaused = false;
        bgmBasePosition = 0;
        File file = path == null ? null : localFile(path);
        if (path == null || path.trim().isEmpty() || (file != null && !file.exists())) {
            bgmPlaying = false;
            bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingFailed,
                    AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingOpenFailed);
            return;
        }
        bgmDuration = probeDuration(path, file);
        bgmPlaying = true;
        // No sound is decoded or played here; the position is worked out only from the clock time
        // since this moment. The SDK, by contrast, plays the file and reports how far it has
        // actually played.
        bgmStartedAt = SystemClock.elapsedRealtime();
        bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingStarted,
                AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError);
        if (bgmDuration > 0) {
            handler.postDelayed(bgmEndCheck, 500);
        }
    }

    public void pauseBGM() {
        if (!bgmPlaying || bgmPaused) {
            return;
        }
        bgmBasePosition = getBGMCurrentPosition();
        bgmPaused = true;
        handler.removeCallbacks(bgmEndCheck);
        bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingPaused,
                AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError);
    }

    public void resumeBGM() {
        if (!bgmPlaying || !bgmPaused) {
            return;
        }
        bgmPaused = false;
        bgmStartedAt = SystemClock.elapsedRealtime();
        bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingResumed,
                AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError);
        if (bgmDuration > 0) {
            handler.postDelayed(bgmEndCheck, 500);
        }
    }

    public void stopBGM() {
        if (!bgmPlaying) {
            return;
        }
        bgmBasePosition = getBGMCurrentPosition();
        bgmPlaying = false;
        bgmPaused = false;
        handler.removeCallbacks(bgmEndCheck);
        bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode.AliLiveAudioPlayingStopped,
                AliLiveConstants.AliLiveAudioPlayingErrorCode.AliLiveAudioPlayingNoError);
    }

    /** Milliseconds. */
    public void setBGMPosition(int position) {
        long target = Math.max(0, position);
        if (bgmDuration > 0) {
            target = Math.min(target, bgmDuration);
        }
        bgmBasePosition = target;
        bgmStartedAt = SystemClock.elapsedRealtime();
    }

    public void setBGMVolume(int volume) {
        // The value is only stored and nothing reads it, so no loudness changes. In the SDK, this
        // sets the background music's volume.
        this.bgmVolume = volume;
    }

    /** Milliseconds played, advancing with the clock while playing. */
    public int getBGMCurrentPosition() {
        if (!bgmPlaying || bgmPaused) {
            return (int) bgmBasePosition;
        }
        long position = bgmBasePosition + SystemClock.elapsedRealtime() - bgmStartedAt;
        return (int) (bgmDuration > 0 ? Math.min(position, bgmDuration) : position);
    }

    /** Milliseconds; 0 when the length could not be read. */
    public int getBGMDuration() {
        return (int) bgmDuration;
    }

    public void destroy() {
        stopBGM();
        stopPush();
        stopPreview();
        destroyed = true;
        previewView = null;
    }

    private void bgmState(AliLiveConstants.AliLiveAudioPlayingStateCode state,
                          AliLiveConstants.AliLiveAudioPlayingErrorCode error) {
        post(() -> {
            if (statusCallback != null) {
                statusCallback.onBGMStateChanged(this, state, error);
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static File localFile(String path) {
        if (path.startsWith("/")) {
            return new File(path);
        }
        if (path.startsWith("file:")) {
            String filePath = Uri.parse(path).getPath();
            return filePath == null ? null : new File(filePath);
        }
        return null;
    }

    private static long probeDuration(String path, File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file != null) {
                retriever.setDataSource(file.getPath());
            } else {
                retriever.setDataSource(path, new java.util.HashMap<>());
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
