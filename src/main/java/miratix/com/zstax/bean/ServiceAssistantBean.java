/*
 * Item with a long id, content, title, image url and link.
 */
package miratix.com.zstax.bean;

public class ServiceAssistantBean {
    public long id;
    public String content;
    public String title;
    public String imageUrl;
    public String link;
}
