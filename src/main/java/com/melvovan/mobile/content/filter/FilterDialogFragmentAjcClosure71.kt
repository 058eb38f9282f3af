/*
 * Around closure for the onSectionToggleExpanded accessor; run forwards the fragment, the
 * ExpandableSection and the JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FilterDialogFragment$AjcClosure71` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The flag is kept boxed in state[2], so Conversions.booleanValue unboxes it into the
        // primitive the body expects.
        FilterDialogFragment.`access$onSectionToggleExpanded_aroundBody70`(
            state[0] as FilterDialogFragment,
            state[1] as ExpandableSection,
            Conversions.booleanValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
