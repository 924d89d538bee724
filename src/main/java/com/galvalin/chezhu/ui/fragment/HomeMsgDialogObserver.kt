/*
 * Observes a startup-page resource for HomeFragment. Once it loads with data, it shows
 * HomeMsgDialog in the fragment's child fragment manager; errors become a toast through
 * ToastUtils.
 */
package com.galvalin.chezhu.ui.fragment

import android.arch.lifecycle.Observer
import com.galvalin.chezhu.common.Resource
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.net.response.StartupPageResponse
import com.galvalin.chezhu.ui.home.HomeMsgDialog
import com.galvalin.chezhu.utils.ToastUtils

internal class HomeMsgDialogObserver( private val fragment: HomeFragment) : Observer<Resource<StartupPageResponse>> {


    override fun onChanged(resource: Resource<StartupPageResponse>?) {

        assert(resource != null)
        // A null resource throws at the !! even when assertions are off. A SUCCESS with null data
        // shows nothing, and so does every other status.
        when (resource!!.status) {
            Status.SUCCESS -> {
                val data = resource.data
                data?.run {
                    fragment.activity!!.runOnUiThread {

                            HomeMsgDialog.newInstance(data)
                                .show(fragment.childFragmentManager, "HomeMsgDialog")
                    }

                }
            }

            Status.ERROR -> ToastUtils.errMake(fragment.activity!!, resource.errorCode)

            else -> {}
        }
    }

}
