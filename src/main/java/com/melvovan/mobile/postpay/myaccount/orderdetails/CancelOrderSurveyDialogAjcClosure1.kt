/*
 * Lets an around advice on the dialog's reason-param getter proceed to that getter's original body
 * and hand back whatever it returns.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state array must hold the dialog at index 0 and the join point at index 1, or these
        // casts throw.
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCancelOrderReasonParam_aroundBody0(
            dialog,
            joinPoint
        )
    }
}
