/*
 * Called when the aspect proceeds, run takes the consumer, the RecommendationRelated result and
 * the join point out of the state array in accept's order, then calls acceptAroundBody1 with them.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.RecommendationRelated

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getRelatedProducts$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getRelatedProducts$1`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getRelatedProducts$1`<*>, state[1] as RecommendationRelated, state[2] as JoinPoint)
        return null
    }
}
