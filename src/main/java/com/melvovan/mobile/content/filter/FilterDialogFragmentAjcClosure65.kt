/*
 * Around closure for the onIncludeDiscontinuedItemClicked accessor; run forwards the fragment, the
 * IncludeDiscontinuedItem and the JoinPoint from state, returning null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure65` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`access$onIncludeDiscontinuedItemClicked_aroundBody64`(
            state[0] as FilterDialogFragment,
            state[1] as IncludeDiscontinuedItem,
            state[2] as JoinPoint
        )
        return null
    }
}
