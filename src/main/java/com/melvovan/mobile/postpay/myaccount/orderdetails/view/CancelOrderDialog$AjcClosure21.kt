/*
 * Returns getCloseBtn_aroundBody20's result as it is, reading the dialog from state slot 0 and the
 * join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        return CancelOrderDialog.getCloseBtn_aroundBody20(dialog as CancelOrderDialog, joinPoint as JoinPoint)
    }
}
