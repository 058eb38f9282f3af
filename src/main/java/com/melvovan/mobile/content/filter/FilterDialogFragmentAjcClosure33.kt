/*
 * Around closure for updateApplyButton; run forwards the fragment and the JoinPoint from state,
 * then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FilterDialogFragment$AjcClosure33` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The Int argument arrives boxed in state[1] and is unboxed by Conversions.intValue.
        FilterDialogFragment.updateApplyButton_aroundBody32(
            state[0] as FilterDialogFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
