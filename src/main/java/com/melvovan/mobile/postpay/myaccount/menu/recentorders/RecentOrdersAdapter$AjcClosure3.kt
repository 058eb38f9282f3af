/*
 * Lets around advice proceed into the adapter's onCreateViewHolder body with the parent ViewGroup
 * and view type captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure3` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The view type in state[2] is unboxed to an Int. The body's result is already an object,
        // so it is returned without conversion.
        return RecentOrdersAdapter.onCreateViewHolder_aroundBody2(state[0] as RecentOrdersAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    }
}
