/*
 * Runs setRatingCount_aroundBody30 when around advice proceeds, using the holder, String and
 * JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure31`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    /**
     * Receives proceed's args but reads only this.state, so arguments changed by the advice are
     * not seen.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.setRatingCount_aroundBody30(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as String?,
                state[2] as JoinPoint?)
        return null
    }
}
