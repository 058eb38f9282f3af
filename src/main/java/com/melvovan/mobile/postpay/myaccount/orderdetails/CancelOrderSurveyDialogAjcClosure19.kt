/*
 * Lets an around advice on the cancel-tip setter proceed to the setter's original body with the
 * TextView captured at the call site.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure19`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // A setter closure carries three state entries: dialog, assigned value, join point; the
        // value must be a non-null TextView.
        val `value` = state[1] as TextView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCancelTip_aroundBody18(
            dialog,
            `value`,
            joinPoint
        )
        // The body returns nothing, so the advice receives null.
        return null
    }
}
