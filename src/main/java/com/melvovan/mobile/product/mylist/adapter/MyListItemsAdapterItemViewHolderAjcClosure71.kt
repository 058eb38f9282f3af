/*
 * Lets an AspectJ around-advice proceed into the item view holder's click-action body. The four
 * state slots are cast back, in the order the caller packed them, to adapter, list item, view and
 * join point.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.View
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsAdapter$ItemViewHolder$AjcClosure71`(objs: Array<Any?>) : AroundClosure(objs) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListItemsAdapter.ItemViewHolder.`setClickActions$lambda$12$lambda$11_aroundBody70`(
            state[0] as MyListItemsAdapter, state[1] as MyListItem,
            state[2] as View, state[3] as JoinPoint
        )
        // The body returns nothing, so proceeding through this closure yields null.
        return null
    }
}
