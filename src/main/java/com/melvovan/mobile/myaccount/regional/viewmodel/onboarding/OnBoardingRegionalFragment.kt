package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils

fun calculate75PercentHeight(context: Context): Int {
    return try {
         // Integer math multiplies before dividing, so 1920 pixels gives 1920 * 3 / 4 = 1440
         // without losing the fraction early; a failure returns 0.
         context.resources.displayMetrics.heightPixels * 3 / 4
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("calculate75PercentHeight", ex, "MyAccount")
        0
    }
}
