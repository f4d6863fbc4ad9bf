/*
 * Holder for one user comment; LogManager.setComment fills all four fields and adds it to the
 * page's comment list.
 */
package miratix.com.zstax.base;

public class CommentBean {
    public String content;
    public String type;
    public String item_id;
    public String item_type;

    @Override
    public String toString() {
        return "CommentBean{" +
                "content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
