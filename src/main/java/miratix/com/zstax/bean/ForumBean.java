/*
 * Forum post record with ids, author and editor ids, string timestamps, title, content, clicks and
 * two Boolean flags.
 */
package miratix.com.zstax.bean;

public class ForumBean {

    public Long id;
    public Integer topicId;
    public Integer subareaId;
    public Long userId;
    public Long creatorId;
    public Long updateId;
    /**
     * Left null by default, so a missing enterprise stays absent rather than 0.
     */
    public Integer enterpriseId = null;
    public String createTime;
    public String updateTime;
    public String title;
    public String content;
    public Integer clicks;
    public Boolean top;
    public Boolean special;
    public String subareaName;
}
