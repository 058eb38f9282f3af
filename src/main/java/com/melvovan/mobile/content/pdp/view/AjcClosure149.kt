/*
 * Proceeds into onCompareClick_aroundBody148, reading the fragment from slot zero and the
 * JoinPoint from slot one. The result of run is null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure149`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        ProductDetailFragmentV3RKt.onCompareClick_aroundBody148(fragment,this.state[1] as JoinPoint?)
        return null
    }

}
