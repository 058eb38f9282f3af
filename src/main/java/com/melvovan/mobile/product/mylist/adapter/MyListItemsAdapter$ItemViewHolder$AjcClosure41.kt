/*
 * Lets around advice carry on into setMaxWidth_aroundBody40 with a holder, TextView, Context and
 * JoinPoint taken from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.content.Context
import android.widget.TextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure41`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Four slots are read here, so the state array must hold at least four entries or the
        // indexing throws.
        MyListItemsAdapter.ItemViewHolder.setMaxWidth_aroundBody40(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as TextView?,
                state[2] as Context?,
                state[3] as JoinPoint?)
        return null
    }
}
