/*
 * Proceeds into init_aroundBody142 with the fragment from slot zero and the JoinPoint from slot
 * one. The value of run is always null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure143`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        ProductDetailFragmentV3RKt.init_aroundBody142(fragment,this.state[1] as JoinPoint?)
        return null
    }

}
