package miratix.com.zstax.bean;

/**
 * 轮播资源。jumpType 1: jumpUrl is a web address; jumpType 2: jumpUrl names the content kind and
 * param holds that content's id.
 */
public class Resouse {
    public Long id;
    public String name;
    public String imageUrl;
    public Integer jumpType;
    public String jumpUrl;
    public String param;
}
