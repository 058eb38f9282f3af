/*
 * Click handler that passes the invoke of a new TrialFlagDialogClick to invokeSafelyOnCart under
 * the label "trialCb", so each click builds its own dialog handler. Exceptions are logged under
 * "Checkout".
 */
package com.melvovan.mobile.prepay.cart.view

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart

import kotlin.jvm.functions.Function0

class TrialCartClick(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        try {
            invokeSafelyOnCart<Unit?>("trialCb", TrialFlagDialogClick(context)::invoke)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
    }
}
