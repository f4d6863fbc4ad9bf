/*
 * Pairs an int code with a message string, both set by the constructor.
 */
package miratix.com.zstax.bean;

public class PostMessage {
    public int code;
    public String message;

    public PostMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
