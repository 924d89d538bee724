package com.galvalin.chezhu.ui.weiget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a tall picture at full width; activity_banner puts it in a ScrollView and scales it with adjustViewBounds.
 */
public class LongImageView extends ImageView {

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(@DrawableRes int resId) {
        setImageResource(resId);
    }
}
