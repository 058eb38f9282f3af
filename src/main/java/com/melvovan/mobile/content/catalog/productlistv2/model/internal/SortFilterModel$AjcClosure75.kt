/*
 * Lets around advice on the minimum rating setter proceed: run unpacks the model, the boxed Int
 * argument and the join point from state, then calls the static body.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original body of SortFilterModel.setMinimumRatingValue
class `SortFilterModel$AjcClosure75`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val model = state[0] as SortFilterModel?
        val value = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        SortFilterModel.setMinimumRatingValue_aroundBody74(model, value, joinPoint)
        // Returns null because the setter has no result to pass back.
        return null
    }
}
