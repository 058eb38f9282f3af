/*
 * Replays setSelected_aroundBody18 with a presenter and a map of section types to selected items
 * taken from the state array.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SelectableItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The cast checks only that slot 1 is a Map; erased key and list types are not checked
        // here, so wrong entries fail later, where they are read.
        FilterDialogFragmentPresenter.setSelected_aroundBody18(state[0] as FilterDialogFragmentPresenter, state[1] as Map<FilterSectionType, List<SelectableItemModel>>, state[2] as JoinPoint)
        return null
    }
}
