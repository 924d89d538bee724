// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the current title that
// slides to the next one; its left edge follows the start interpolator and its right edge the end interpolator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Draws a rounded bar at the bottom edge, 3dp high by default, with each end eased from the
 * current title's edge to the next one's. Unlike the library, it has no exact-width mode and no
 * offsets.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private Integer[] colors = {0xFF000000};
    private int position;
    private float offset;
    private View from;
    private View to;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, View from, View to) {
        this.position = position;
        this.offset = positionOffset;
        this.from = from;
        this.to = to;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (from == null || colors.length == 0) return;
        float left = left(from) + (left(to) - left(from)) * startInterpolator.getInterpolation(offset);
        float right = right(from) + (right(to) - right(from)) * endInterpolator.getInterpolation(offset);
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        // The colour is picked by position alone, whereas the library blends the two titles'
        // colours by offset.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float left(View v) {
        return mode == MODE_WRAP_CONTENT ? (v.getLeft() + v.getRight() - contentWidth(v)) / 2f : v.getLeft();
    }

    private float right(View v) {
        return mode == MODE_WRAP_CONTENT ? (v.getLeft() + v.getRight() + contentWidth(v)) / 2f : v.getRight();
    }

    private float contentWidth(View v) {
        return v instanceof TextView ? ((TextView) v).getPaint().measureText(((TextView) v).getText().toString()) : v.getWidth();
    }
}
