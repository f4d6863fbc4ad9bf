// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (not served; native-only): a user's profile.
package com.tencent.imsdk.v2;

/**
 * Has no public setters for the signature or allow type, unlike the SDK, so they stay null unless
 * copied from an account by of.
 */
public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private Integer gender;
    private Integer allowType;

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public int getGender() {
        return gender == null ? 0 : gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    Integer genderOrNull() {
        return gender;
    }

    Integer allowTypeOrNull() {
        return allowType;
    }

    static V2TIMUserFullInfo of(com.tencent.imsdk.LocalIMService.Account account) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = account.userID;
        info.nickName = account.nickName;
        info.faceUrl = account.faceUrl;
        info.selfSignature = account.selfSignature;
        info.gender = account.gender;
        info.allowType = account.allowType;
        return info;
    }
}
