/*
 * AroundClosure for the root setter: run unpacks the holder, the new View and the JoinPoint from
 * state indices 0, 1 and 2, stores the view through setRootBody, and returns null because a setter
 * yields no value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderSetRootClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val root = state[1] as View
        val point = state[2] as JoinPoint
        CancelReasonOptionViewHolder.setRootBody(holder, root, point)
        return null
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
