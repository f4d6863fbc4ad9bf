// Stand-in for the Aliyun player demo module's screen-casting listener (not served).
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
