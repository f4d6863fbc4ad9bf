/*
 * A plain mutable holder for one share target. Every field starts null and is filled through its
 * setter, and each getter returns whatever was last set, with no checks or copies.
 */
package miratix.com.zstax.util.share;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One share target of the share dialog: an app's share activity (packageName/className), its
 * label, icon and the pinyin of the label's first character for sorting.
 */
public class ShareBean {
    private String name;
    private String packageName;
    private String className;
    private ApplicationInfo applicationInfo;
    /**
     * Holds the Drawable itself, so a list of these beans keeps every icon in memory for as long
     * as the list lives.
     */
    private Drawable logo;
    /**
     * It has no default, so code that sorts by it gets null for any bean whose setter was never
     * called.
     */
    private String firstEngName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    public String getFirstEngName() {
        return firstEngName;
    }

    public void setFirstEngName(String firstEngName) {
        this.firstEngName = firstEngName;
    }

}
