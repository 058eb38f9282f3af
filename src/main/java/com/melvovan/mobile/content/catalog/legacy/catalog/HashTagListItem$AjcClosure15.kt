/*
 * Runs setAdditionalProperty_aroundBody14 when around advice proceeds, taking receiver, name,
 * value and join point from a four-slot state array.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that runs the original body of `setAdditionalProperty`. */
class `HashTagListItem$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * Slot order is receiver, name, value, JoinPoint; name may be null and value passes through
     * uncast.
     */
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        val item = closureState[0]
        var thisJoinPoint = closureState[3] as JoinPoint
        val value = closureState[2]
        val name = closureState[1]
        HashTagListItem.setAdditionalProperty_aroundBody14(item as HashTagListItem, name as String?, value, thisJoinPoint)
        // The body yields nothing, so run hands null back to the advice.
        return null
    }
}
