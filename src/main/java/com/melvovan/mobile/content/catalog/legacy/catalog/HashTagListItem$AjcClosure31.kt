/*
 * Forwards a proceeding component4 call to component4_aroundBody30, using the receiver and join
 * point from the closure state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `component4`. */
class `HashTagListItem$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * A null or mistyped value in slot 0 or 1 makes the matching cast throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.component4_aroundBody30(item as HashTagListItem, thisJoinPoint)
    }
}
