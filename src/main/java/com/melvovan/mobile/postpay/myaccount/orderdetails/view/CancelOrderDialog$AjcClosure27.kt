/*
 * Calls setSurveyDescription_aroundBody26 with the dialog, TextView and join point from state
 * slots 0, 1 and 2. Each slot must match its cast, and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var value = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setSurveyDescription_aroundBody26(dialog as CancelOrderDialog, value as TextView, joinPoint as JoinPoint)
        return null
    }
}
