/*
 * Runs setClickActions$lambda$12$lambda$9_aroundBody62 for around advice, unpacking the adapter,
 * MyListItem, View and JoinPoint from its state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure63`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    /**
     * Any args handed in by proceed are ignored in favour of the captured state.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$9_aroundBody62`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        // Returns null, as the body gives no value back to the advice through proceed.
        return null
    }
}
