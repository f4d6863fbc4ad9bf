// Stand-in for the TRTC calling module's CallModel (com.tencent.liteav, not served; audio/video calls
// need the native engine): the call signalling data an offline push carries as JSON.
package com.tencent.liteav.model;

import java.io.Serializable;
import java.util.List;

public class CallModel implements Serializable {
    public String version;
    public String callId;
    public String groupId;
    public String sender;
    public List<String> invitedList;
    public int action;
    public int callType;
    /** Seconds the invitation stays valid. */
    public int timeout;
    public String data;
}
