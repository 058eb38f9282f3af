/*
 * Bridges the aspect back to the success consumer. run reads the state array set in accept, casts
 * slots 0 to 2 to the consumer, the RecommendationRelated result and the join point, and calls
 * acceptAroundBody1.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.RecommendationRelated

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getRecommendations$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getRecommendations$1`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getRecommendations$1`<*>, state[1] as RecommendationRelated, state[2] as JoinPoint)
        return null
    }
}
