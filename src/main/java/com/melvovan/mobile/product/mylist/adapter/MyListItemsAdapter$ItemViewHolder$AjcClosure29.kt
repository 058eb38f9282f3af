/*
 * Lets around advice carry on into setRatingCount_aroundBody28 with the holder, String and
 * JoinPoint stored in its state array.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure29`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null String slot is passed on as null; the cast fails only on a wrong type.
        MyListItemsAdapter.ItemViewHolder.setRatingCount_aroundBody28(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as String?,
                state[2] as JoinPoint?)
        return null
    }
}
