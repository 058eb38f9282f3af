/*
 * Runs init_aroundBody12 when around advice proceeds. The dialog comes from state slot 0 and the
 * join point from slot 1.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure13` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog: RmaConfirmDialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        RmaConfirmDialog.init_aroundBody12(
            dialog,
            joinPoint
        )
        // The body has no return value, so null is what proceed sees as its result.
        return null
    }
}
