// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a navigator follows the pager's position.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
