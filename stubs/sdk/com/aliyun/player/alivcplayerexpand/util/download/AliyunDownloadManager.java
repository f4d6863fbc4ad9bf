// Stand-in for the Aliyun player demo module's AliyunDownloadManager (not served): the app only
// declares a field of this type; course downloads go through FileDownloader.
package com.aliyun.player.alivcplayerexpand.util.download;

public class AliyunDownloadManager {
}
