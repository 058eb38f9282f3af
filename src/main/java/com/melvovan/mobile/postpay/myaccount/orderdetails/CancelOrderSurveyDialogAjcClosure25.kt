/*
 * Lets an around advice on the survey-description getter proceed to its original body and return
 * that body's value unchanged to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure25`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Getter state has only two entries, so the join point sits at index 1.
        val joinPoint = state[1] as JoinPoint
        return CancelOrderSurveyDialog.getSurveyDescription_aroundBody24(
            dialog,
            joinPoint
        )
    }
}
