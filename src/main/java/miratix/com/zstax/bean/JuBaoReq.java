/*
 * Request body with content text, Long topic id, Integer topic type and Long user id.
 */
package miratix.com.zstax.bean;

public class JuBaoReq {

    public String content;
    public Long topicId;
    public Integer topicType;
    public Long userId;


}
