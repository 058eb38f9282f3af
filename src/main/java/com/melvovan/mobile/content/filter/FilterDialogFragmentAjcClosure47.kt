/*
 * Around closure for onRatingItemClicked; run forwards the fragment, the RatingItem and the
 * JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure47` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onRatingItemClicked_aroundBody46(
            state[0] as FilterDialogFragment,
            state[1] as RatingItem,
            state[2] as JoinPoint
        )
        return null
    }
}
