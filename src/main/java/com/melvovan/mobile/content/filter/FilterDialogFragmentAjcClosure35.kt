/*
 * Around closure for showLoading; run forwards the fragment and the JoinPoint from state, then
 * returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FilterDialogFragment$AjcClosure35` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The Boolean flag sits boxed in state[1], and Conversions.booleanValue unboxes it.
        FilterDialogFragment.showLoading_aroundBody34(
            state[0] as FilterDialogFragment,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
