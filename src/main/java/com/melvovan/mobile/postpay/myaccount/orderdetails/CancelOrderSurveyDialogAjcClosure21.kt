/*
 * Lets an around advice on the close-button getter proceed to its original body and return the
 * view that body yields.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure21`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index 0 must be the dialog instance whose static body is invoked; a mismatched layout
        // throws here.
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCloseBtn_aroundBody20(
            dialog,
            joinPoint
        )
    }
}
