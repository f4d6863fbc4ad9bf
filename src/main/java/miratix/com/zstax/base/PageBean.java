/*
 * Holder for the page section of an analytics log. Its three lists are the ones LogManager keeps
 * and appends to.
 */
package miratix.com.zstax.base;

import java.util.List;

public class PageBean {
    public long duration_ms;
    public String page_id;
    public String last_page_id;
    public String page_item_id;
    public List<EventsBean> events;
    public List<CommentBean> comments;
    public List<VideoBean> videos;

    @Override
    public String toString() {
        return "PageBean{" +
                "duration_ms=" + duration_ms +
                ", page_id='" + page_id + '\'' +
                ", last_page_id='" + last_page_id + '\'' +
                ", events=" + events +
                '}';
    }
}
