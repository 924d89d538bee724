// Stand-in for Flexbox (com.google.android.flexbox): lays items out left to right in rows, wrapping when a row is
// full (FlexWrap.WRAP) and stretching items to their row's height (AlignItems.STRETCH); scrolls vertically.
// Only the direction ROW and the justification FLEX_START are laid out.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexWrap;
    private int alignItems;
    private int scrollY;
    private int contentHeight;

    /**
     * Context is unused; wrap and stretch stay off until set, unlike the library, which defaults
     * to WRAP and STRETCH.
     */
    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    /**
     * Direction, and justification below, are ignored: rows run left to right and pack from the
     * left, where the library honours every value.
     */
    public void setFlexDirection(int flexDirection) {
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is bound and laid out in each pass, where the library keeps only the views
        // near the screen.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int x = 0;
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            if (flexWrap == FlexWrap.WRAP && x > 0 && x + w > width) {
                layoutRow(row, y, rowHeight);
                y += rowHeight;
                row.clear();
                x = 0;
                rowHeight = 0;
            }
            row.add(v);
            x += w;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin);
        }
        layoutRow(row, y, rowHeight);
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollY = Math.min(scrollY, Math.max(0, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private void layoutRow(List<View> row, int top, int rowHeight) {
        int x = getPaddingLeft();
        for (View v : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            if (alignItems == AlignItems.STRETCH && h < rowHeight) {
                v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(v.getMeasuredHeight() + rowHeight - h, View.MeasureSpec.EXACTLY));
                h = rowHeight;
            }
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            layoutDecoratedWithMargins(v, x, top, x + w, top + h);
            x += w;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int consumed = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
