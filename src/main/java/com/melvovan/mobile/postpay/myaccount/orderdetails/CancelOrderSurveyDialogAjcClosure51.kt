/*
 * Lets an around advice on resetDialog proceed to that method's original body, passing the dialog
 * and join point held in state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure51`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.resetDialog_aroundBody50(
            dialog,
            joinPoint
        )
        // The reset body has no result, so null goes back to the advice.
        return null
    }
}
