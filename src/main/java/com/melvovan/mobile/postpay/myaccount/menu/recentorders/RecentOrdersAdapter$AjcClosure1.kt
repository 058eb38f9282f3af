/*
 * Wraps the adapter's item-count body in an AspectJ around closure so that around advice can later
 * proceed into it.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure1` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // state[0] holds the adapter and state[1] the join point. The Int result is boxed with
        // Conversions.intObject because run must return Any?.
        return Conversions.intObject(RecentOrdersAdapter.getItemCount_aroundBody0(state[0] as RecentOrdersAdapter?, state[1] as JoinPoint?))
    }
}
