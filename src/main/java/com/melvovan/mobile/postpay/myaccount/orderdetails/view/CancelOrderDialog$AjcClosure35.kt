/*
 * Hands a CustomRecyclerView from state slot 1 to setCancelReasonOptionsWrapper_aroundBody34 for
 * the dialog in slot 0, with the join point in slot 2. The cast demands that exact view type, and
 * run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var dialog = state[0]
        var value = state[1]
        var joinPoint = state[2]
        CancelOrderDialog.setCancelReasonOptionsWrapper_aroundBody34(dialog as CancelOrderDialog, value as CustomRecyclerView, joinPoint as JoinPoint)
        return null
    }
}
