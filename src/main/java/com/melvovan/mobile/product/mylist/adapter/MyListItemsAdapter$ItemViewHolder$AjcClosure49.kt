/*
 * Lets around advice carry on into updateOOSStatus$lambda$3$lambda$2_aroundBody48, passing the
 * adapter, MyListItem, View and JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure49`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A slot of the wrong type throws ClassCastException here, before the body runs; null
        // slots pass through.
        MyListItemsAdapter.ItemViewHolder.`updateOOSStatus$lambda$3$lambda$2_aroundBody48`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        return null
    }
}
