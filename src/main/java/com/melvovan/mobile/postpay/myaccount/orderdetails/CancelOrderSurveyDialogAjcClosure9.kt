/*
 * Lets an around advice on the keep-order button getter proceed to its original body and return
 * what that body returns.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure9`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // A getter closure holds just two entries, so index 1 is the join point.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getKeepOrderBtn_aroundBody8(
            dialog,
            joinPoint
        )
    }
}
