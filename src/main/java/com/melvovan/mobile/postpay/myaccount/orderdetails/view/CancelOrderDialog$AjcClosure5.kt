/*
 * Returns getCancelOrderSurveyDialogWrapper_aroundBody4's result for the dialog in state slot 0,
 * using slot 1 as the join point passed to that body.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure5`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var joinPoint = state[1]
        return CancelOrderDialog.getCancelOrderSurveyDialogWrapper_aroundBody4(dialog as CancelOrderDialog, joinPoint as JoinPoint)
    }
}
