/*
 * Lets an around advice on the cancel-reason options wrapper getter proceed to its original body
 * and return the value it yields.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure33`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The join point follows the dialog at index 1 because the getter takes no argument.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getCancelReasonOptionsWrapper_aroundBody32(
            dialog,
            joinPoint
        )
    }
}
