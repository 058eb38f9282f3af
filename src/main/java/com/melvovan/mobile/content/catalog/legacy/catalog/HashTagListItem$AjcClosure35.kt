/*
 * Forwards a proceeding copy$default call to copy$default_aroundBody34, rebuilding its eight
 * arguments from state: receiver, four nullable values, an int mask, a marker and the join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around-closure that runs the original body of `copy$default`. */
class `HashTagListItem$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        val item = closureState[0]
        var thisJoinPoint = closureState[7] as JoinPoint
        val marker = closureState[6]
        // In Kotlin's copy$default convention a set bit i makes the i-th value take its default,
        // so mask 2 selects the Int? slot.
        val mask = Conversions.intValue(closureState[5])
        val fourth = closureState[4] as String?
        val third = closureState[3] as String?
        val second = closureState[2] as Int?
        val first = closureState[1] as String?
        return HashTagListItem.`copy$default_aroundBody34`(item as HashTagListItem, first, second, third, fourth, mask, marker, thisJoinPoint)
    }
}
