/*
 * Runs init$lambda$0_aroundBody30 when around advice proceeds, taking the dialog, view and join
 * point from the state array.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure31` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val view = state[1] as View
        // Index 2 holds the join point, after the dialog and the view.
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.`init$lambda$0_aroundBody30`(
            dialog,
            view,
            joinPoint
        )
        // Null is returned, since the body yields no value.
        return null
    }
}
