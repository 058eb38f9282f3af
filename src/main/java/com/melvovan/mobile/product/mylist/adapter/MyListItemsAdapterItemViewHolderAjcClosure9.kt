/*
 * Lets an AspectJ around-advice proceed into the item view holder's price-update body by casting
 * the three state slots back to holder, list item and join point, in packing order.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsAdapter$ItemViewHolder$AjcClosure9`(objs: Array<Any?>) : AroundClosure(objs) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.updatePrice_aroundBody8(
            state[0] as MyListItemsAdapter.ItemViewHolder,
            state[1] as MyListItem, state[2] as JoinPoint
        )
        // Null is returned because the body produces no value.
        return null
    }
}
