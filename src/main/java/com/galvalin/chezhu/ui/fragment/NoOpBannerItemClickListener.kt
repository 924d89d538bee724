/*
 * A shared banner item click listener that ignores every click.
 */
package com.galvalin.chezhu.ui.fragment

import com.bigkoo.convenientbanner.listener.OnItemClickListener

internal object NoOpBannerItemClickListener : OnItemClickListener {

    override fun onItemClick(position: Int) {

    }
}
