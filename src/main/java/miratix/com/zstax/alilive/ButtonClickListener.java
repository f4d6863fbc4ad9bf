package miratix.com.zstax.alilive;

/**
 * Told which button of the anchor's button list was tapped, by its name and its index in the list.
 */
public interface ButtonClickListener {
    void onButtonClick(String name, int id);
}
