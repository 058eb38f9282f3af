/*
 * Unpacks an InitLayoutLoadMoreListener, two ints, a RecyclerView and the join point, and calls
 * onLoadMore_aroundBody0.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.RecyclerView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class InitLayoutLoadMoreListenerAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val listener = (state[0] as InitLayoutLoadMoreListener)
        // Both ints sit boxed in the array and are unboxed by Conversions.intValue in index order,
        // 1 then 2. The RecyclerView cast is non-null.
        InitLayoutLoadMoreListener.onLoadMore_aroundBody0(listener, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as RecyclerView, state[4] as JoinPoint)
        return null
    }
}
