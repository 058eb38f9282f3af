/*
 * Lets around advice carry on into updateOOSStatus$lambda$3$lambda$1_aroundBody44 with an adapter,
 * MyListItem, View and JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure45`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 holds a MyListItemsAdapter here, not an ItemViewHolder, so the state must be
        // built with the adapter first.
        MyListItemsAdapter.ItemViewHolder.`updateOOSStatus$lambda$3$lambda$1_aroundBody44`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
