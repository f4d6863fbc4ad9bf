/*
 * One tool entry: a display name and a boxed res, so an unset icon reads as null, and unboxing it
 * then throws.
 */
package miratix.com.zstax.bean;

/**
 * 工具入口：name and icon resource.
 */
public class ToolItem {
    private String name;
    private Integer res;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRes() {
        return res;
    }

    public void setRes(Integer res) {
        this.res = res;
    }

}
