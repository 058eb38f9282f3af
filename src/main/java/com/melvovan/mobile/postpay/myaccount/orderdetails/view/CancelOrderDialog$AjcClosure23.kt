/*
 * Passes an ImageView, not a TextView, from state slot 1 to setCloseBtn_aroundBody22 for the
 * dialog in slot 0. Slot 2 is the join point, and null is returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure23`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var value = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setCloseBtn_aroundBody22(dialog as CancelOrderDialog, value as ImageView, joinPoint as JoinPoint)
        return null
    }
}
