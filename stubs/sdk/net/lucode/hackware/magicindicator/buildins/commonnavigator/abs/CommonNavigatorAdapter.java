// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): supplies a CommonNavigator's
// titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Horizontal margin, in pixels, on each side of the title at index. */
    public int getTitleMargin(Context context, int index) {
        return 0;
    }
}
