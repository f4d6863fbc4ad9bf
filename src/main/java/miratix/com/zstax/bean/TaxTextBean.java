/*
 * Holds one capitalised Text string field.
 */
package miratix.com.zstax.bean;

public class TaxTextBean {
    public String Text;
}
