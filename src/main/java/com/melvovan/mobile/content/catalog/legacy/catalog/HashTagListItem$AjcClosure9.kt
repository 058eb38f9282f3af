/*
 * Runs getCatID_aroundBody8 when around advice on getCatID proceeds, taking the receiver and join
 * point from state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getCatID`. */
class `HashTagListItem$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Only slots 0 and 1 are read; a mistyped or null slot makes its cast throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getCatID_aroundBody8(item as HashTagListItem, thisJoinPoint)
    }
}
