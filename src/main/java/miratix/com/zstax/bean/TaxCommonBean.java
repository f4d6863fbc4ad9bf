/*
 * Holds ImContent typed as Object, alongside Avatar, Name and MsgType strings.
 */
package miratix.com.zstax.bean;

public class TaxCommonBean {
    public Object ImContent;
    public String Avatar;
    public String Name;
    public String MsgType;
}
