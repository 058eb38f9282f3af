/*
 * Runs uncheckOtherRadios_aroundBody54 for the dialog in state slot 0, passing the clicked
 * position from slot 1 and the join point from slot 2. Slot 1 must hold a non-null Int.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure55`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var clickedPosition = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.uncheckOtherRadios_aroundBody54(dialog as CancelOrderDialog, clickedPosition as Int, joinPoint as JoinPoint)
        return null
    }
}
