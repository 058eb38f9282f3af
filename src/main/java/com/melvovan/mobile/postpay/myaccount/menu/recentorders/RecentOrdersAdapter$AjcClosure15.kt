/*
 * Lets around advice proceed into RecentOrdersAdapter.setImage_aroundBody14 with a view holder and
 * a list of strings captured in the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure15` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The unchecked cast to List<String>? checks only that the object is a List, not the type
        // of its elements.
        RecentOrdersAdapter.setImage_aroundBody14(state[0] as RecentOrdersAdapter?, state[1] as RecentOrdersViewHolder?, state[2] as List<String>?, state[3] as JoinPoint?)
        return null
    }
}
