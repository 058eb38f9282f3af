/*
 * Around closure for the onSortItemClicked accessor; run forwards the fragment, the SortItem and
 * the JoinPoint from state, returning null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure61` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`access$onSortItemClicked_aroundBody60`(
            state[0] as FilterDialogFragment,
            state[1] as SortItem,
            state[2] as JoinPoint
        )
        return null
    }
}
