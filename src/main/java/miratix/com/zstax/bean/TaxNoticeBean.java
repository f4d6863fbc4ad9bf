/*
 * Holds a single text string.
 */
package miratix.com.zstax.bean;

/**
 * 提示
 */
public class TaxNoticeBean {
    public String text;
}
