/*
 * Lets an around advice on fillInContentFromModel proceed to that method's original body using the
 * dialog captured in this closure's state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure45`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.fillInContentFromModel_aroundBody44(
            dialog,
            joinPoint
        )
        // The body returns nothing, so proceeding yields null to the advice.
        return null
    }
}
