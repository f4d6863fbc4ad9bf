/*
 * Request body carrying only a string id.
 */
package miratix.com.zstax.bean;

public class ThumbsGetReq {

    public String id;
}
