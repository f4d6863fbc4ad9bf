// Stand-in for the Tencent IM SDK's V2TIMSignalingInfo (not served; native-only): a call invitation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the SDK's timeout and action type fields and has no invitee-list getter.
 */
public class V2TIMSignalingInfo {
    private String inviteID;
    private String groupID;
    private String inviter;
    private List<String> inviteeList = new ArrayList<>();
    private String data;

    public String getInviteID() {
        return inviteID;
    }

    public void setInviteID(String inviteID) {
        this.inviteID = inviteID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInviteeList(List<String> inviteeList) {
        this.inviteeList = inviteeList;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
