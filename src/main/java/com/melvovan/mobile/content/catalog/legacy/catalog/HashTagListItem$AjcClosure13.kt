/*
 * Forwards a proceeding getAdditionalProperties call to getAdditionalProperties_aroundBody12,
 * using the receiver and join point held in the closure state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getAdditionalProperties`. */
class `HashTagListItem$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Returns the body's result unchanged as Any?; a null or mistyped slot 1 makes the JoinPoint
     * cast throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getAdditionalProperties_aroundBody12(item as HashTagListItem, thisJoinPoint)
    }
}
