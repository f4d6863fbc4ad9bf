/*
 * One comment reply: ids, sender and recipient user fields, content, timestamps as strings, and
 * Integer flags deleted and valid that may be null.
 */
package miratix.com.zstax.bean;

public class CommentReplyResponse {
    public Integer commentId;
    public String content;
    public String createTime;
    public Integer deleted;
    public String fromUserId;
    public String fromUserName;
    public Integer id;
    public Integer replyId;
    public Integer replyType;
    public String toUserId;
    public String updateTime;
    public Integer valid;
}
