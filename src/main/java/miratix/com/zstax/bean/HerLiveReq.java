/*
 * Paged request with a reservation id and a user id, both strings.
 */
package miratix.com.zstax.bean;

public class HerLiveReq {
    public Pager pager;
    public String reservationId;
    public String userId;
}
