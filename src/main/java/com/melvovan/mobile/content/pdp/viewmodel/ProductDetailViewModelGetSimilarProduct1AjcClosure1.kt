/*
 * Forwards a proceeding aspect call to the similar-product consumer. run casts the state array to
 * the consumer, the SimilarProductResponse and the join point, in that slot order, then calls
 * acceptAroundBody1.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getSimilarProduct$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        `ProductDetailViewModel$getSimilarProduct$1`.acceptAroundBody1(state[0] as `ProductDetailViewModel$getSimilarProduct$1`<*>, state[1] as SimilarProductResponse, state[2] as JoinPoint)
        return null
    }
}
