/*
 * Callback contract for friend, group, channel and contact clicks.
 */
package com.tencent.qcloud.tim.uikit;

public interface NewOnClick {
    void OnFriendClick();

    void OnGroupClick();

    void onChannelClick();

    void onContactClick();
}
