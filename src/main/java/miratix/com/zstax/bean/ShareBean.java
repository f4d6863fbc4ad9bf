/*
 * Mutable Serializable card carried as JSON in a chat custom message. Every field has a plain
 * getter and setter with no checks, so any mix of fields can be set whatever type says. Readers
 * should branch on getType() before trusting the rest.
 */
package miratix.com.zstax.bean;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;

/**
 * 聊天中分享的卡片，以 JSON 放进自定义消息。type tells the kinds apart, e.g. "location" (lat/lng),
 * "podfile" (a user card: title, faceUrl, userID, chatInfo) or a content share (id, url, title,
 * imageUrl, faceUrl).
 */
public class ShareBean implements Serializable {
    private String type;
    private String id;
    private String title;
    private String url;
    private String imageUrl;
    private String faceUrl;
    private String userID;
    /**
     * Java serialization of a ShareBean also writes this object, so passing the card as a
     * Serializable works only if ChatInfo is Serializable too.
     */
    private ChatInfo chatInfo;
    /**
     * lat and lng are primitives that start at 0.0, so a card of any other type reads as 0,0
     * rather than as absent.
     */
    private double lat;
    private double lng;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

}
