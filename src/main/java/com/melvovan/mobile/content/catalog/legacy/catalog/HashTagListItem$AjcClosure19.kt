/*
 * Forwards a proceeding getAttributeValueID call to getAttributeValueID_aroundBody18, reading the
 * receiver and join point from the closure state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `getAttributeValueID`. */
class `HashTagListItem$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Only slots 0 and 1 are read; a wrong type in either makes its cast throw.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        var thisJoinPoint = closureState[1] as JoinPoint
        var item = closureState[0]
        return HashTagListItem.getAttributeValueID_aroundBody18(item as HashTagListItem, thisJoinPoint)
    }
}
