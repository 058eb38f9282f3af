/*
 * Lets the aspect run the default-folder error body. run casts state slots 0, 1 and 2 to the
 * consumer, the Throwable and the join point, then returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getDefaultFolder$2$AjcClosure1`(array: Array<out Any>) :
        AroundClosure(array) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        `MyListItemsViewModel$getDefaultFolder$2`.accept_aroundBody0(state.get(0) as `MyListItemsViewModel$getDefaultFolder$2`<*>, state.get(1) as Throwable, state.get(2) as JoinPoint)
        return null
    }
}
