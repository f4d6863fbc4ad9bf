/*
 * Request keyed by topic id, nullable Integer topic type and Long user id.
 */
package miratix.com.zstax.bean;

public class FavListReq {
    public String topicId;
    public Integer topicType;
    public Long userId;
}
