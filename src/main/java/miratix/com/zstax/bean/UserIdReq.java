/*
 * Request body carrying only a string user id.
 */
package miratix.com.zstax.bean;

public class UserIdReq {
    public String userId;

}
