/*
 * Passes the LinearLayout in state slot 1 to setCancelOrderSurveyDialogWrapper_aroundBody6 for the
 * dialog in slot 0, along with the join point in slot 2. The slot order must match, and run
 * returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.LinearLayout

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var linearLayout = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setCancelOrderSurveyDialogWrapper_aroundBody6(dialog as CancelOrderDialog, linearLayout as LinearLayout, joinPoint as JoinPoint)
        return null
    }
}
