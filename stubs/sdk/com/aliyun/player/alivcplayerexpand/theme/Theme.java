// Stand-in for the Aliyun player demo module's Theme (not served): the skin colour of the
// controls.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue, Green, Orange, Red
}
