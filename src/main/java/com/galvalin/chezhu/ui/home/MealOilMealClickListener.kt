/*
 * Handles selecting a meal in MealOilActivity's list. The click copies the row's activity tag,
 * recharge count, coupon flag, discount, months and id into the activity and clears any chosen
 * coupon. It then redraws the list, recomputes the total with allPrince and refreshes the coupon
 * count.
 */
package com.galvalin.chezhu.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.galvalin.chezhu.R

internal class MealOilMealClickListener(private val adapter: MealOilActivity.MyAdapter, private val position: Int): View.OnClickListener {
    // The activity that owns the adapter
    private val activity: MealOilActivity
        get() = adapter.activity

    override fun onClick(view: View?) {
        activity.mActivityTag = adapter.rows!![position].activityTag
        activity.rechargeCount = adapter.rows!![position].rechargeCount
        activity.couponFlag = adapter.rows!![position].couponFlag
        activity.couponPrice = ""
        activity.couponId = ""
        activity.findViewById<TextView>(R.id.payCouponNum).text = activity.couponPrice
        activity.meal = position
        activity.discounts = adapter.rows!![position].discount
        activity.months = adapter.rows!![position].months
        activity.mealId = adapter.rows!![position].id
        adapter.notifyDataSetChanged()
        // couponPrice was cleared above, so allPrince receives 0.0 as the coupon amount.
        if (TextUtils.isEmpty(activity.couponPrice)) {
            adapter.couponMoney = 0.00
        }else{
            adapter.couponMoney = activity.couponPrice!!.toDouble()
        }
        activity.allPrince(adapter.rows!![position].discount,adapter.rows!![position].months,adapter.couponMoney!!,adapter.rows!![position],true)
        activity.setCouponNum(activity.couponData)
    }
}
