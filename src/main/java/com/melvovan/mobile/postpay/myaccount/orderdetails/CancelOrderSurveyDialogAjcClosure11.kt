/*
 * Lets an around advice on the keep-order button setter proceed to the setter's original body with
 * the TextView captured at the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure11`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Index 1 holds the TextView being assigned; a null there fails this non-null cast before
        // the body runs.
        val `value` = state[1] as TextView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setKeepOrderBtn_aroundBody10(
            dialog,
            `value`,
            joinPoint
        )
        // The setter body has no result, so proceeding yields null.
        return null
    }
}
