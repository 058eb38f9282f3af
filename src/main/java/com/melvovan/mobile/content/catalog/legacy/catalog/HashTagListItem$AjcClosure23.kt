/*
 * Runs getImageUrl_aroundBody22 when around advice on getImageUrl proceeds, using the receiver and
 * join point captured in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getImageUrl`. */
class `HashTagListItem$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Slot 0 must hold a HashTagListItem and slot 1 a non-null JoinPoint.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getImageUrl_aroundBody22(item as HashTagListItem, thisJoinPoint)
    }
}
