/*
 * Request body of string fields for adding a certification record: bank account and name, identity
 * number, two image references, mobile and user names; sex is a nullable Long.
 */
package miratix.com.zstax.bean;

public class CertAddReq {
    public String bankAcc;
    public String bankName;
    public String createTime;
    public String ext;
    public String identityNum;
    public String imgFront;
    public String imgObverse;
    public String mobile;
    public Long sex;
    public String uname;
    public String userId;
    public String userName;
    public String updateTime;
}
