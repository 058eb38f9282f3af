/*
 * Lets around advice on component1 proceed by handing the stored receiver and join point to
 * component1_aroundBody24.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `component1`. */
class `HashTagListItem$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Reads state instead of args; the result is returned as is, typed Any?.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.component1_aroundBody24(item as HashTagListItem, thisJoinPoint)
    }
}
