// Stand-in for the Aliyun player demo module's SpeedView (not served): the playback speed
// choices.
package com.aliyun.player.alivcplayerexpand.view.speed;

public class SpeedView {
    public enum SpeedValue {
        QuarterThree, Normal, OneQuartern, OneHalf, Twice
    }
}
