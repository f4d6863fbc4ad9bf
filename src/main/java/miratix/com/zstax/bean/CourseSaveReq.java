/*
 * Request body linking a live id, a time string and a Long user id.
 */
package miratix.com.zstax.bean;

public class CourseSaveReq {
    public String liveId;
    public String timeStr;
    public Long userId;
}
