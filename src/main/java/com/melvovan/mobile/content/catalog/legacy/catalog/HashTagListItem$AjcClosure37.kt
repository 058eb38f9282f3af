/*
 * Lets around advice on toString proceed by passing the stored receiver and join point to
 * toString_aroundBody36.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `toString`. */
class `HashTagListItem$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Reads slots 0 and 1 of state; args is ignored and the string is returned as Any?.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.toString_aroundBody36(item as HashTagListItem, thisJoinPoint)
    }
}
