/*
 * Holder for one tracked user action within a page log; LogManager.setEvent creates it and stamps
 * ts.
 */
package miratix.com.zstax.base;

public class EventsBean {
    public String event_id;
    public String item_id;
    public String item_type;
    /**
     * No shown setter changes this, so every event built by LogManager carries 200.
     */
    public int res_code = 200;
    /**
     * Stays -1 when the three-argument setEvent is used; only the indexed overload overwrites it.
     */
    public long item_index = -1;
    public long ts;//发生时间距离1970年以来的毫秒数

    @Override
    public String toString() {
        return "EventsBean{" +
                "event_id='" + event_id + '\'' +
                ", item_id='" + item_id + '\'' +
                ", item_type='" + item_type + '\'' +
                ", res_code=" + res_code +
                ", item_index=" + item_index +
                ", ts=" + ts +
                '}';
    }
}
