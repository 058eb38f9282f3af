/*
 * Runs onStart_aroundBody20 when around advice proceeds, taking the dialog and join point from the
 * state array in that order.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure21` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val rmaConfirmDialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        RmaConfirmDialog.onStart_aroundBody20(
            rmaConfirmDialog,
            joinPoint
        )
        // The body has no result to pass on, so run returns null.
        return null
    }
}
