/*
 * Lets around advice proceed into bindView_aroundBody10, using the dialog, view and join point
 * stored in the state array.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure11` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog = state[0] as RmaConfirmDialog
        val view = state[1] as View
        // The join point always sits last, at index 2, after the view.
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.bindView_aroundBody10(
            dialog,
            view,
            joinPoint
        )
        // The body returns nothing, so proceed receives null.
        return null
    }
}
