/*
 * Tag with an id and name set by the constructor; hasData starts false.
 */
package miratix.com.zstax.bean;

/**
 * 标签数据
 */

public  class TagBean {
    public String id;
    public String name;
    public boolean hasData =false;
    public TagBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
