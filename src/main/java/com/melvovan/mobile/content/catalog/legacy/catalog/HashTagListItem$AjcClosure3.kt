/*
 * Lets around advice on getAttributeId proceed by calling getAttributeId_aroundBody2 with the
 * captured receiver and join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getAttributeId`. */
class `HashTagListItem$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Slot 0 holds the receiver, slot 1 the JoinPoint; the result comes back unconverted.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getAttributeId_aroundBody2(item as HashTagListItem, thisJoinPoint)
    }
}
