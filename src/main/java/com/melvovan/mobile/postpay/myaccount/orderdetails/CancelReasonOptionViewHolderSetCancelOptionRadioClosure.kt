/*
 * AroundClosure for the cancelOptionRadio setter: run unpacks the holder, the new RadioButton and
 * the JoinPoint from state indices 0, 1 and 2, stores the radio through setCancelOptionRadioBody,
 * and returns null because a setter yields no value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.widget.RadioButton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelReasonOptionViewHolderSetCancelOptionRadioClosure : AroundClosure {
    override public fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val holder = state[0] as CancelReasonOptionViewHolder
        val radio = state[1] as RadioButton
        val point = state[2] as JoinPoint
        CancelReasonOptionViewHolder.setCancelOptionRadioBody(holder, radio, point)
        return null
    }

    constructor(arguments: Array<Any?>) : super(arguments)
}
