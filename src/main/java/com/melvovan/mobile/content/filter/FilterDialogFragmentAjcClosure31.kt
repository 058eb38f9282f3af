/*
 * Around closure for onItemsLoaded; run unpacks five state slots (fragment, nullable Int, mutable
 * SortItem list, nullable FilterParamKey map, JoinPoint) and returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure31` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onItemsLoaded_aroundBody30(
            state[0] as FilterDialogFragment,
            state[1] as Int?,
            state[2] as MutableList<SortItem>,
            state[3] as Map<FilterParamKey<*>?, *>?,
            state[4] as JoinPoint
        )
        return null
    }
}
