/*
 * Unpacks the dialog and join point from state and returns whatever getCancelOrderBtn_aroundBody12
 * returns; a slot of the wrong type fails its cast.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        return CancelOrderDialog.getCancelOrderBtn_aroundBody12(dialog as CancelOrderDialog, joinPoint as JoinPoint)
    }
}
