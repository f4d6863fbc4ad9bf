/*
 * Full user record: account fields such as username, nickname, mobile, email and photo, login time
 * and IP, Integer state and deleted flags, string timestamps, and a nested DetailDTOBean with
 * company, location, role and certification fields. Wrapper types such as Integer let missing
 * numbers stay null instead of becoming 0.
 */
package miratix.com.zstax.bean;

public class UserAll {
    public String birthDate;
    public Integer deleted;
    public DetailDTOBean detailDTO;
    public String email;
    public Integer gender;
    public String imcode;
    public String imstate;
    public String lastLoginTime;
    public String loginIp;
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
     * Nested detail record; unlike the one in UserSearchInfo, it also has industry and
     * cooperateEnterpriseCode.
     */
    public static class DetailDTOBean {
        public String industry;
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
        public String cooperateEnterpriseCode;
        public String userId;
        public String areaName;
        public Integer liver;
        public Integer roleType;
        public String isZxkf;
        public Integer liveScore;
        public Integer certType;
    }
}
