/*
 * Lets the aspect run the body of the selection lambda$2 consumer. run casts state slots 0, 1 and
 * 2 to that consumer, a Throwable and a join point, calls its accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$2$AjcClosure1`(array: Array<out Any>) :
        AroundClosure(array) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$2`.accept_aroundBody0(state.get(0) as `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$2`<*>, state.get(1) as Throwable, state.get(2) as JoinPoint)
        return null
    }
}
