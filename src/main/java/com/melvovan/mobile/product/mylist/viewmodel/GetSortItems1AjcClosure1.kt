/*
 * Legacy-module closure that unpacks the stored lambda, list and join point in slot order and
 * calls invoke_aroundBody0, which posts the sort items.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getSortItems$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `MyListItemsViewModel$getSortItems$1`.invoke_aroundBody0(state[0] as `MyListItemsViewModel$getSortItems$1`, state[1] as ArrayList<SortItem>?, state[2] as JoinPoint?)
        // Returns null because the body posts its result instead of returning one.
        return null
    }
}
