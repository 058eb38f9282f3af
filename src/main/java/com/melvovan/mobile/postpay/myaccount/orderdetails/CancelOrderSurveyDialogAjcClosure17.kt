/*
 * Lets an around advice on the cancel-tip getter proceed to its original body and pass that body's
 * value back to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure17`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The join point is always the last state entry, here index 1 because the getter takes no
        // argument.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCancelTip_aroundBody16(
            dialog,
            joinPoint
        )
    }
}
