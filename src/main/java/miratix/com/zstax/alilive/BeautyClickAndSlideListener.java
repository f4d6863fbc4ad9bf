package miratix.com.zstax.alilive;

/**
 * Events of the beauty panel. parentClass names the panel, section the group of controls and key
 * the control itself.
 */
public interface BeautyClickAndSlideListener {
    void onButtonClick(String parentClass, int section, String key, int id);

    /** value is 0..1. */
    void onProgressChanged(String parentClass, int section, String key, float value);

    void onSwitchChanged(String parentClass, int section, String key, boolean value);

    /** A group was folded (unfold false) or unfolded. */
    void onPageSwitch(String parentClass, int section, boolean unfold);

    /** The panel's beauty switch was turned on or off. */
    void onBeautyOpen(boolean open);
}
