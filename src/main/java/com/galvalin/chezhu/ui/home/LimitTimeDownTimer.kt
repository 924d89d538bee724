/*
 * A countdown that, on every tick, splits the time left into days, hours, minutes and seconds for
 * DirectPayActivity. On finish it shows zeros and reloads the hot meal.
 */
package com.galvalin.chezhu.ui.home

import android.os.CountDownTimer

import com.galvalin.chezhu.net.response.HomeMealBean

class LimitTimeDownTimer(
    private val activity: DirectPayActivity,
    private val data: HomeMealBean,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Uses integer division throughout; for example, 90,061,000 ms gives 1 day, 1 hour, 1
        // minute and 1 second.
        val totalSeconds = millisUntilFinished / 1000
        val day = totalSeconds / 86400
        val hour = totalSeconds / 3600 - day * 24
        val minute = totalSeconds / 60 - day * 24 * 60 - hour * 60
        val second = totalSeconds - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
        activity.setLimitText(day, hour, minute, second)
    }

    override fun onFinish() {
        activity.setLimitText(0, 0, 0, 0)
        activity.getHomeHotMeal()
    }
}
