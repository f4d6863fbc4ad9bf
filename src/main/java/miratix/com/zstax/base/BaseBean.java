/*
 * Plain holder for the base section of an analytics log: network address, user, network type and
 * app version, which LogManager.init fills in.
 */
package miratix.com.zstax.base;

public class BaseBean {
    public String ip;
    public String user_id;
    public String net_type;
    public String app_version;
    /**
     * Left out of toString, so it never shows up in log output built from toString.
     */
    public String app_code = "tbe";
    /**
     * Boxed, so it can stay null; toString then prints 'null' in quotes.
     */
    public Integer app_version_code;

    @Override
    public String toString() {
        return "BaseBean{" +
                "ip='" + ip + '\'' +
                ", user_id='" + user_id + '\'' +
                ", net_type='" + net_type + '\'' +
                ", app_version='" + app_version + '\'' +
                ", app_version_code='" + app_version_code + '\'' +
                '}';
    }
}
