package miratix.com.zstax.widget.loopview;

/**
 * Told the row a LoopView settles on after the user moves it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index, SelectBean item);
}
