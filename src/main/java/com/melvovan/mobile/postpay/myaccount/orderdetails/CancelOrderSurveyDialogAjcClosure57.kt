/*
 * Lets an around advice on the dialog's `access$getMOrderDetailFragment$p` accessor proceed to its
 * original body and return that body's value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure57`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The accessor takes only the dialog, so the join point follows it at index 1.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.`access$getMOrderDetailFragment$p_aroundBody56`(
            dialog,
            joinPoint
        )
    }
}
