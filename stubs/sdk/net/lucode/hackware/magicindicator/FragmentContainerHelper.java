// Stand-in for MagicIndicator's FragmentContainerHelper (not served): drives attached indicators
// the way a pager would when there is no pager, e.g. tabs that switch fragments or lists.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    /** Selects index on every attached indicator, as a finished page change would. */
    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == mLastSelectedIndex) {
            // Still re-sent, so an indicator attached after the last change shows it too.
            dispatchPageSelected(selectedIndex);
            return;
        }
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        }
        dispatchPageSelected(selectedIndex);
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }

    private void dispatchPageSelected(int index) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(index);
        }
    }
}
