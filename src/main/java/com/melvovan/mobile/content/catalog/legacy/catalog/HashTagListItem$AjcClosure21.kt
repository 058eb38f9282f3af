/*
 * Lets around advice on getDisplayName proceed by passing the stored receiver and join point to
 * getDisplayName_aroundBody20.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getDisplayName`. */
class `HashTagListItem$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Returns the body's value as Any? without conversion; args is not consulted.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getDisplayName_aroundBody20(item as HashTagListItem, thisJoinPoint)
    }
}
