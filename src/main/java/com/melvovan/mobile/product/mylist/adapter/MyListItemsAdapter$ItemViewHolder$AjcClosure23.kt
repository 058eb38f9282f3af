/*
 * Lets around advice on an ItemViewHolder carry on into setClickActions_aroundBody22, using the
 * holder, MyListItem and JoinPoint kept in the state array the closure was built with.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure23`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slots 0 to 2 must hold the holder, the item and the join point, in that order; any other
        // type throws ClassCastException.
        MyListItemsAdapter.ItemViewHolder.setClickActions_aroundBody22(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as MyListItem?,
                state[2] as JoinPoint?)
        return null
    }
}
