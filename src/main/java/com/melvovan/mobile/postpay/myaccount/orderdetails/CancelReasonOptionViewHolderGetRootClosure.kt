/*
 * AroundClosure for the root getter: when run, it takes the holder from state index 0 and the
 * JoinPoint from index 1, and returns the View that getRootBody reads.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderGetRootClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val point = state[1] as JoinPoint
        return CancelReasonOptionViewHolder.getRootBody(holder, point)
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
