/*
 * Runs setClickActions$lambda$12$lambda$7_aroundBody54 for around advice, unpacking the adapter,
 * MyListItem, View and JoinPoint from its state array.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure55`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    /**
     * Only this.state is read; arguments passed to run by proceed do not change the call.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$7_aroundBody54`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
