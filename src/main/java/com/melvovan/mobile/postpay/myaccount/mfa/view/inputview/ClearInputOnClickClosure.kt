/*
 * Replays ClearInputOnClickListener.onClickBody from the state array that onClick packs, in this
 * order: the listener, the clicked View and the join point. It returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClearInputOnClickClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as ClearInputOnClickListener
        val it = state[1] as View?
        val thisJoinPoint = state[2] as JoinPoint
        ClearInputOnClickListener.onClickBody(target, it, thisJoinPoint)
        return null
    }
}
