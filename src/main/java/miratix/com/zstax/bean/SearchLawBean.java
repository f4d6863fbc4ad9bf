/*
 * Holds a law search reply: data is a public list of DataBean hits, each offering id, title and
 * content through getters only, with no setters.
 */
package miratix.com.zstax.bean;

import java.util.List;

/**
 * 法规搜索结果
 */
public class SearchLawBean {
    public List<DataBean> data;

    public static class DataBean {
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
