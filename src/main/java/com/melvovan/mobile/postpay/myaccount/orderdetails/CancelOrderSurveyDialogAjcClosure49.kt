/*
 * Lets an around advice on bindView proceed to that method's original body with the root View
 * captured at the call site.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderSurveyDialog$AjcClosure49`(
    args: Array<Any?>
) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val dialog = state[0] as CancelOrderSurveyDialog
        // The root view is at index 1 and must be non-null; a null there fails this cast.
        val rootView = state[1] as View
        val joinPoint = state[2] as JoinPoint
        CancelOrderSurveyDialog.bindView_aroundBody48(
            dialog,
            rootView,
            joinPoint
        )
        // bindView returns nothing, so null is returned.
        return null
    }
}
