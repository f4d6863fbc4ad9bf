/*
 * Process-wide single instance, reached through the static instants field, holding sid and path;
 * clear() resets both to null.
 */
package miratix.com.zstax.bean;

public class SchemeStart {
    public static SchemeStart instants = new SchemeStart();
    public String sid = null;


    public String path = null;

    /**
     * Private constructor, so instants is the only instance.
     */
    private SchemeStart(){}

    /**
     * 清除开关
     */
    public void clear() {
        sid = null;
        path = null;
    }
}
