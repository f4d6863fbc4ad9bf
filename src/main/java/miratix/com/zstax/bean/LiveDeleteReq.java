/*
 * Request naming a list of Long ids together with one Long user id.
 */
package miratix.com.zstax.bean;

import java.util.List;

public class LiveDeleteReq {
    public List<Long> ids;
    public Long userId;
}
