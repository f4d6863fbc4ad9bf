/*
 * Bundles one log record: base, device, start, page and search sections, a session_id and a long
 * ts; toString nests each section's own toString.
 */
package miratix.com.zstax.bean;

import miratix.com.zstax.base.BaseBean;
import miratix.com.zstax.base.DeviceBean;
import miratix.com.zstax.base.PageBean;
import miratix.com.zstax.base.SearchBean;
import miratix.com.zstax.base.StartBean;

public class LogBean{
    public BaseBean base;
    public DeviceBean device;
    public StartBean start;
    public PageBean page;
    /**
     * Set to null explicitly; any unset section, like this one, appears as the text null in
     * toString.
     */
    public SearchBean search = null;
    public String session_id;
    public long ts;

    @Override
    public String toString() {
        return "LogBean{" +
                "base=" + base +
                ", device=" + device +
                ", start=" + start +
                ", page=" + page +
                ", search=" + search +
                ", session_id='" + session_id + '\'' +
                ", ts=" + ts +
                '}';
    }
}
