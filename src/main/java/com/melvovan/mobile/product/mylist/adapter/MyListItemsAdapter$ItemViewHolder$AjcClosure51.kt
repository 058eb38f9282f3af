/*
 * Calls updateOOSStatus$lambda$3$lambda$2_aroundBody50 when around advice proceeds, with the
 * adapter, MyListItem, View and JoinPoint read from state slots 0 to 3.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure51`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`updateOOSStatus$lambda$3$lambda$2_aroundBody50`(
                state[0] as MyListItemsAdapter?,
                state[1] as MyListItem?,
                state[2] as View?,
                state[3] as JoinPoint?)
        // Returns null, so proceed gives the advice no result to use.
        return null
    }
}
