// Stand-in for the Aliyun player demo module's AliyunRenderView (not served; the player core is
// native-only): the video surface with the player state machine behind it. Nothing is decoded:
// a source is prepared (its length read from its metadata when that can be read), started,
// paused, sought and stopped as state, the position advances with the clock at the chosen speed,
// and the listeners are called as a player would call them, on the main thread.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.File;
import java.util.HashMap;

public class AliyunRenderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UrlSource source;
    private int state = IPlayer.idle;
    private boolean autoPlay;
    /** start() was called while the source was still being prepared. */
    private boolean startWhenPrepared;
    private float speed = 1f;
    private float volume = 1f;
    /**
     * Milliseconds, read from the source's metadata when it is prepared; 0 while unknown, in which
     * case playback never reaches an end by itself.
     */
    private long duration;
    private long basePosition;
    private long startedAt;
    private PlayerConfig playerConfig = new PlayerConfig();
    private CacheConfig cacheConfig;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;

    private final Runnable completionCheck = new Runnable() {
        @Override
        public void run() {
            if (state != IPlayer.started) {
                return;
            }
            if (getCurrentPosition() >= duration) {
                basePosition = duration;
                setState(IPlayer.completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                return;
            }
            // Completion is checked once a second, so it is reported up to a second after the
            // position reaches the duration, while a real player reports it when the stream ends.
            handler.postDelayed(this, 1000);
        }
    };

    public AliyunRenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        basePosition = 0;
        duration = 0;
        startWhenPrepared = false;
        handler.removeCallbacks(completionCheck);
        setState(IPlayer.initalized);
    }

    /**
     * Checks the source and reports prepared (then starts when auto play is on), or an error when
     * the source is empty or names a local file that does not exist.
     */
    public void prepare() {
        handler.post(() -> {
            String uri = source == null ? null : source.getUri();
            if (uri == null || uri.trim().isEmpty()) {
                fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "data source is empty");
                return;
            }
            File file = localFile(uri);
            if (file != null && !file.exists()) {
                fail(ErrorCode.ERROR_FILE_NOT_FOUND, "file not found: " + file.getPath());
                return;
            }
            duration = probeDuration(uri, file);
            setState(IPlayer.prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay || startWhenPrepared) {
                startWhenPrepared = false;
                start();
                InfoBean info = new InfoBean();
                info.setCode(InfoCode.AutoPlayStart);
                if (onInfoListener != null) {
                    onInfoListener.onInfo(info);
                }
            }
        });
    }

    /** The source's length from its metadata, or 0 when it cannot be read. */
    private static long probeDuration(String uri, File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (file != null) {
                retriever.setDataSource(file.getPath());
            } else {
                retriever.setDataSource(uri, new HashMap<>());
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

    private static File localFile(String uri) {
        if (uri.startsWith("/")) {
            return new File(uri);
        }
        if (uri.startsWith("file:")) {
            String path = Uri.parse(uri).getPath();
            return path == null ? null : new File(path);
        }
        return null;
    }

    private void fail(ErrorCode code, String msg) {
        handler.removeCallbacks(completionCheck);
        setState(IPlayer.error);
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(code);
        errorInfo.setMsg(msg);
        if (onErrorListener != null) {
            onErrorListener.onError(errorInfo);
        }
    }

    public void start() {
        if (state == IPlayer.initalized) {
            startWhenPrepared = true;
            return;
        }
        if (state != IPlayer.prepared && state != IPlayer.paused && state != IPlayer.completion) {
            return;
        }
        boolean first = state == IPlayer.prepared;
        if (state == IPlayer.completion) {
            basePosition = 0;
        }
        startedAt = SystemClock.elapsedRealtime();
        setState(IPlayer.started);
        if (first && onRenderingStartListener != null) {
            onRenderingStartListener.onRenderingStart();
        }
        handler.removeCallbacks(completionCheck);
        if (duration > 0) {
            handler.postDelayed(completionCheck, 1000);
        }
    }

    public void pause() {
        if (state != IPlayer.started) {
            return;
        }
        basePosition = getCurrentPosition();
        handler.removeCallbacks(completionCheck);
        setState(IPlayer.paused);
    }

    public void stop() {
        if (state == IPlayer.idle || state == IPlayer.stopped) {
            return;
        }
        basePosition = getCurrentPosition();
        handler.removeCallbacks(completionCheck);
        setState(IPlayer.stopped);
    }

    public void seekTo(long position) {
        long target = Math.max(0, position);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        startedAt = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    /**
     * Clears pending callbacks and drops the source without telling the state listener; nothing
     * native is freed, unlike the real view, which releases its player.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        state = IPlayer.idle;
    }

    /** Milliseconds played, advancing with the clock at the current speed while started. */
    public long getCurrentPosition() {
        if (state != IPlayer.started) {
            return basePosition;
        }
        long played = (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        long position = basePosition + played;
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return duration;
    }

    public MediaInfo getMediaInfo() {
        if (state == IPlayer.idle || state == IPlayer.initalized || state == IPlayer.error) {
            return null;
        }
        // Only the duration is filled in here, while the real player's media info also lists the
        // source's tracks.
        return new MediaInfo((int) duration);
    }

    public int getPlayerState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setSpeed(float speed) {
        if (state == IPlayer.started) {
            basePosition = getCurrentPosition();
            startedAt = SystemClock.elapsedRealtime();
        }
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The volume is only stored, while the real view passes it to its player and changes the
     * output level.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * Stored and returned by getPlayerConfig, while the real view applies the config to its
     * player.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    /**
     * Stored only, while the real view hands the cache settings to its player.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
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

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        this.onRenderingStartListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }
}
