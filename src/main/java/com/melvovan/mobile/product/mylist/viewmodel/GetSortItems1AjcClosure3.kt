/*
 * Product-module closure that unpacks the stored lambda, list and join point and calls
 * invoke_aroundBody2, which adds the legacy-module layer.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getSortItems$1$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Slot order must match the array built in the typed invoke, or a cast here throws.
        `MyListItemsViewModel$getSortItems$1`.invoke_aroundBody2(state[0] as `MyListItemsViewModel$getSortItems$1`, state[1] as ArrayList<SortItem>?, state[2] as JoinPoint?)
        return null
    }
}
