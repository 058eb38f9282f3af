/*
 * Around closure for onSectionToggleExpanded; run forwards the fragment, the ExpandableSection and
 * the JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FilterDialogFragment$AjcClosure25` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The flag is stored boxed in state[2], so Conversions.booleanValue unboxes it before the
        // call.
        FilterDialogFragment.onSectionToggleExpanded_aroundBody24(
            state[0] as FilterDialogFragment,
            state[1] as ExpandableSection,
            Conversions.booleanValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
