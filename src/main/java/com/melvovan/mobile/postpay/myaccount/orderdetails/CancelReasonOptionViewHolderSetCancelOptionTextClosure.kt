/*
 * AroundClosure for the cancelOptionText setter: run unpacks the holder, the new TextView and the
 * JoinPoint from state indices 0, 1 and 2, stores the view through setCancelOptionTextBody, and
 * returns null because a setter yields no value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderSetCancelOptionTextClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val text = state[1] as TextView
        val point = state[2] as JoinPoint
        CancelReasonOptionViewHolder.setCancelOptionTextBody(holder, text, point)
        return null
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
