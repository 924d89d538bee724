/*
 * Handles selecting a meal in PayOilActivity's list. The click clears any chosen coupon and copies
 * the row's activity tag, recharge count, coupon flag, discount, months and id into the activity.
 * It then redraws the list and recomputes the total through allPrince before refreshing the coupon
 * count.
 */
package com.galvalin.chezhu.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.galvalin.chezhu.R

internal class PayOilMealClickListener(private val adapter: PayOilActivity.MyAdapter, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.activity.run {
            couponPrice = ""
            couponId = ""
            val couponNumView = findViewById<TextView>(R.id.payCouponNum)
            couponNumView.text = couponPrice
            meal = index
            //加油包的活动标识
            mActivityTag = adapter.rows!![index].activityTag
            rechargeCount = adapter.rows!![index].rechargeCount
            couponFlag = adapter.rows!![index].couponFlag
            discounts = adapter.rows!![index].discount
            adapter.rows!![index].months.run month@{
                months = this
            }
            adapter.rows!![index].id.run {
                selectedMealId = this
            }
            // The activity fields are set before the refresh, so any row binding that reads them
            // sees the new values.
            adapter.notifyDataSetChanged()
            // couponPrice was cleared above, so couponMoney is reset to 0.0 here.
            if (TextUtils.isEmpty(couponPrice)) {
                adapter.couponMoney = 0.0
            } else {
                adapter.couponMoney = couponPrice!!.toDouble()
            }
            allPrince(
                adapter.rows!![index].discount,
                adapter.rows!![index].months,
                adapter.couponMoney!!,
                adapter.rows!![index],
                true
            )
            //设置优惠券个数的事件，这个时候只是设置优惠券的个数而已了
            setCouponNum(couponData)
        }

    }

}
