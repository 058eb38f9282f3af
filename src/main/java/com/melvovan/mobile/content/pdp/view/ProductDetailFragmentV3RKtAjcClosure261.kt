/*
 * Runs access$hideProductInfoIfDiscontinued_aroundBody260 as an AroundClosure, passing the
 * receiver, a ProductDetailBeanV3 and the JoinPoint from state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure261`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Throwable is declared so the body's exceptions propagate out of run.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The bean in state[1] is cast nullably, so a null bean is passed on rather than rejected
        // here.
        ProductDetailFragmentV3RKt.`access$hideProductInfoIfDiscontinued_aroundBody260`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as ProductDetailBeanV3?,
                state[2] as JoinPoint?
        )
        // No value comes back from the body, so run returns null.
        return null
    }
}
