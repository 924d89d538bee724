// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): holds its content child and, when the user
// drags up at the end of the content (or a caller asks), shows the footer and reports load-more until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshFooterCreator footerCreator;
    private RefreshFooter footer;
    private View content;
    private int[] primaryColors;
    private boolean loading;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes content, and XML footers stay plain views, where the
        // library recognises header and footer children.
        if (getChildCount() == 0) return;
        content = getChildAt(0);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.height = 0;
        lp.weight = 1;
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            if (primaryColors != null) footer.setPrimaryColors(primaryColors);
            footer.getView().setVisibility(GONE);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (footer != null) footer.setPrimaryColors(primaryColors);
        return this;
    }

    /** Pull-down refresh is not part of this stand-in: no caller sets a refresh listener. */
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean autoLoadMore() {
        if (loading || loadMoreListener == null) return false;
        loading = true;
        if (footer != null) footer.getView().setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            if (footer != null) footer.getView().setVisibility(GONE);
        }, delayed);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(1)) {
            autoLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
