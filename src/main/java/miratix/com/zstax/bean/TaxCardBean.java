/*
 * Card data: Integer id, title, avatar, name and a capitalised Content field.
 */
package miratix.com.zstax.bean;

/**
 * 卡片
 */
public class TaxCardBean {
    public Integer id;
    public String title;
    public String avatar;
    public String name;
    public String Content;
}
