/*
 * Lets an around advice on the reason-param setter proceed to the setter's original body with the
 * CancelOrderReasonParam captured at the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure3`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Index 1 must hold a non-null CancelOrderReasonParam; a null or any other type fails this
        // cast before the setter body runs.
        val `value` = state[1] as CancelOrderReasonParam
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCancelOrderReasonParam_aroundBody2(
            dialog,
            `value`,
            joinPoint
        )
        // Null is returned since the setter body yields no value.
        return null
    }
}
