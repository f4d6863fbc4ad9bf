/*
 * Shares one Comment across callers through the static instance single; getComment returns null
 * until setComment runs, and each later set replaces it.
 */
package miratix.com.zstax.local;

import miratix.com.zstax.bean.Comment;

public class CommentSingle {
    public static CommentSingle single = new CommentSingle();
    private Comment comment;


    private CommentSingle() {
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
