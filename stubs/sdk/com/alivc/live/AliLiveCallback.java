// Stand-in for the Aliyun live pusher SDK's AliLiveCallback (not served; native-only): the
// callback interfaces an engine reports through.
package com.alivc.live;

import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLiveRemoteAudioStats;
import com.alivc.live.bean.AliLiveRemoteVideoStats;
import com.alivc.live.bean.AliLiveResult;
import com.alivc.live.bean.AliLiveStats;

public class AliLiveCallback {
    public interface AliLiveVideoPreProcessCallback {
        int onTexture(int textureId, int width, int height, int stride, int rotate);

        void onTextureDestroy();

        void onVideoData(long dataY, long dataU, long dataV, AliLiveConstants.AliLiveImageFormat format,
                         int width, int height, int strideY, int strideU, int strideV, int rotate);
    }

    public interface StatusCallback {
        void onFirstVideoFramePreviewed(AliLiveEngine engine);

        void onLivePushStarted(AliLiveEngine engine);

        void onLivePushStopped(AliLiveEngine engine);

        void onPreviewStarted(AliLiveEngine engine);

        void onPreviewStopped(AliLiveEngine engine);

        void onLiveSdkError(AliLiveEngine engine, AliLiveError error);

        void onLiveSdkWarning(AliLiveEngine engine, int warning);

        void onAudioFocusChanged(int focusChange);

        void onBGMStateChanged(AliLiveEngine engine, AliLiveConstants.AliLiveAudioPlayingStateCode stateCode,
                               AliLiveConstants.AliLiveAudioPlayingErrorCode errorCode);
    }

    public interface StatsCallback {
        void onLiveLocalVideoStats(AliLiveLocalVideoStats stats);

        void onLiveRemoteVideoStats(AliLiveRemoteVideoStats stats);

        void onLiveRemoteAudioStats(AliLiveRemoteAudioStats stats);

        void onLiveTotalStats(AliLiveStats stats);
    }

    public interface RtsCallback {
        void onSubscribeResult(AliLiveResult result, String uid);

        void onUnSubscribeResult(AliLiveResult result, String uid);

        void onFirstRemoteVideoFrameDrawn(String uid, AliLiveConstants.AliLiveVideoTrack videoTrack);

        void onFirstPacketReceivedWithUid(String uid);
    }

    public interface NetworkCallback {
        void onNetworkPoor();

        void onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus status);

        void onConnectionLost();

        void onReconnectStart();

        void onConnectRecovery();

        void onReconnectStatus(boolean success);
    }
}
