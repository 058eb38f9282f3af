/*
 * Lets an around advice on the cancel-order button setter proceed to the setter's original body
 * using the TextView captured with the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure15`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The assigned view sits at index 1, between the dialog and the join point; a null or
        // non-TextView value fails this cast.
        val `value` = state[1] as TextView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCancelOrderBtn_aroundBody14(
            dialog,
            `value`,
            joinPoint
        )
        // Nothing to return from a setter body, so null is handed back.
        return null
    }
}
