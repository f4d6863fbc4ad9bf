package miratix.com.zstax.widget.loopview;

/**
 * One row of a LoopView: the shown name and the id reported with it.
 */
public class SelectBean {
    public String itemName;
    public int id;

    @Override
    public String toString() {
        return itemName == null ? "" : itemName;
    }
}
