/*
 * Around closure for onSortItemClicked; run forwards the fragment, the SortItem and the JoinPoint
 * from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure39` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onSortItemClicked_aroundBody38(
            state[0] as FilterDialogFragment,
            state[1] as SortItem,
            state[2] as JoinPoint
        )
        return null
    }
}
