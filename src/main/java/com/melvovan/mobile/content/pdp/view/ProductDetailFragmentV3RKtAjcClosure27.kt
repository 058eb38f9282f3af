/*
 * Runs setSimilarProductJsonModel$com_melvovan_app_aroundBody26 as an AroundClosure, passing the
 * receiver, a SimilarProductJsonModel and the JoinPoint taken from state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * run ignores its os argument and works only from this.state, the array bound in the
     * constructor.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The nullable cast on state[1] lets a null model reach the setter unchanged.
        ProductDetailFragmentV3RKt.`setSimilarProductJsonModel$com_melvovan_app_aroundBody26`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as SimilarProductJsonModel?,
                state[2] as JoinPoint?
        )
        // The setter is void, so run returns null.
        return null
    }
}
