/*
 * An AspectJ around closure for setting the keep-order TextView. State must hold the dialog, the
 * TextView and the join point in that order, and run then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var value = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setKeepOrderBtn_aroundBody10(dialog as CancelOrderDialog, value as TextView, joinPoint as JoinPoint)
        return null
    }
}
