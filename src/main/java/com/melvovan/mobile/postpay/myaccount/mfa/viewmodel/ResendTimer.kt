/*
 * Counts down and posts the remaining whole seconds into the view model's _resendTimer, ending
 * with 0.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import android.os.CountDownTimer

internal class ResendTimer(
    private val viewModel: MfaViewModel,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        // Division floors, so 1999 ms gives 1; ticks under one second post nothing, which leaves 0
        // to onFinish.
        if (seconds > 0) {
            viewModel._resendTimer.postValue(seconds.toInt())
        }
    }

    override fun onFinish() {
        viewModel._resendTimer.postValue(0)
    }
}
