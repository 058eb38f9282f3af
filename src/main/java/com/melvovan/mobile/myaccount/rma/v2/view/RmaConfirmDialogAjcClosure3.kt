/*
 * Lets around advice proceed into getBinding_aroundBody2 and returns that body's result unchanged.
 * The dialog comes from state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure3` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        return RmaConfirmDialog.getBinding_aroundBody2(
            dialog,
            joinPoint
        )
    }
}
