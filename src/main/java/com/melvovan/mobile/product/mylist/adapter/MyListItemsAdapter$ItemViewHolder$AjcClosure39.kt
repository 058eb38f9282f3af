/*
 * Runs deleteUnderline_aroundBody38 for around advice, unpacking the holder, AppCompatTextView and
 * JoinPoint from the state array it was built with.
 */
package com.melvovan.mobile.product.mylist.adapter

import androidx.appcompat.widget.AppCompatTextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure39`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.deleteUnderline_aroundBody38(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as AppCompatTextView?,
                state[2] as JoinPoint?)
        // Null goes back through proceed because the body returns nothing.
        return null
    }
}
