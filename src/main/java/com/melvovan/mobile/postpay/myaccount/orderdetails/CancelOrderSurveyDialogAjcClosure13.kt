/*
 * Lets an around advice on the cancel-order button getter proceed to its original body and return
 * that body's value unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure13`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Values come from the state captured when the closure was built, not from the array
        // passed to run.
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCancelOrderBtn_aroundBody12(
            dialog,
            joinPoint
        )
    }
}
