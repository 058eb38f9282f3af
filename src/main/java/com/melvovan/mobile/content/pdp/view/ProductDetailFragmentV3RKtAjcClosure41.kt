/*
 * Resumes the fragment's onViewCreated body from AspectJ around advice, taking the fragment, view,
 * saved state and join point from slots 0 to 3 of the captured state.
 */
package com.melvovan.mobile.content.pdp.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure41`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val view = state[1] as View?
        val savedInstanceState = state[2] as Bundle?
        val joinPoint = state[3] as JoinPoint?
        ProductDetailFragmentV3RKt.onViewCreated_aroundBody40(
                fragment,
                view,
                savedInstanceState,
                joinPoint)
        // onViewCreated returns nothing, so the closure hands null back to the advice.
        return null
    }
}
