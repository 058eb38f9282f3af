/*
 * Lets an around advice on the survey dialog wrapper getter proceed to its original body and
 * return the value that body yields.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure5`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // A no-argument getter stores only the dialog and join point, so the join point is at
        // index 1.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCancelOrderSurveyDialogWrapper_aroundBody4(
            dialog,
            joinPoint
        )
    }
}
