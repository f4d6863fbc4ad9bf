// Stand-in for the Aliyun player SDK's VidAuth (not served; native-only): a VOD source with its
// play-auth string.
package com.aliyun.player.source;

public class VidAuth {
    private String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
