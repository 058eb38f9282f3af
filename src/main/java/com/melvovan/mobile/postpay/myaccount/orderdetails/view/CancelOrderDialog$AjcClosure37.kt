/*
 * Runs onCreate_aroundBody36 for the dialog in state slot 0. Slot 1 is cast to a nullable Bundle,
 * so a null saved state passes through, and slot 2 is the join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure37`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var savedInstanceState = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.onCreate_aroundBody36(dialog as CancelOrderDialog, savedInstanceState as Bundle?, joinPoint as JoinPoint)
        return null
    }
}
