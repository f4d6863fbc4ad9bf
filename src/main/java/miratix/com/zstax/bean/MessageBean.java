/*
 * Message record: Long id, uid, nick, content and url.
 */
package miratix.com.zstax.bean;

public class MessageBean {
    public Long id;
    public String uid;
    public String nick;
    public String content;
    public String url;
}
