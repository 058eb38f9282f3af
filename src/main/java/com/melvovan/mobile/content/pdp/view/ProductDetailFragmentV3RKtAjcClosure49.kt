/*
 * Resumes the fragment's click handler from AspectJ around advice.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure49`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot order is fragment, clicked view, join point; a different layout in the state array
        // makes these casts throw ClassCastException.
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.onClick_aroundBody48(fragment, view, joinPoint)
        return null
    }
}
