/*
 * Lets an around advice on the dialog's onCreate proceed to the original onCreate body with the
 * saved-state Bundle captured at the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure37`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Bundle? accepts null, which Android passes when the dialog is created with no saved
        // state, so only a non-Bundle value fails here.
        val savedInstanceState = state[1] as Bundle?
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.onCreate_aroundBody36(
            dialog,
            savedInstanceState,
            joinPoint
        )
        // onCreate has no result, so null is returned.
        return null
    }
}
