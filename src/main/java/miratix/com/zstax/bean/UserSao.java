/*
 * Holds a string user id set by the constructor.
 */
package miratix.com.zstax.bean;

public class UserSao {
    public String userId;
    public UserSao(String userId) {
        this.userId = userId;
    }
}
