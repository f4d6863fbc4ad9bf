// Stand-in for the Tencent IM SDK's V2TIMGroupInfo (not served; native-only): a group's profile. The
// setters are for creating a group or changing its profile.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalIMService;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    private String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    /**
     * There is no setter for this field or for notification here, whereas the SDK's V2TIMGroupInfo
     * has setIntroduction and setNotification. Only of() fills them in this stub, so an info that
     * a caller builds for createGroup or setGroupInfo always carries null for both.
     */
    private String introduction;
    private String notification;
    private String owner;
    private long createTime;
    private int memberCount;
    private int groupAddOpt = V2TIM_GROUP_ADD_ANY;
    private int role;
    private Map<String, byte[]> customInfo = new HashMap<>();

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNotification() {
        return notification;
    }

    public String getOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
    }

    /** The logged-in user's role in the group (0 when not a member). */
    public int getRole() {
        return role;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    static V2TIMGroupInfo of(LocalIMService.Group group, String viewer) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = group.groupID;
        info.groupType = group.groupType;
        info.groupName = group.groupName;
        info.faceUrl = group.faceUrl;
        info.introduction = group.introduction;
        info.notification = group.notification;
        info.owner = group.owner;
        info.createTime = group.createTime;
        info.memberCount = group.members.size();
        info.groupAddOpt = group.addOpt;
        info.role = LocalIMService.get().roleOf(group, viewer);
        info.customInfo = new HashMap<>(group.customInfo);
        return info;
    }
}
