/*
 * Around closure for onMultiItemClicked; run forwards the fragment, the MultiSelectItem and the
 * JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure41` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onMultiItemClicked_aroundBody40(
            state[0] as FilterDialogFragment,
            state[1] as MultiSelectItem,
            state[2] as JoinPoint
        )
        return null
    }
}
