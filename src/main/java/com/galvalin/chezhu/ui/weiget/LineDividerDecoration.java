/*
 * Reserves a strip of the given height below each item in getItemOffsets and paints it in onDraw;
 * both use the same height, so the paint fills exactly the reserved space.
 */
package com.galvalin.chezhu.ui.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A light grey line of the given height (default 1dp) under every item of a vertical list.
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public LineDividerDecoration(Context context) {
        // The default is the display density rounded to whole pixels, at least 1; for example,
        // density 2.75 gives 3 px and 0.75 gives 1 px.
        this(context, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
    }

    public LineDividerDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts below the child's bottom margin, matching where the offset space
            // sits. Every attached child gets one, the last child included.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
