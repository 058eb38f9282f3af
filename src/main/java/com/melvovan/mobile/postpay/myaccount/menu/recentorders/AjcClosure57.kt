/*
 * Lets around advice proceed into LineItem's copy body: state[0] is the item being copied,
 * state[1] through state[14] are the fourteen field arguments in call order, with state[8] passed
 * uncast, and state[15] is the JoinPoint, so the array needs sixteen entries in that order.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `LineItem$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return LineItem.copy_aroundBody56(
            state[0] as LineItem,
            state[1] as Double?,
            state[2] as List<*>?,
            state[3] as String?,
            state[4] as Double?,
            state[5] as String?,
            state[6] as String?,
            state[7] as Int?,
            state[8],
            state[9] as Double?,
            state[10] as Double?,
            state[11] as String?,
            state[12] as Int?,
            state[13] as Double?,
            state[14] as String?,
            state[15] as JoinPoint
        )
    }
}
