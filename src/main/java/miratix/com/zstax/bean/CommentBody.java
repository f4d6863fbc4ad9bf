package miratix.com.zstax.bean;

/**
 * 发表评论的body。topicType says what topicId is (1 资讯, 2 直播); valid is set by callers that
 * mark the comment as valid up front.
 */
public class CommentBody {
    private Long userId;
    private String topicId;
    private int topicType;
    private String content;
    private Integer valid;

    public CommentBody(Long userId, String topicId, int topicType, String content) {
        this.userId = userId;
        this.topicId = topicId;
        this.topicType = topicType;
        this.content = content;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }
}
