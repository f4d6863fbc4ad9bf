/*
 * Request body carrying only a string id.
 */
package miratix.com.zstax.bean;

public class VideoPushReq {
    public String id;
}
