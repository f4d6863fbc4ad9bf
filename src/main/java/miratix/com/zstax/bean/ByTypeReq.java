/*
 * Request body carrying a single integer type, set by the constructor.
 */
package miratix.com.zstax.bean;

public class ByTypeReq {
    public int type;

    public ByTypeReq(int type) {
        this.type = type;
    }
}
