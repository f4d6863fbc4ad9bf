/*
 * Holds one boolean switch, shut, which starts as true.
 */
package miratix.com.zstax.bean;

public class Control {
    public boolean shut=true;
}
