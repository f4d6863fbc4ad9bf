/*
 * Carries the target groupId and the mute switch value; it offers setters only, with no getters.
 */
package miratix.com.zstax.bean;

/**
 * 直播间全员禁言：shutUp is "On" or "Off".
 */
public class ShutUpReq {
    private String groupId;
    private String shutUp;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setShutUp(String shutUp) {
        this.shutUp = shutUp;
    }
}
