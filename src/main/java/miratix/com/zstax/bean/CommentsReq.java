/*
 * Paging request for comments on a topic: page number, size, user and nullable topic type.
 */
package miratix.com.zstax.bean;

public class CommentsReq {
    public String topicId;
    public int pageNo;
    public int pageSize;
    public Long userId;
    public Integer topicType;
}
