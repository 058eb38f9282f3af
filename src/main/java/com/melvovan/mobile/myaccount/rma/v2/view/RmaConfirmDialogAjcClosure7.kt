/*
 * Runs setBinding_aroundBody6 when around advice proceeds. It passes the dialog, the
 * LayoutRmaConfirmBinding value and the join point stored in the state array.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import com.melvovan.mobile.myaccount.databinding.LayoutRmaConfirmBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure7` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        // A value in slot 1 that is not a LayoutRmaConfirmBinding makes this cast throw
        // ClassCastException.
        val value: LayoutRmaConfirmBinding = state[1] as LayoutRmaConfirmBinding
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.setBinding_aroundBody6(
            dialog,
            value,
            joinPoint
        )
        // Null is returned because the body yields no value.
        return null
    }
}
