/*
 * Permission record defaulting to count 9999, construction time in milliseconds, roleType 0 and
 * hasCompany false.
 */
package miratix.com.zstax.bean;

/**
 * 通用权限
 */

public class PermissionConsume {
    public Integer count = 9999;
    public long time = System.currentTimeMillis();
    public int roleType = 0;
    public boolean hasCompany = false;
}
