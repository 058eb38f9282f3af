/*
 * Lets around advice on copy proceed by unpacking a six-slot state array and calling
 * copy_aroundBody32 with the receiver, four nullable values and the join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `copy`. */
class `HashTagListItem$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        val item = closureState[0]
        var thisJoinPoint = closureState[5] as JoinPoint
        // Slots 4 down to 1 are cast to String?, String?, Int? and String?, so null passes but any
        // other type throws.
        val fourth = closureState[4] as String?
        val third = closureState[3] as String?
        val second = closureState[2] as Int?
        val first = closureState[1] as String?
        return HashTagListItem.copy_aroundBody32(item as HashTagListItem, first, second, third, fourth, thisJoinPoint)
    }
}
