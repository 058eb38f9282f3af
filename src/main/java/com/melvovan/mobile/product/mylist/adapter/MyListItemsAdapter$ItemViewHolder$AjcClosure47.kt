/*
 * Runs updateOOSStatus$lambda$3$lambda$1_aroundBody46 for around advice, unpacking the adapter,
 * MyListItem, View and JoinPoint from its state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure47`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    /**
     * The args from proceed are ignored; the arguments come only from the state fixed at
     * construction.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`updateOOSStatus$lambda$3$lambda$1_aroundBody46`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
