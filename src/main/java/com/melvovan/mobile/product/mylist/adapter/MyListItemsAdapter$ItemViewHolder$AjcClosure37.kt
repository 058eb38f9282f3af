/*
 * Lets around advice carry on into deleteUnderline_aroundBody36 with the holder, AppCompatTextView
 * and JoinPoint held in its state.
 */
package com.melvovan.mobile.product.mylist.adapter

import androidx.appcompat.widget.AppCompatTextView
import org.aspectj.lang.JoinPoint

public class `MyListItemsAdapter$ItemViewHolder$AjcClosure37`(initialState: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(
        initialState
) {
    override fun run(args: Array<Any?>): Any? {
        // State is fixed at construction; the args handed to run are never read.
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.deleteUnderline_aroundBody36(
                state[0] as MyListItemsAdapter.ItemViewHolder?,
                state[1] as AppCompatTextView?,
                state[2] as JoinPoint?)
        return null
    }
}
