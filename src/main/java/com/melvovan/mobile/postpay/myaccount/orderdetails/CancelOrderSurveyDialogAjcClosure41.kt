/*
 * Lets an around advice on bindEventHandler proceed to that method's original body, passing only
 * the dialog and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure41`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.bindEventHandler_aroundBody40(
            dialog,
            joinPoint
        )
        // No value comes back from the body, so null is returned.
        return null
    }
}
