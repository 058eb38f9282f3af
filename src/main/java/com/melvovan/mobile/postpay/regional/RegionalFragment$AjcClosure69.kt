/*
 * Lets an around advice resume `access$setWeightApiResponse$p` by forwarding the fragment, a
 * nullable list and the join point from state.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * The List<Nothing>? cast is unchecked: at run time only the List type is checked, and the
     * elements are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.`access$setWeightApiResponse$p_aroundBody68`(
            state[0] as RegionalFragment,
            state[1] as List<Nothing>?,
            state[2] as JoinPoint
        )
        return null
    }
}
