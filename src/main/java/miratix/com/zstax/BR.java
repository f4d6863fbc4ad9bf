/*
 * Fixed int ids, numbered from 0 in alphabetical order of name, for the data-binding variables
 * used in the layouts.
 */
package miratix.com.zstax;

public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int base = 2;
  public static final int comment = 3;
  public static final int live = 4;
  public static final int mine = 5;
  public static final int pass = 6;
  public static final int position = 7;
  public static final int taxask = 8;
  public static final int tool = 9;
}
