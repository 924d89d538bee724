/*
 * A self-scrolling list driven by one Runnable that reposts itself every 30 ms while there is room
 * to scroll. Each layout restarts it, and detaching from the window stops it.
 */
package com.galvalin.chezhu.ui.weiget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that scrolls itself slowly while its items overflow it, starting over from the top at the end.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long POLL_DELAY = 30;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Each tick moves 2 px, about 67 px a second. At the bottom the list jumps to position
            // 0, and a list that cannot scroll either way stops posting.
            if (canScrollVertically(1)) {
                scrollBy(0, 2);
            } else if (canScrollVertically(-1)) {
                scrollToPosition(0);
            } else {
                return;
            }
            postDelayed(this, POLL_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Removing first keeps a single pending poll, since layout can happen many times.
        removeCallbacks(poll);
        postDelayed(poll, POLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
