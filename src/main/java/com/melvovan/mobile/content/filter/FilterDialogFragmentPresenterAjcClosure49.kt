/*
 * Replays extractBrandList$default_aroundBody48, the default-argument route of extractBrandList,
 * with the presenter, model, mask and marker held in state.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slot 2 is unboxed into the Int bitmask of defaulted parameters; slot 3 passes through
        // without a cast, and slot 4 is the JoinPoint.
        return FilterDialogFragmentPresenter.`extractBrandList$default_aroundBody48`(state[0] as FilterDialogFragmentPresenter, state[1] as SortFilterModelInterface, Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
    }
}
