/*
 * Pairs a Comment with an int position, pos.
 */
package miratix.com.zstax.bean;

public class PostComment {
    public Comment comment;
    public int pos;

}
