/*
 * Lets around advice proceed into valueOf_aroundBody4 with the String from state slot 0 and the
 * join point from slot 1, and returns that body's result.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$RmaConfirmType$AjcClosure5` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // A non-String value in slot 0 makes this cast throw ClassCastException.
        val value = state[0] as String
        val joinPoint = state[1] as JoinPoint
        return RmaConfirmDialog.RmaConfirmType.valueOf_aroundBody4(value, joinPoint)
    }
}
