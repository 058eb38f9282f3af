/*
 * Calls setClickActions$lambda$12$lambda$8_aroundBody58 when around advice proceeds, with the
 * adapter, MyListItem, View and JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure59`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The nullable casts let an empty slot reach the body as null; a mistyped slot throws
        // ClassCastException.
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$8_aroundBody58`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
