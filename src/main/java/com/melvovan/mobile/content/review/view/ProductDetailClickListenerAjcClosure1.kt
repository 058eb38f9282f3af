/*
 * Carries a click's listener, view and join point to the aspect, then replays the click body from
 * them.
 */
package com.melvovan.mobile.content.review.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ProductDetailClickListenerAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Reads state, not argv, so slots 0 to 2 must keep the order onClick stored them in.
        ProductDetailClickListener.onClick_aroundBody0(b[0] as ProductDetailClickListener, b[1] as View?, b[2] as JoinPoint)
        return null
    }
}
