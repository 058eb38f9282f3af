/*
 * Lets around advice carry on into onBind_aroundBody4, handing it the ItemViewHolder, the
 * MyListItem and the JoinPoint stored in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure5`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.onBind_aroundBody4(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as MyListItem?,
                state[2] as JoinPoint?)
        // Null is returned because the body yields no value.
        return null
    }
}
