/*
 * Calls onCancelReasonOptionClick_aroundBody52 with the dialog, the option position and the join
 * point from state slots 0 to 2. Slot 1 must hold an Int, so a null there fails the cast.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure53`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var position = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.onCancelReasonOptionClick_aroundBody52(dialog as CancelOrderDialog, position as Int, joinPoint as JoinPoint)
        return null
    }
}
