/*
 * List request for a topic and user that defaults to page 1 with 100 entries per page.
 */
package miratix.com.zstax.bean;

public class ZanListReq {
    public String topicId;
    public Long userId;
    public int topicType;
    public int pageNo = 1;
    public int pageSize = 100;
}
