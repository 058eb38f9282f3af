/*
 * Lets around advice proceed into values_aroundBody0 and returns its result. The call has no
 * receiver, so the state holds only the join point, at index 0.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RmaConfirmDialog$RmaConfirmType$AjcClosure1` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        val joinPoint = state[0] as JoinPoint
        return RmaConfirmDialog.RmaConfirmType.`values_aroundBody0`(joinPoint)
    }
}
