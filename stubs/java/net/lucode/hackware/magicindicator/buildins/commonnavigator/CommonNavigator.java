// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of the adapter's title views with its
// indicator drawn over them, both following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Puts the adapter's titles in a row with the indicator over them, selects the first title once
 * the adapter is set, and passes scroll progress on. Unlike the library, the row never scrolls and
 * titles hear only left-to-right moves.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titles;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles.removeAllViews();
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.getChildCount();
        if (position >= count) return;
        int next = Math.min(position + 1, count - 1);
        if (positionOffset > 0 && next != position) {
            title(position).onLeave(position, count, positionOffset, true);
            title(next).onEnter(next, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, titles.getChildAt(position), titles.getChildAt(next));
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
                title(i).onEnter(i, count, 1f, false);
            } else {
                title(i).onDeselected(i, count);
                title(i).onLeave(i, count, 1f, false);
            }
        }
        if (indicator != null && position < count) {
            indicator.onPageScrolled(position, 0f, titles.getChildAt(position), titles.getChildAt(position));
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.getChildAt(index);
    }
}
