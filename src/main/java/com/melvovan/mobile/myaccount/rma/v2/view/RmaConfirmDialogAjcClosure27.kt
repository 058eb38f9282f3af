/*
 * Lets around advice proceed into resizeFragment_aroundBody26, using the dialog from state slot 0
 * and the join point from slot 1.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure27` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        RmaConfirmDialog.resizeFragment_aroundBody26(
            dialog,
            joinPoint
        )
        // Null is returned because the body has no result.
        return null
    }
}
