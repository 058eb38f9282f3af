/*
 * Runs init_aroundBody14 for around advice that proceeds, reading the dialog and join point from
 * the state array given to the constructor.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure15` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val joinPoint = state[1] as JoinPoint
        RmaConfirmDialog.init_aroundBody14(
            dialog,
            joinPoint
        )
        // Null stands in for the body's missing return value.
        return null
    }
}
