/*
 * Lets an around advice on the cancel-reason options wrapper setter proceed to the setter's
 * original body with the captured CustomRecyclerView.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure35`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // Index 1 must be a non-null CustomRecyclerView; a plain RecyclerView or other view would
        // fail this cast before the body runs.
        val `value` = state[1] as CustomRecyclerView
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.setCancelReasonOptionsWrapper_aroundBody34(
            dialog,
            `value`,
            joinPoint
        )
        // The setter body yields nothing, so null is handed back.
        return null
    }
}
