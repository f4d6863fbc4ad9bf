// Stand-in for the TRTC calling module's TRTCAVCallImpl (com.tencent.liteav, not served; audio/video
// calls need the native engine, which cannot run here): keeps the invitation the app hands over, as
// the call that is ringing, so it can be looked at later. No audio or video is set up.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TRTCAVCallImpl {
    private static TRTCAVCallImpl instance;

    private String inviter;
    private String groupID;
    private final List<String> invitees = new ArrayList<>();
    private String data;

    private TRTCAVCallImpl() {
    }

    public static synchronized TRTCAVCallImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
        }
        return instance;
    }

    /** An invitation from sender (to the group groupID, inviting invitees) is now ringing. */
    public void processInvite(String callID, String sender, String groupID, List<String> invitees, String data) {
        this.inviter = sender;
        this.groupID = groupID;
        this.invitees.clear();
        if (invitees != null) {
            this.invitees.addAll(invitees);
        }
        this.data = data;
    }

    public String getInviter() {
        return inviter;
    }
}
