/*
 * Lets an around advice on uncheckOtherRadios proceed to that method's original body with the
 * checkId captured at the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure55`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // checkId is stored boxed at index 1 and unboxed here; a null or non-Int entry fails the
        // cast.
        val checkId = state[1] as Int
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.uncheckOtherRadios_aroundBody54(
            dialog,
            checkId,
            joinPoint
        )
        // No result from the body, so null is returned.
        return null
    }
}
