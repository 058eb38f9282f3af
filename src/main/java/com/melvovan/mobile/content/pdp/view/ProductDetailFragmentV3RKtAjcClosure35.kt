/*
 * Lets AspectJ around advice run the original page-change-listener getter body: when the advice
 * proceeds, run unpacks the fragment and join point from the state array given to the constructor
 * and returns the body's result.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure35`(argv: Array<Any?>) : AroundClosure(argv) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        return ProductDetailFragmentV3RKt.`getPageChangeListenerForLoadData$com_melvovan_app_aroundBody34`(fragment, joinPoint)
    }
}
