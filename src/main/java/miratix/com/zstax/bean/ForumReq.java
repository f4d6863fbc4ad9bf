/*
 * Request body carrying only a Pager.
 */
package miratix.com.zstax.bean;

public class ForumReq {
    public Pager pager;

}
