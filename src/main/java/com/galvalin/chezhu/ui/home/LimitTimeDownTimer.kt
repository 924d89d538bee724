package com.galvalin.chezhu.ui.home

import android.os.CountDownTimer

import com.galvalin.chezhu.net.response.HomeMealBean

class DirectPayActivitySetLimitDataDownTimerClosure(
    private val activity: DirectPayActivity,
    private val data: HomeMealBean,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(p0: Long) {
        val s = p0 / 1000
        val day = s / 86400
        val hour = s / 3600 - day * 24
        val minute = s / 60 - day * 24 * 60 - hour * 60
        val second = s - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
        activity.setLimitText(day, hour, minute, second)
    }

    override fun onFinish() {
        activity.setLimitText(0, 0, 0, 0)
        activity.getHomeHotMeal()
    }
}
