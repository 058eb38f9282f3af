/*
 * Around closure for onDestroyView; run forwards the fragment in state[0] and the JoinPoint in
 * state[1], then returns null to the advice.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure21` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onDestroyView_aroundBody20(
            state[0] as FilterDialogFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
