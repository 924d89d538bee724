package com.galvalin.chezhu.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.galvalin.chezhu.R

internal class PayOilActivityMyAdapterOnBindViewHolderClosure(private val adapter: PayOilActivity.MyAdapter, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.activity.run {
            couponPrice = ""
            couponId = ""
            val couponId = findViewById<TextView>(R.id.payCouponNum)
            couponId.text = couponPrice
            meal = index
            //加油包的活动标识
            mActivityTag = adapter.getRows()!![index].activityTag
            rechargeCount = adapter.getRows()!![index].rechargeCount
            couponFlag = adapter.getRows()!![index].couponFlag
            discounts = adapter.getRows()!![index].discount
            adapter.getRows()!![index].months.run month@{
                months = this
            }
            adapter.getRows()!![index].id.run {
                id_2 = this
            }
            adapter.notifyDataSetChanged()
            if (TextUtils.isEmpty(couponPrice)) {
                adapter.setCouponMoney(0.0)
            } else {
                adapter.setCouponMoney(couponPrice!!.toDouble())
            }
            allPrince(
                adapter.getRows()!![index].discount,
                adapter.getRows()!![index].months,
                adapter.getCouponMoney()!!,
                adapter.getRows()!![index],
                true
            )
            //设置优惠券个数的事件，这个时候只是设置优惠券的个数而已了
            setCouponNum(couponData)
        }

    }

}
