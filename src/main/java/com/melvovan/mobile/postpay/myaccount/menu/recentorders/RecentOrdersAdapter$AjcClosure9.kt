/*
 * Lets around advice proceed into RecentOrdersAdapter.setTextViewAutoSize_aroundBody8 with a view
 * holder captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure9` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The holder is cast to RecentOrdersViewHolder?, so a holder of any other type in state[1]
        // throws ClassCastException.
        RecentOrdersAdapter.setTextViewAutoSize_aroundBody8(state[0] as RecentOrdersAdapter?, state[1] as RecentOrdersViewHolder?, state[2] as JoinPoint?)
        return null
    }
}
