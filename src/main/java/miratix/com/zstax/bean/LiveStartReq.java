/*
 * Request body with a string id and a Long user id.
 */
package miratix.com.zstax.bean;

public class LiveStartReq {
    public String id;
    public Long userId;
}
