/*
 * Lets around advice proceed into getBinding_aroundBody0. It passes the dialog and join point held
 * in the closure state and hands back that body's result unchanged.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure1` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // The state order is fixed, with the dialog at index 0 and the join point at 1, and any
        // other order makes these casts throw ClassCastException.
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        return RmaConfirmDialog.getBinding_aroundBody0(
            dialog,
            joinPoint
        )
    }
}
