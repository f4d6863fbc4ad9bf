package miratix.com.zstax.base;

import miratix.com.zstax.bean.Pager;

/**
 * Describe:新网关的返回结构 {code, msg, data, pager}；code 为 200 表示成功，分页接口另带 pager。
 */
public class PageResult<T> {
    private Integer code;
    private String msg;
    private T data;
    /**
     * Only paged lists carry it; pager.total is the full item count across pages.
     */
    private Pager pager;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
