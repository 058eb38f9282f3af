/*
 * Around closure that passes the fragment at index 0 and the join point at index 1 to the
 * wishlist-button body and returns that result to the aspect unchanged.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductDetailFragmentV3RKt.`getAddToWishListButton$com_melvovan_app_aroundBody8`(state[0] as ProductDetailFragmentV3RKt?, state[1] as JoinPoint?)
    }
}
