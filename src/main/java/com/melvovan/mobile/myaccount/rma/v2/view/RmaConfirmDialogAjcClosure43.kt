/*
 * Runs access$setRmaConfirmType$p_aroundBody42 for proceeding around advice. The dialog, the
 * RmaConfirmType value and the join point are read from state slots 0 to 2.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$AjcClosure43` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val dialog: RmaConfirmDialog = state[0] as RmaConfirmDialog
        // A slot holding anything other than an RmaConfirmType makes this cast throw
        // ClassCastException.
        val type = state[1] as RmaConfirmDialog.RmaConfirmType
        val joinPoint = state[2] as JoinPoint
        RmaConfirmDialog.`access$setRmaConfirmType$p_aroundBody42`(
            dialog,
            type,
            joinPoint
        )
        // Null is returned, since the body has no result.
        return null
    }
}
