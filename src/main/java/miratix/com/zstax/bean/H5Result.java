package miratix.com.zstax.bean;

/**
 * Result that the web page hands back: code 1 is a failure; data is passed on as JSON.
 */
public class H5Result {
    public int code;
    public Object data;
}
