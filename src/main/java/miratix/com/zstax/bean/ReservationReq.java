/*
 * Request body carrying a string id and a mobile string.
 */
package miratix.com.zstax.bean;

public class ReservationReq {
    public String id;
    public String mobile;
}
