/*
 * Lets around advice carry on into setClickActions$lambda$12$lambda$7_aroundBody52 with the
 * adapter, MyListItem, View and JoinPoint kept in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure53`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 is the adapter rather than the holder, and slot 3 must be the JoinPoint.
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$7_aroundBody52`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
