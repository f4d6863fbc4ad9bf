/*
 * Plain holder of public snake_case fields, with no methods or checks.
 */
package miratix.com.zstax.local;

/**
 * 微信 oauth2/access_token 接口的返回内容。
 */
public class AccessToken {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
