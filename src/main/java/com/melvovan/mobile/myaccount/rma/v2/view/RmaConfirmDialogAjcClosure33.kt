/*
 * Lets around advice proceed into init$lambda$1_aroundBody32 with the dialog, view and join point
 * held in the closure state.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure33` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val view = state[1] as View
        // The slot order is dialog, view, then join point, and each cast throws ClassCastException
        // if that order is broken.
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.`init$lambda$1_aroundBody32`(
            dialog,
            view,
            joinPoint
        )
        // The body has no result, so null is returned.
        return null
    }
}
