/*
 * Lets around advice on getName proceed by calling getName_aroundBody6 with the captured receiver
 * and join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getName`. */
class `HashTagListItem$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Values come from state rather than args; the result is returned unconverted.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getName_aroundBody6(item as HashTagListItem, thisJoinPoint)
    }
}
