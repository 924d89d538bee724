/*
 * Shows a swipeable guide of image pages and moves on to MainActivity when the image on the last
 * page is tapped. initView inflates one page view per drawable in guideRes and hands them to
 * GuidePageAdapter, which fills each view's image when the pager asks for that page. Tapping the
 * final image stores first_enter as false through SPUtils, starts MainActivity and finishes this
 * activity. Taps on earlier pages do nothing.
 */
package com.galvalin.chezhu.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galvalin.chezhu.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    public final static int[] guideRes = {R.drawable.ic_guide_1, R.drawable.ic_guide_2};
    /**
     * The page count follows guideRes, so adding a drawable there adds a page; with the two
     * entries shown it is 2.
     */
    public final static int PAGE_SIZE = guideRes.length;

    private ViewPager vp;
    private List<View> viewList;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    public void initView() {
        viewList = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            viewList.add(View.inflate(this, R.layout.activity_guide_item, null));
        }
        vp = findViewById(R.id.viewpager);
        vp.setAdapter(new GuidePageAdapter());
    }

    @Override
    public void initData() {

    }

    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup group, final int position) {
            View view = viewList.get(position);
            ImageView imgGuide = view.findViewById(R.id.imgGuide);
            imgGuide.setImageResource(guideRes[position]);
            imgGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the last index proceeds: with two pages, position 1 continues and
                    // position 0 returns.
                    if (position != getCount() - 1) {
                        return;
                    }
                    SPUtils.getInstance().put("first_enter", false);
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                }
            });
            group.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison matches a
            // view to its page.
            return view == object;
        }
    }
}
