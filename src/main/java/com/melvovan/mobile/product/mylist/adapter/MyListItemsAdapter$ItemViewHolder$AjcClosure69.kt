/*
 * Lets around advice carry on into setClickActions$lambda$12$lambda$11_aroundBody68, passing the
 * adapter, MyListItem, View and JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure69`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$11_aroundBody68`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        // Null is returned because the body yields nothing for proceed to hand back.
        return null
    }
}
