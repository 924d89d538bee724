/*
 * A shared view click listener whose clicks do nothing at all.
 */
package com.galvalin.chezhu.ui.home

import android.view.View

internal object NoOpClickListener: View.OnClickListener {
    override fun onClick(view: View?) {
        //空方法
    }
}
