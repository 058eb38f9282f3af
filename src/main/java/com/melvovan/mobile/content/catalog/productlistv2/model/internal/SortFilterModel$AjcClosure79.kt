/*
 * Lets around advice on the currency code setter proceed: run casts the model, the String argument
 * and the join point out of state slots 0 to 2, then calls the static body.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original body of SortFilterModel.setCurrencyCode
class `SortFilterModel$AjcClosure79`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slot order matches the setter's parameters, with the join point last.
        val model = state[0] as SortFilterModel?
        val value = state[1] as String?
        val joinPoint = state[2] as JoinPoint?
        SortFilterModel.setCurrencyCode_aroundBody78(model, value, joinPoint)
        return null
    }
}
