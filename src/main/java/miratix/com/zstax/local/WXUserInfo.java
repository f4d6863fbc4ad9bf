/*
 * Plain holder whose public field names match the JSON members of the WeChat user-info reply.
 */
package miratix.com.zstax.local;

import java.util.List;

/**
 * 微信 sns/userinfo 接口的返回内容。
 */
public class WXUserInfo {
    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
}
