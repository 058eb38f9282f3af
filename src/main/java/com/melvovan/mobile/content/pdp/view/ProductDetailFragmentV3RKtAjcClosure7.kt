/*
 * Resumes the add-to-cart button setter from AspectJ around advice, passing the fragment, the
 * TextView to store and the join point, and returning null because a setter yields nothing.
 */
package com.melvovan.mobile.content.pdp.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure7`(argv: Array<Any?>) : AroundClosure(argv) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val textView = state[1] as TextView?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.`setAddToCartButton$com_melvovan_app_aroundBody6`(fragment, textView, joinPoint)
        return null
    }
}
