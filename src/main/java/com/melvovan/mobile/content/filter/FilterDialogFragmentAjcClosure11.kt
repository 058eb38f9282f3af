/*
 * Around closure for setSortFilterModel: when advice proceeds, run ignores its own args parameter
 * and unpacks state in a fixed order of fragment, model, then JoinPoint.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure11` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // A state entry of the wrong type fails its cast with a ClassCastException.
        FilterDialogFragment.setSortFilterModel_aroundBody10(
            state[0] as FilterDialogFragment,
            state[1] as SortFilterModelInterface,
            state[2] as JoinPoint
        )
        return null
    }
}
