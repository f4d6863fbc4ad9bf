/*
 * Request body of eleven profile fields to update. equals, hashCode and clone all work on those
 * same fields, so two instances can be copied and then compared field by field.
 */
package miratix.com.zstax.bean;

import java.util.Objects;

public class UserInfoUpdateReqBody implements Cloneable {
    public String areaName;
    public String cityName;
    public String companyName;
    public Integer gender;
    public String industry;
    public String jobTitle;
    public String nickName;
    public String photo;
    public String provinceName;
    public String realName;
    public Long userId;



    /**
     * Compares all eleven fields with Objects.equals, so two nulls match; an instance of a
     * subclass never equals a base instance, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoUpdateReqBody that = (UserInfoUpdateReqBody) o;
        return Objects.equals(areaName, that.areaName) &&
                Objects.equals(cityName, that.cityName) &&
                Objects.equals(companyName, that.companyName) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(industry, that.industry) &&
                Objects.equals(jobTitle, that.jobTitle) &&
                Objects.equals(nickName, that.nickName) &&
                Objects.equals(photo, that.photo) &&
                Objects.equals(provinceName, that.provinceName) &&
                Objects.equals(realName, that.realName) &&
                Objects.equals(userId, that.userId);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(areaName, cityName, companyName, gender, industry, jobTitle, nickName, photo, provinceName, realName, userId);
    }

    /**
     * Shallow copy via Object.clone; every field is a String, Integer or Long, all immutable, so
     * original and copy share nothing that can change.
     */
    @Override
    public Object clone() {
        UserInfoUpdateReqBody copy = null;
        try {
            copy = (UserInfoUpdateReqBody)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
