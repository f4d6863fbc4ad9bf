/*
 * User detail record: company, location and job strings plus Integer scores and type codes and a
 * Long userId; wrapper types let absent values stay null.
 */
package miratix.com.zstax.bean;

public class DetailBean {
    public String companyCode;
    public String cityName;
    public String provinceName;
    public String companyName;
    public String userType;
    public String areaName;
    public String jobTitle;
    public String isZxkf;
    public Integer liveScore;
    public Integer liver;
    public Integer certType;
    public Integer roleType;
    public Long userId;
}
