/*
 * Closure whose run casts state[0] to the sharedViewModel holder and state[1] to JoinPoint and
 * calls invoke_aroundBody0. Unlike the text-watcher closures, it returns that call's result
 * instead of null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$special$$inlined$sharedViewModel$default$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return `MyListAddFolderBottomSheet$special$$inlined$sharedViewModel$default$1`.invoke_aroundBody0((state[0] as `MyListAddFolderBottomSheet$special$$inlined$sharedViewModel$default$1`), (state[1] as JoinPoint?))
    }
}
