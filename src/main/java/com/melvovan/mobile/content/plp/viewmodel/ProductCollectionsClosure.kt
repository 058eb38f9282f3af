/*
 * Returns the AggregateProductList built by ProductCollectionsMapper.applyBody from its state.
 * Slot 1 is cast to a non-null ProductCollection, so a null there throws.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ProductCollectionsClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return ProductCollectionsMapper.applyBody(state[0] as ProductCollectionsMapper?, state[1] as ProductCollection, state[2] as JoinPoint?)
    }
}
