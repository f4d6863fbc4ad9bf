/*
 * Holds one static HashMap, created and seeded with a single entry when the class loads; getMap
 * returns that same shared instance.
 */
package miratix.com.zstax.engine.base;

import java.util.HashMap;

public final class EngineTypeMap {
    public static HashMap engintTypeMap = null;
    static {
        if (engintTypeMap==null){
            engintTypeMap = new HashMap();
            engintTypeMap .put("123","1234324");
        }
    }
    public static HashMap getMap(){
        return engintTypeMap;
    }
}
