/*
 * Turns a count into a whole percentage of a total.
 */
package miratix.com.zstax.util;

public class Calculate {
    public static int getProgress(int current,int total){
        // The cast truncates, so 1 of 3 gives 33. A total of 0 yields Infinity or NaN, which the
        // cast turns into Integer.MAX_VALUE or 0.
        int result = (int) (current * 100.0F / total);
        return result;
    }
}
