/*
 * Runs component3_aroundBody28 when around advice on component3 proceeds, passing the receiver and
 * join point kept in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `component3`. */
class `HashTagListItem$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Only the first two state slots are used; the args parameter is ignored.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.component3_aroundBody28(item as HashTagListItem, thisJoinPoint)
    }
}
