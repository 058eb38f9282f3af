/*
 * Calls drawUnderline_aroundBody34 when around advice proceeds, taking the holder,
 * AppCompatTextView and JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.adapter

import androidx.appcompat.widget.AppCompatTextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure35`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts are to nullable types, so empty slots reach the body as null instead of
        // failing here.
        MyListItemsAdapter.ItemViewHolder.drawUnderline_aroundBody34(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as AppCompatTextView?,
                state[2] as JoinPoint?)
        return null
    }
}
