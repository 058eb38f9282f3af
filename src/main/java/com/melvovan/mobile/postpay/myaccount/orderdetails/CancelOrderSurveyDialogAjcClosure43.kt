/*
 * Lets an around advice on initCustomizedView proceed to its original body with the dialog and
 * join point held in this closure.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure43`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The join point sits at index 1 since the advised method takes no argument.
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.initCustomizedView_aroundBody42(
            dialog,
            joinPoint
        )
        return null
    }
}
