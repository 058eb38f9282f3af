/*
 * Lets an around advice on the close-button setter proceed to the setter's original body with the
 * captured ImageView.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure23`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The close-button slot holds an ImageView, unlike the TextView slots, so passing a
        // TextView here fails the cast.
        val `value` = state[1] as ImageView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCloseBtn_aroundBody22(
            dialog,
            `value`,
            joinPoint
        )
        // Null is returned because the setter body has no result.
        return null
    }
}
