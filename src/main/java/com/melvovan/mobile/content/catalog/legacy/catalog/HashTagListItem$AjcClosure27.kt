/*
 * Forwards a proceeding component2 call to component2_aroundBody26, with the receiver and join
 * point taken from the closure state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `component2`. */
class `HashTagListItem$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Slot 0 is cast to HashTagListItem and slot 1 to JoinPoint; other types throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.component2_aroundBody26(item as HashTagListItem, thisJoinPoint)
    }
}
