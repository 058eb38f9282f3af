/*
 * Calls bindEventHandler_aroundBody40 for the dialog in state slot 0 with the join point in slot
 * 1, and returns null to the around advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure41`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        CancelOrderDialog.bindEventHandler_aroundBody40(dialog as CancelOrderDialog, joinPoint as JoinPoint)
        return null
    }
}
