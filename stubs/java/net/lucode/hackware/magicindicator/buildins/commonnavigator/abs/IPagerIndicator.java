// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): an indicator moving from one title to the next.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, View from, View to);
}
