/*
 * Page of LiveAndCourse records with paging metadata; countId and maxLimit are untyped Objects
 * here.
 */
package miratix.com.zstax.bean;

import java.util.List;

public class LargeCourse {

    public int current;
    public List<LiveAndCourse> records;
    public boolean searchCount;
    public int size;
    public int total;
    public int pages;
    public Object countId;
    public Object maxLimit;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public List<?> orders;

}
