/*
 * Returns what getCancelReasonOptionsWrapper_aroundBody32 yields for the dialog in state slot 0,
 * passing along the join point held in slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        return CancelOrderDialog.getCancelReasonOptionsWrapper_aroundBody32(dialog as CancelOrderDialog, joinPoint as JoinPoint)
    }
}
