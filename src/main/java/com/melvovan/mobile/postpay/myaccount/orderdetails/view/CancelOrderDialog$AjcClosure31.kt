/*
 * Forwards an EditText, unlike the TextView setters, from state slot 1 to
 * setOtherCancelDesc_aroundBody30 for the dialog in slot 0. The join point sits in slot 2, and run
 * returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.widget.EditText

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var value = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setOtherCancelDesc_aroundBody30(dialog as CancelOrderDialog, value as EditText, joinPoint as JoinPoint)
        return null
    }
}
