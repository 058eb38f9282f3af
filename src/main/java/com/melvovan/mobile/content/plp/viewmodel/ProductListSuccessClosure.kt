/*
 * Calls ProductListSuccessConsumer.acceptBody with the consumer, the AggregateProductList (which
 * may be null) and the join point, taken from slots 0, 1 and 2 of its state.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ProductListSuccessClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        ProductListSuccessConsumer.acceptBody(state[0] as ProductListSuccessConsumer?, state[1] as AggregateProductList?, state[2] as JoinPoint?)
        return null
    }
}
