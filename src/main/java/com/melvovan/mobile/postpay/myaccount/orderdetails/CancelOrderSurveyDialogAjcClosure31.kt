/*
 * Lets an around advice on the other-cancel-description setter proceed to the setter's original
 * body using the EditText captured with the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.EditText
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure31`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // This slot holds an EditText, not a TextView; a null or other view type fails the cast.
        val `value` = state[1] as EditText
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setOtherCancelDesc_aroundBody30(
            dialog,
            `value`,
            joinPoint
        )
        // The setter body has no result, so null is returned.
        return null
    }
}
