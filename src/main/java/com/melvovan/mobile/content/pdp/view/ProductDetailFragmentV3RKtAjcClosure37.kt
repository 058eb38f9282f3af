/*
 * Lets AspectJ around advice resume the selected-page data load by unpacking the fragment, page
 * position and join point from the captured state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure37`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val position = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.loadDataForSelectedPage_aroundBody36(fragment, position, joinPoint)
        return null
    }
}
