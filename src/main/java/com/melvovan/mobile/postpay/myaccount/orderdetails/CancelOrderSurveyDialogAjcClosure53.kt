/*
 * Lets an around advice on onCancelReasonOptionClick proceed to its original body with the clicked
 * position captured at the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure53`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The position arrives boxed in the Any? array and is unboxed by this cast; a null or
        // non-Int value there throws.
        val position = state[1] as Int
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.onCancelReasonOptionClick_aroundBody52(
            dialog,
            position,
            joinPoint
        )
        // The click body returns nothing, so null is returned.
        return null
    }
}
