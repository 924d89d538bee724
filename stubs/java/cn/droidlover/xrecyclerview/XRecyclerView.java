// Stand-in for XRecyclerView (cn.droidlover.xrecyclerview): a RecyclerView, vertical list by default, with dividers.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
    }

    public XRecyclerView horizontalDivider(int colorRes, int dimenRes) {
        final Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        final int size = getResources().getDimensionPixelSize(dimenRes);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.set(0, 0, 0, size);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        });
        return this;
    }
}
