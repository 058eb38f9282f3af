/*
 * AroundClosure for the cancelOptionWrapper setter: run unpacks the holder, the new LinearLayout
 * and the JoinPoint from state indices 0, 1 and 2, stores the layout through
 * setCancelOptionWrapperBody, and returns null because a setter yields no value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.LinearLayout

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderSetCancelOptionWrapperClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val wrapper = state[1] as LinearLayout
        val point = state[2] as JoinPoint
        CancelReasonOptionViewHolder.setCancelOptionWrapperBody(holder, wrapper, point)
        return null
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
