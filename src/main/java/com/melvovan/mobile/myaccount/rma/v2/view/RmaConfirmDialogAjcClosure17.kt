/*
 * Lets around advice proceed into getLayout_aroundBody16 for the dialog in state slot 0 and
 * returns that body's int result.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RmaConfirmDialog$AjcClosure17` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        // run must return an object, so Conversions.intObject boxes the int, and advice that
        // unboxes it gets back the same number.
        return Conversions.intObject(
            RmaConfirmDialog.getLayout_aroundBody16(
                dialog,
                joinPoint
            )
        )
    }
}
