/*
 * Group entry with id, name, url and a selection flag that starts false.
 */
package miratix.com.zstax.bean;

public class LocalV2GroupInfo {
    public String groupId;
    public String name;
    public String url;
    public boolean isSelect = false;
}
