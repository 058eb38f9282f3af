/*
 * Lets an around advice on adjustDialogAndContent proceed to its original body with the dialog and
 * join point captured in state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure47`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index 0 must be the dialog, or this cast throws before the body runs.
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.adjustDialogAndContent_aroundBody46(
            dialog,
            joinPoint
        )
        return null
    }
}
