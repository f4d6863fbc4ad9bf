/*
 * Login result pairing a DetailBean with a User.
 */
package miratix.com.zstax.bean;

public class UserLogin {
    public DetailBean detail;
    public User user;
}
