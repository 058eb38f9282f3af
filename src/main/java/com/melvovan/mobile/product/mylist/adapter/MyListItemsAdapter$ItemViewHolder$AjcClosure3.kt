/*
 * Lets around advice carry on into getBinding_aroundBody2 for a holder, and returns that body's
 * result unchanged.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure3`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Only two slots are read, the holder and then the JoinPoint, because the body takes no
        // other argument.
        return MyListItemsAdapter.ItemViewHolder.getBinding_aroundBody2(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as JoinPoint?)
    }
}
