/*
 * Calls setMaxWidth_aroundBody42 when around advice proceeds, passing the holder, TextView,
 * Context and JoinPoint from state slots 0 to 3.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.content.Context
import android.widget.TextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure43`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.setMaxWidth_aroundBody42(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as TextView?,
                state[2] as Context?,
                state[3] as JoinPoint?)
        // Returns null, as the body has no result for the advice.
        return null
    }
}
