/*
 * Request for a user's draft list, carrying a string user id and a Pager.
 */
package miratix.com.zstax.bean;

public class DraftListReq {
    public String userId;
    public Pager pager;
}
