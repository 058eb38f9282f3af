/*
 * Resumes `_$_findCachedViewById_aroundBody22` for around advice, handing it the fragment, a view
 * id and the join point taken from state.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `RewardEarningsFragment$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        // State holds objects, so Conversions unboxes the view id to an Int.
        val viewId = Conversions.intValue(this.state[1])
        val joinPoint = this.state[2] as JoinPoint?
        return RewardEarningsFragment.`_$_findCachedViewById_aroundBody22`(
            fragment,
            viewId,
            joinPoint
        )
    }
}
