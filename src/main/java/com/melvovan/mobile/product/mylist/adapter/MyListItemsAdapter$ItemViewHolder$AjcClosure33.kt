/*
 * Lets around advice carry on into drawUnderline_aroundBody32 on a holder, passing the
 * AppCompatTextView and JoinPoint kept in state.
 */
package com.melvovan.mobile.product.mylist.adapter

import androidx.appcompat.widget.AppCompatTextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure33`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.drawUnderline_aroundBody32(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as AppCompatTextView?,
                state[2] as JoinPoint?)
        // Returns null, as the body gives no value back through proceed.
        return null
    }
}
