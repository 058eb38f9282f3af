/*
 * Around closure for setRatingSubtitle; run forwards the fragment, the ExpandableSection and the
 * JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure49` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.setRatingSubtitle_aroundBody48(
            state[0] as FilterDialogFragment,
            state[1] as ExpandableSection,
            state[2] as JoinPoint
        )
        return null
    }
}
