package miratix.com.zstax.bean;

/**
 * 资讯详情。baseUrl is the page the detail screen loads; thumbnail may hold several
 * comma-separated image URLs.
 */
public class InformationDetail {
    public Long id;
    public String shortTitle;
    public String thumbnail;
    public String baseUrl;
    public int thumbsUpCustom;
}
