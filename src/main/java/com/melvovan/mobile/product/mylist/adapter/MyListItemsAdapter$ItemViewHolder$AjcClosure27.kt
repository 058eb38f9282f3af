/*
 * When around advice proceeds, run unpacks the holder, String and JoinPoint from state and calls
 * setRatingImage_aroundBody26 with them.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure27`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.setRatingImage_aroundBody26(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as String?,
                state[2] as JoinPoint?)
        // Null is returned because the body has no result for proceed to pass back.
        return null
    }
}
