/*
 * Runs bindView_aroundBody48 with the dialog from state slot 0, the View from slot 1 and the join
 * point from slot 2. The cast on slot 1 requires a non-null View.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure49`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var view = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.bindView_aroundBody48(dialog as CancelOrderDialog, view as View, joinPoint as JoinPoint)
        return null
    }
}
