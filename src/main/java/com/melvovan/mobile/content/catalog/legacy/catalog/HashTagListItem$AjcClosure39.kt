/*
 * Runs hashCode_aroundBody38 for around advice on hashCode and boxes its primitive Int result with
 * Conversions.intObject, since run must return an object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around-closure that runs the original body of `hashCode`. */
class `HashTagListItem$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Slot 0 is the receiver and slot 1 the JoinPoint; args is not read.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        val item = closureState[0]
        var thisJoinPoint = closureState[1] as JoinPoint
        return Conversions.intObject(HashTagListItem.hashCode_aroundBody38(item as HashTagListItem, thisJoinPoint))
    }
}
