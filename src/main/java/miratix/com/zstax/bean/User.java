/*
 * Serializable profile of the signed-in user, with plain getters and setters and no validation.
 * Every field except userId starts as null, so callers must null-check any profile value, and
 * check boxed Integers such as gender or state before unboxing them. Two accessor pairs alias
 * other fields: getUserName/setUserName use the same username as getUsername/setUsername, and
 * getZxkf/setZxkf share isZxkf with getIsZxkf/setIsZxkf, so either spelling reads or changes the
 * one value. nickname/nickName and realname/realName are separate fields instead, so setting one
 * leaves its twin unchanged and no getter falls back to the other.
 */
package miratix.com.zstax.bean;

import java.io.Serializable;

/**
 * 登录用户。BaseApplication keeps the signed-in one and stores it as JSON under "USER".
 * userId starts at -1 in a new User, which callers read as "no user id".
 * nickname/nickName and realname/realName are separate fields; userName is the same value as
 * username, and zxkf the same value as isZxkf.
 */
public class User implements Serializable {
    /**
     * Boxed and set to the -1 sentinel rather than null. setUserId(null) replaces the sentinel
     * with null, so a check for -1 alone misses that case, and unboxing it then throws.
     */
    private Long userId = -1L;
    private String username;
    private String nickname;
    /**
     * Independent of nickname above; callers must read whichever spelling the data filled.
     */
    private String nickName;
    private String avatar;
    private String mobile;
    private String email;
    private Integer gender;
    private String userType;
    private Integer state;
    private String accessToken;
    private String tenantCode;
    private String imcode;
    private Integer roleType;
    private Integer certType;
    private String realname;
    /**
     * Independent of realname above, like the nickname pair.
     */
    private String realName;
    private String companyName;
    private String companyCode;
    private Integer companyIdentity;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String job;
    private String jobTitle;
    private String department;
    /**
     * A String, not a Boolean, so callers compare its text; getIsZxkf and getZxkf both return this
     * same field.
     */
    private String isZxkf;
    private Integer liveScore;
    /**
     * Has a getter and no setter. Constant.industryMap keys are Long, so looking this Integer up
     * there needs longValue() first, because an Integer key never equals a Long one.
     */
    private Integer industryLargeClassId;
    private String passWord;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getImcode() {
        return imcode;
    }

    public void setImcode(String imcode) {
        this.imcode = imcode;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getCertType() {
        return certType;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getCompanyIdentity() {
        return companyIdentity;
    }

    public void setCompanyIdentity(Integer companyIdentity) {
        this.companyIdentity = companyIdentity;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getIsZxkf() {
        return isZxkf;
    }

    public void setIsZxkf(String isZxkf) {
        this.isZxkf = isZxkf;
    }

    public Integer getLiveScore() {
        return liveScore;
    }

    public void setLiveScore(Integer liveScore) {
        this.liveScore = liveScore;
    }

    public Integer getIndustryLargeClassId() {
        return industryLargeClassId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Alias of getUsername: both return the username field.
     */
    public String getUserName() {
        return username;
    }

    /**
     * Writes username, overwriting whatever setUsername stored; no separate userName field exists.
     */
    public void setUserName(String userName) {
        this.username = userName;
    }

    /**
     * Alias of getIsZxkf over the same isZxkf field.
     */
    public String getZxkf() {
        return isZxkf;
    }

    /**
     * Writes isZxkf, so this and setIsZxkf overwrite each other and the last call wins.
     */
    public void setZxkf(String zxkf) {
        this.isZxkf = zxkf;
    }
}
