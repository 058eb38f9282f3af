/*
 * Lets an around advice on the survey dialog wrapper setter proceed to the setter's original body
 * using the LinearLayout captured with the call.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure7`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Index 1 must hold a non-null LinearLayout; another layout type or a null fails this cast
        // before the setter body runs.
        val `value` = state[1] as LinearLayout
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCancelOrderSurveyDialogWrapper_aroundBody6(
            dialog,
            `value`,
            joinPoint
        )
        // The setter body yields no value, so null is returned.
        return null
    }
}
