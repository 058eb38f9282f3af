/*
 * Runs onBind_aroundBody6 when around advice proceeds, with the ItemViewHolder, MyListItem and
 * JoinPoint unpacked from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure7`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null MyListItem slot passes through as null; only a wrong type fails here.
        MyListItemsAdapter.ItemViewHolder.onBind_aroundBody6(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as MyListItem?,
                state[2] as JoinPoint?)
        return null
    }
}
