/*
 * Runs newInstance_aroundBody2 for proceeding around advice and returns its result. The inputs
 * come from the state array as the companion, the RmaConfirmType, the OnDialogAction and then the
 * join point.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$Companion$AjcClosure3` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val value: RmaConfirmDialog.Companion = state[0] as RmaConfirmDialog.Companion
        val type = state[1] as RmaConfirmDialog.RmaConfirmType
        // The OnDialogAction sits at index 2, directly before the join point.
        val action = state[2] as OnDialogAction
        val joinPoint = state[3] as JoinPoint
        // Static woven body; the companion instance is passed explicitly
        return RmaConfirmDialog.Companion.newInstance_aroundBody2(value, type, action, joinPoint)
    }
}
