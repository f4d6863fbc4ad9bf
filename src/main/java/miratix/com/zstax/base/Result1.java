package miratix.com.zstax.base;

/**
 * Describe:老服务器的返回结构 {success, code, message, result}。
 */
public class Result1<T> {
    /**
     * Plain holder like Result3; success is what callers test, result holds the payload.
     */
    public boolean success;
    public T result;
    public String message;
    public int code;
}
