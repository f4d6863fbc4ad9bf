/*
 * Holds a single package-private boolean field, initialised to true.
 */
package miratix.com.zstax.bean;

public class Refrush  {
    boolean re = true;


}
