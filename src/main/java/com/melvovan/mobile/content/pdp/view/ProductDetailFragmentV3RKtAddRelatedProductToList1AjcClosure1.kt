/*
 * Around closure that unpacks the array built in run (the Runnable at index 0, its join point at
 * 1), calls run_aroundBody0 and returns null because run returns nothing.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$addRelatedProductToList$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `ProductDetailFragmentV3RKt$addRelatedProductToList$1`.run_aroundBody0(state[0] as `ProductDetailFragmentV3RKt$addRelatedProductToList$1`, state[1] as JoinPoint?)
        return null
    }
}
