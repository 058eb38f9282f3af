/*
 * Lets around advice carry on into setRatingImage_aroundBody24, passing the holder, a String and
 * the JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure25`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    /**
     * The args parameter is ignored; only the captured state is used.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.setRatingImage_aroundBody24(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as String?,
                state[2] as JoinPoint?)
        return null
    }
}
