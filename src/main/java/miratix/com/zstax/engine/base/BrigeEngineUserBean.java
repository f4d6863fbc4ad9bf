/*
 * Holds one user's profile and session values as boxed, nullable fields filled through setters;
 * with no getters, code outside the package reads them only through reflection.
 */
package miratix.com.zstax.engine.base;

import java.io.Serializable;

/**
 * 传给 flutter 引擎的当前用户信息，以 json 形式放进启动参数 userInfo。
 * 没有登录用户时各字段保持 null。
 */
public class BrigeEngineUserBean implements Serializable {
    /**
     * Fixed so that serialized instances keep matching this class after compatible edits to it.
     */
    private static final long serialVersionUID = 3926071188521436210L;

    /**
     * Boxed types let an unset id, state or gender stay null instead of 0.
     */
    Long userId;
    String token;
    String username;
    String nickName;
    //头像
    String photo;
    String email;
    String mobile;
    String userType;
    Integer state;
    Integer gender;
    String companyCode;
    String companyName;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
