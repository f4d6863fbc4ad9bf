/*
 * Holds a notice and a tag string; toString prints notice unquoted and tag in single quotes.
 */
package miratix.com.zstax.bean;

public class CustomMBean {

    public String notice;
    public String tag;

    @Override
    public String toString() {
        return "CustomMBean{" +
                "notice=" + notice +
                ", tag='" + tag + '\'' +
                '}';
    }
}
