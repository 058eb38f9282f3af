/*
 * Lets around advice on the sort getter proceed: run reads the model and join point from the
 * stored state array, calls the static body and boxes its Int result.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original body of SortFilterModel.getSortBy
class `SortFilterModel$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state = state
        // State slots are fixed: target model first, join point last.
        val model = state[0] as SortFilterModel?
        val joinPoint = state[1] as JoinPoint?
        return Conversions.intObject(SortFilterModel.getSortBy_aroundBody6(model, joinPoint))
    }
}
