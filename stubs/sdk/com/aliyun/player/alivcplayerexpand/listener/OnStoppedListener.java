// Stand-in for the Aliyun player demo module's OnStoppedListener (not served): told when playback
// is stopped.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}
