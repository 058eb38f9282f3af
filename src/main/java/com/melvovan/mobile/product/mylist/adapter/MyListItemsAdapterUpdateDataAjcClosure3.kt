/*
 * Lets the product-module handler proceed into the second advice layer. The slots packed by invoke
 * as holder, target list and join point are cast back in that order and handed to
 * invoke_aroundBody2, and null is returned once it completes.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsAdapter$updateData$1$AjcClosure3`(objs: Array<Any?>) : AroundClosure(objs) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyListItemsAdapter$updateData$1`.invoke_aroundBody2(
            state[0] as `MyListItemsAdapter$updateData$1`, state[1] as MutableList<MyListItem>,
            state[2] as JoinPoint
        )
        return null
    }
}
