/*
 * Lets an around advice on the dialog's init method proceed to its original body, which takes no
 * argument beyond the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure39`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        val joinPoint = state[1] as JoinPoint
        CancelOrderSurveyDialog.init_aroundBody38(
            dialog,
            joinPoint
        )
        // The init body returns nothing, so the advice receives null.
        return null
    }
}
