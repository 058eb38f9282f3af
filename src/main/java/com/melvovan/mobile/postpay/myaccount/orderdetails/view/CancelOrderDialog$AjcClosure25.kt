/*
 * Delegates to getSurveyDescription_aroundBody24 with the dialog and join point unpacked from
 * state slots 0 and 1, and returns its result to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        return CancelOrderDialog.getSurveyDescription_aroundBody24(dialog as CancelOrderDialog, joinPoint as JoinPoint)
    }
}
