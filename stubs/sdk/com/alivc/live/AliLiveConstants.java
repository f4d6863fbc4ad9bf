// Stand-in for the Aliyun live pusher SDK's AliLiveConstants (not served; native-only): the
// option and state enums of the pusher.
package com.alivc.live;

public class AliLiveConstants {
    public enum AliLiveOrientationMode {
        AliLiveOrientationModePortrait,
        AliLiveOrientationModeLandscapeLeft,
        AliLiveOrientationModeLandscapeRight
    }

    public enum AliLiveVideoPushProfile {
        AliLiveVideoProfile_480P,
        AliLiveVideoProfile_540P,
        AliLiveVideoProfile_720P,
        AliLiveVideoProfile_1080P
    }

    public enum AliLiveRenderMode {
        AliLiveRenderModeAuto,
        AliLiveRenderModeStretch,
        AliLiveRenderModeFill,
        AliLiveRenderModeCrop
    }

    public enum AliLiveRenderMirrorMode {
        AliLiveRenderMirrorModeOnlyFront,
        AliLiveRenderMirrorModeAllEnabled,
        AliLiveRenderMirrorModeAllDisable
    }

    public enum AliLiveImageFormat {
        AliLiveImageFormatI420,
        AliLiveImageFormatNV21,
        AliLiveImageFormatRGBA
    }

    public enum AliLiveVideoTrack {
        AliLiveVideoTrackNo,
        AliLiveVideoTrackCamera,
        AliLiveVideoTrackScreen
    }

    public enum AliLiveNetworkStatus {
        AliLiveNetworkStatusGood,
        AliLiveNetworkStatusPoor,
        AliLiveNetworkStatusLost
    }

    public enum AliLiveVoiceChangerMode {
        AliLiveVoiceChangerModeNone,
        AliLiveVoiceChangerModeOldMan,
        AliLiveVoiceChangerModeBabyBoy,
        AliLiveVoiceChangerModeBabyGirl,
        AliLiveVoiceChangerModeRobot,
        AliLiveVoiceChangerModeEcho
    }

    public enum AliLiveReverbMode {
        AliLiveReverbModeNone,
        AliLiveReverbModeVocal,
        AliLiveReverbModeRoom,
        AliLiveReverbModeHall,
        AliLiveReverbModeChurch
    }

    public enum AliLiveAudioPlayingStateCode {
        AliLiveAudioPlayingStarted,
        AliLiveAudioPlayingStopped,
        AliLiveAudioPlayingPaused,
        AliLiveAudioPlayingResumed,
        AliLiveAudioPlayingEnded,
        AliLiveAudioPlayingBuffering,
        AliLiveAudioPlayingBufferingEnd,
        AliLiveAudioPlayingFailed
    }

    public enum AliLiveAudioPlayingErrorCode {
        AliLiveAudioPlayingNoError,
        AliLiveAudioPlayingOpenFailed
    }
}
