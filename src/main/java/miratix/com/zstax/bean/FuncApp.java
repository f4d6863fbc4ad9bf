/*
 * Pairs a name string with an integer res value, both set by the constructor.
 */
package miratix.com.zstax.bean;

/**
 * 应用
 */
public class FuncApp {
    public String name;
    public int res;

    public FuncApp(String name, int res) {
        this.name = name;
        this.res = res;
    }
}
