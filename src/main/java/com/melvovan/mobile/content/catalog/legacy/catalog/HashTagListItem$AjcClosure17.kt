/*
 * Lets around advice on getUrlName proceed by calling getUrlName_aroundBody16 with the receiver
 * and join point stored in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getUrlName`. */
class `HashTagListItem$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * The args parameter is ignored; slot 0 is cast to HashTagListItem and slot 1 to JoinPoint.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getUrlName_aroundBody16(item as HashTagListItem, thisJoinPoint)
    }
}
