package miratix.com.zstax.bean;

/**
 * Row of item_tax_ask. The layout reads no field of it yet.
 */
public class TaxAsk {
}
