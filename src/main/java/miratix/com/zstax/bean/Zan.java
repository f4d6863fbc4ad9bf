package miratix.com.zstax.bean;

import java.util.List;

/**
 * 点赞列表。Each record is one user's like (status 1) or cancelled like (status 0) on a topic.
 */
public class Zan {
    public List<RecordsBean> records;

    public static class RecordsBean {
        public Long userId;
        public Integer status;
    }
}
