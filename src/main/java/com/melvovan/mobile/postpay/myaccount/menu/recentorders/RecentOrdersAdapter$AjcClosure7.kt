/*
 * Lets around advice proceed into the adapter's onBindViewHolder body with a RecyclerView view
 * holder and a position from the closure state.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure7` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The holder is passed as the general RecyclerView.ViewHolder type, and the position in
        // state[2] is unboxed to an Int.
        RecentOrdersAdapter.onBindViewHolder_aroundBody6(state[0] as RecentOrdersAdapter?, state[1] as RecyclerView.ViewHolder?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
        // run returns null because binding produces no value for the advice.
        return null
    }
}
