/*
 * Lets an around advice on the other-cancel-description getter proceed to its original body and
 * return what that body yields.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure29`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Reads the join point from index 1, the last entry for a no-argument getter.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getOtherCancelDesc_aroundBody28(
            dialog,
            joinPoint
        )
    }
}
