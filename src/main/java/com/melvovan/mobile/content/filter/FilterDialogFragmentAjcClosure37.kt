/*
 * Around closure for addSectionHeader; run forwards the fragment, a mutable list of Int and
 * CharSequence pairs, a nullable FilterParamKey map and the JoinPoint, in that state order.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure37` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.addSectionHeader_aroundBody36(
            state[0] as FilterDialogFragment,
            state[1] as MutableList<Pair<Int, CharSequence>>,
            state[2] as Map<FilterParamKey<*>?, *>?,
            state[3] as JoinPoint
        )
        return null
    }
}
