/*
 * Lets around advice on equals proceed by calling equals_aroundBody40 with the receiver, the
 * compared object and the join point, boxing the Boolean result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around-closure that runs the original body of `equals`. */
class `HashTagListItem$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        val item = closureState[0]
        var thisJoinPoint = closureState[2] as JoinPoint
        // other stays uncast, so any value, including null, reaches the body.
        val other = closureState[1]
        return Conversions.booleanObject(HashTagListItem.equals_aroundBody40(item as HashTagListItem, other, thisJoinPoint))
    }
}
