/*
 * Plain data holder: a string id, text content and an integer type.
 */
package miratix.com.zstax.bean;

public class AgreementBean {

    public String id;
    public String content;
    public int type;
}
