/*
 * Lets an around advice resume `access$setRegionalApiResponse$p`: run passes a nullable
 * RegionalResponse from slot 1, along with the fragment and the join point.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.`access$setRegionalApiResponse$p_aroundBody64`(
            state[0] as RegionalFragment,
            state[1] as RegionalResponse?,
            state[2] as JoinPoint
        )
        return null
    }
}
