// Stand-in for the Aliyun player base module's tips-view ErrorInfo (not served): the kind of
// problem the tips view shows.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo {
    Normal, UnConnectInternet
}
