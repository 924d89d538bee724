/*
 * Handles selecting a meal in DirectPayActivity's list. The click clears the chosen coupon and
 * stores the meal position and id. It then shows the price and the saving, both worked out from
 * the row's amounts.
 */
package com.galvalin.chezhu.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.galvalin.chezhu.R

internal class DirectPayMealClickListener(private val adapter: DirectPayActivity.MyAdapter, private val position: Int): View.OnClickListener {
    // The activity that owns the adapter
    private val activity: DirectPayActivity
        get() = adapter.activity

    override fun onClick(view: View?) {
        activity.couponPrice = ""
        activity.couponId = ""
        activity.findViewById<TextView>(R.id.payCouponNum).text = activity.couponPrice
        activity.meal = position
        activity.mealId = adapter.data!![position].id
        // couponPrice was just cleared, so couponMoney here becomes 0.00.
        if (TextUtils.isEmpty(activity.couponPrice)) {
            adapter.couponMoney = 0.00
        }else{
            adapter.couponMoney = activity.couponPrice!!.toDouble()
        }
        // For example, needMoney 100 with no coupon and originalMoney 120 shows ¥100.0 and
        // 省(20.0).
        val price = adapter.data!![position].needMoney - adapter.couponMoney!!
        val originalMoney = adapter.data!![position].originalMoney
        adapter.notifyDataSetChanged()
        activity.findViewById<TextView>(R.id.payAllPrice).text = "¥$price"
        activity.money = originalMoney!! - price
        activity.findViewById<TextView>(R.id.paySave).text = "省(${activity.money})"
        activity.setCouponNum(activity.couponData)
    }
}
