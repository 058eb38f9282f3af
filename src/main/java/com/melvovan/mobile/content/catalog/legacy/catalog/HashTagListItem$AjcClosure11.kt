/*
 * Lets around advice on getImgUrl proceed: run reads the captured receiver and join point from
 * state and calls getImgUrl_aroundBody10.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getImgUrl`. */
class `HashTagListItem$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Values come from state, not args; slot 0 must be a HashTagListItem and slot 1 a JoinPoint,
     * or the casts throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getImgUrl_aroundBody10(item as HashTagListItem, thisJoinPoint)
    }
}
