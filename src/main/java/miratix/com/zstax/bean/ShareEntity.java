/*
 * Share payload of a title, an id and a url.
 */
package miratix.com.zstax.bean;

public class ShareEntity {
    public String title;
    public String id;
    public String url;
}
