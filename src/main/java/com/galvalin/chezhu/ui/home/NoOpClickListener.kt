package com.galvalin.chezhu.ui.home

import android.view.View

internal object MealOilActivityInitDataClosure4: View.OnClickListener {
    override fun onClick(p0: View?) {
        //空方法
    }
}
