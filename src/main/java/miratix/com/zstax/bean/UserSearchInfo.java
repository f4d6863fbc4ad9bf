/*
 * User record for search results: account fields, login time, Integer state and deleted flags,
 * string timestamps, and a nested DetailDTOBean with company, location, role and certification
 * fields. It matches UserAll except that it has no loginIp field.
 */
package miratix.com.zstax.bean;

public class UserSearchInfo {
    public String birthDate;
    public Integer deleted;
    public DetailDTOBean detailDTO;
    public String email;
    public Integer gender;
    public String imcode;
    public String imstate;
    public String lastLoginTime;
    public Integer loginCompanyId;
    public String realname;
    public String updateTime;
    public Integer state;
    public String mobile;
    public String photo;
    public String createTime;
    public String acessToken;
    public String password;
    public String username;
    public String nickname;
    public String userId;

    /**
     * Nested detail record without industry or cooperateEnterpriseCode; its numeric codes are
     * Integer, so absent values stay null.
     */
    public static class DetailDTOBean {
        public String createTime;
        public String provinceName;
        public String jobTitle;
        public Integer deleted;
        public String companyName;
        public String updateTime;
        public String address;
        public String userType;
        public String cityName;
        public String companyCode;
        public String userId;
        public String areaName;
        public Integer liver;
        public Integer roleType;
        public String isZxkf;
        public Integer liveScore;
        public Integer certType;
    }
}
