/*
 * AroundClosure for the cancelOptionText getter: when run, it takes the holder from state index 0
 * and the JoinPoint from index 1, and returns the TextView that getCancelOptionTextBody reads.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderGetCancelOptionTextClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val point = state[1] as JoinPoint
        return CancelReasonOptionViewHolder.getCancelOptionTextBody(holder, point)
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
