package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Proceeds into zoomImage_aroundBody172 using the fragment from slot zero and the JoinPoint from
 * slot one. run returns null.
 */
class `ProductDetailFragmentV3RKt$AjcClosure173`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        ProductDetailFragmentV3RKt.zoomImage_aroundBody172(fragment,this.state[1] as JoinPoint?)
        return null
    }

}
