/*
 * Lets around advice proceed into matchKeyword_aroundBody32 with the fragment, the
 * RegionalListItem and the keyword from slots 0 to 2 and the join point from slot 3. It hands back
 * that call's result unchanged as Any?.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return RegionalSelectionFragment.matchKeyword_aroundBody32(
            state[0] as RegionalSelectionFragment,
            state[1] as RegionalListItem,
            state[2] as String,
            state[3] as JoinPoint,
        )
    }
}
