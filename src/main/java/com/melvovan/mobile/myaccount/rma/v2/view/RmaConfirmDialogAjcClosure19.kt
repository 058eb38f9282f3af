/*
 * Lets around advice proceed into getLayout_aroundBody18 for the dialog in state slot 0, with the
 * join point in slot 1, and returns its int result.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RmaConfirmDialog$AjcClosure19` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        // The int is boxed by Conversions.intObject, because run can only hand back an object.
        return Conversions.intObject(
            RmaConfirmDialog.getLayout_aroundBody18(
                dialog,
                joinPoint
            )
        )
    }
}
