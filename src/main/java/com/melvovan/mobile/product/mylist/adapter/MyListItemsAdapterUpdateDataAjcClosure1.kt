/*
 * Lets the legacy-module handler proceed into the list copy. The slots packed by
 * invoke_aroundBody2 as holder, target list and join point are cast back in that order and passed
 * to invoke_aroundBody0, and null is returned afterwards.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsAdapter$updateData$1$AjcClosure1`(objs: Array<Any?>) : AroundClosure(objs) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `MyListItemsAdapter$updateData$1`.invoke_aroundBody0(
            state[0] as `MyListItemsAdapter$updateData$1`, state[1] as MutableList<MyListItem>,
            state[2] as JoinPoint
        )
        return null
    }
}
