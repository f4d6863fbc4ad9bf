/*
 * Holder for one search in an analytics log: its id, query text, trigger type and the items shown
 * as results.
 */
package miratix.com.zstax.base;

import java.util.List;

public class SearchBean {
    public String search_id;
    public String content;
    public String type;
    /**
     * LogManager.setSearch replaces this with a rebuilt list, so earlier references to the old
     * list stop matching it.
     */
    public List<DisplaysBean> displays;

    @Override
    public String toString() {
        return "SearchBean{" +
                "search_id='" + search_id + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", displays=" + displays +
                '}';
    }

    /**
     * One shown result, filled from a map's item_id and item_type keys by
     * LogManager.setSearchDisplay.
     */
    public static class DisplaysBean{
        public String item_id;
        public String item_type;
    }
}
