/*
 * Page of LiveAndCourse records with paging metadata, holding the same fields as LargeCourse in a
 * different order.
 */
package miratix.com.zstax.bean;

import java.util.List;

public class MediaLiveResponse {

    public Object countId;
    public int current;
    public boolean hitCount;
    public Object maxLimit;
    public boolean optimizeCountSql;
    public List<?> orders;
    public int pages;
    public List<LiveAndCourse> records;
    public boolean searchCount;
    public int size;
    public int total;

}
