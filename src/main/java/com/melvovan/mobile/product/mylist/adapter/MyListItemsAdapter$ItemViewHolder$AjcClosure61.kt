/*
 * Lets around advice carry on into setClickActions$lambda$12$lambda$9_aroundBody60 with the
 * adapter, MyListItem, View and JoinPoint read from state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure61`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        // The state array must hold at least four entries, in the order adapter, item, View,
        // JoinPoint.
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$9_aroundBody60`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
