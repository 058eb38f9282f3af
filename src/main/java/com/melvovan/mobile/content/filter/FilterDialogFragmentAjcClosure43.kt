/*
 * Around closure for onIncludeDiscontinuedItemClicked; run forwards the fragment, the
 * IncludeDiscontinuedItem and the JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure43` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onIncludeDiscontinuedItemClicked_aroundBody42(
            state[0] as FilterDialogFragment,
            state[1] as IncludeDiscontinuedItem,
            state[2] as JoinPoint
        )
        return null
    }
}
