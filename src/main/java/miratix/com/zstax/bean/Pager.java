package miratix.com.zstax.bean;

import com.google.gson.Gson;

/**
 * 分页。Sent inside request bodies, and returned by the server with total filled in.
 */
public class Pager {
    public Integer pageNum;
    public Integer pageSize;
    public Integer total;

    /**
     * The JSON form, which is what travels when a Pager is sent as a query value.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
