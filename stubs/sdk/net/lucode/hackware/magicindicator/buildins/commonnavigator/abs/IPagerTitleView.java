// Stand-in for MagicIndicator's IPagerTitleView (not served): one tab title of a
// CommonNavigator. enterPercent / leavePercent run from 0 to 1 as a page scroll proceeds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
