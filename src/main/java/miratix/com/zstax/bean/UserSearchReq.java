/*
 * Request carrying a mobile string and a Pager.
 */
package miratix.com.zstax.bean;

public class UserSearchReq {
    public String mobile;
    public Pager pager;

}
