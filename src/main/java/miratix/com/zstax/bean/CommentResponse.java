/*
 * Page of Comment records with paging metadata: current page, page size, total count, page count,
 * ordering list and query flags.
 */
package miratix.com.zstax.bean;

import java.util.List;

public class CommentResponse {
    public int current;
    public boolean searchCount;
    public List<?> orders;
    public int pages;
    public List<Comment> records;
    public int size;
    public int total;
    public String countId;
    public boolean hitCount;
    public String maxLimit;
    public boolean optimizeCountSql;
}
