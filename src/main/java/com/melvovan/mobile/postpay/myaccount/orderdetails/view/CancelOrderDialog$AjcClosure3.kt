/*
 * Sets the dialog's CancelOrderReasonParam through setCancelOrderReasonParam_aroundBody2. State
 * carries the dialog, the CancelOrderReasonParam model object and the join point, in that order,
 * and run returns null because the setter yields nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var cancelOrderReasonParam = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setCancelOrderReasonParam_aroundBody2(dialog as CancelOrderDialog, cancelOrderReasonParam as CancelOrderReasonParam, joinPoint as JoinPoint)
        return null
    }
}
