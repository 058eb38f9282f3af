/*
 * Lets around advice proceed into bindView_aroundBody8, using the dialog, view and join point
 * taken from three state slots.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure9` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val view = state[1] as View
        // The join point comes last, at index 2.
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.bindView_aroundBody8(
            dialog,
            view,
            joinPoint
        )
        // There is no result to forward, so run returns null.
        return null
    }
}
