/*
 * A click listener for the home function grid. The index it was built with picks which activity
 * the adapter's fragment starts, and index 3 also passes url and title extras to WebNewsActivity.
 */
package com.galvalin.chezhu.ui.fragment

import android.content.Intent
import android.view.View
import com.galvalin.chezhu.ui.home.DirectPayActivity
import com.galvalin.chezhu.ui.home.ReceiveOilActivity
import com.galvalin.chezhu.ui.home.WebNewsActivity

internal class HomeFunctionClickListener(private val adapter:HomeFragment.MyAdapter, private val index:Int): View.OnClickListener{
    override fun onClick(view: View) {
       // Indexes other than 0 to 3 do nothing, and activity!! throws if the fragment is no longer
       // attached.
       when(index){
           0->adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, PayOilActivity::class.java))
           1->adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, DirectPayActivity::class.java))
           2->adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, ReceiveOilActivity::class.java))
           3-> adapter.fragment.startActivity(Intent(adapter.fragment.activity!!, WebNewsActivity::class.java)
                   .putExtra("url","http://media.example/tutorial.mp4")
                   .putExtra("title","详情"))

       }
    }
}
