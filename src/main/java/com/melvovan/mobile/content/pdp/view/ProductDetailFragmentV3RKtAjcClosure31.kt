/*
 * Runs setHouseBrand$com_melvovan_app_aroundBody30 as an AroundClosure, passing the receiver, a
 * HouseBrand and the JoinPoint taken from state.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure31`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Only this.state is used; the os argument given to run has no effect on the call.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast to HouseBrand?, so null is forwarded and a mistyped value throws
        // ClassCastException.
        ProductDetailFragmentV3RKt.`setHouseBrand$com_melvovan_app_aroundBody30`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as HouseBrand?,
                state[2] as JoinPoint?
        )
        // The setter returns nothing, so run returns null.
        return null
    }
}
