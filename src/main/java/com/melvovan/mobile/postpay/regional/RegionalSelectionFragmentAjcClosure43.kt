/*
 * Lets around advice proceed into initRecyclerView_aroundBody42 with the fragment, list,
 * RegionalSelection, string and join point from slots 0 to 4. The List<*> cast checks only that
 * slot 1 is a List, not its elements.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalSelectionFragment.initRecyclerView_aroundBody42(
            state[0] as RegionalSelectionFragment,
            state[1] as List<*>,
            state[2] as RegionalViewModel.RegionalSelection,
            state[3] as String,
            state[4] as JoinPoint,
        )
        return null
    }
}
