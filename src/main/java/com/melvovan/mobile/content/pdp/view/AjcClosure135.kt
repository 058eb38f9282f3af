/*
 * Unpacks four values from the AspectJ closure state and hands them to
 * fillOutAddBothToCartDesc_aroundBody134 when the around advice proceeds. Nothing is passed back
 * to the caller.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure135`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val cartTotalPrice = this.state[1] as String? ;
        val cartDiscount = this.state[2] as String? ;
        // The JoinPoint sits in the last slot, after the values the call itself takes.
        val joinPoint = this.state[3] as JoinPoint? ;
        ProductDetailFragmentV3RKt.fillOutAddBothToCartDesc_aroundBody134(fragment,cartTotalPrice,cartDiscount, joinPoint)
        return null
    }

}
