/*
 * Lets an around advice on the survey-description setter proceed to the setter's original body
 * using the TextView captured with the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure27`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The TextView to assign is at index 1; a null there fails this non-null cast before the
        // body is reached.
        val `value` = state[1] as TextView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setSurveyDescription_aroundBody26(
            dialog,
            `value`,
            joinPoint
        )
        // The setter body has no result, so null goes back.
        return null
    }
}
