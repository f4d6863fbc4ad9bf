package miratix.com.zstax.base;

/**
 * Describe:扫码登录服务的返回结构 {code, msg, data}；code 为空表示没有解析出结果。
 */
public class Result2<T> {
    public Integer code;
    public String msg;
    public T data;
}
