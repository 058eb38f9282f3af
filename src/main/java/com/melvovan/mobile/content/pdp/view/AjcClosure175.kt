/*
 * Rebuilds createPagingIndex for the advice. Slot zero is the fragment, slot one a boxed position
 * that Conversions unboxes to Int, and slot two the JoinPoint.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure175`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val currentPosition = Conversions.intValue(this.state[1]) ;
        ProductDetailFragmentV3RKt.createPagingIndex_aroundBody174(fragment,currentPosition,this.state[2] as JoinPoint?)
        return null
    }

}
