/*
 * Proceeds into goToProductInfo_aroundBody164 with the fragment, a nullable productUrl string and
 * the JoinPoint from slots zero to two, then returns null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure165`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val productUrl = this.state[1] as String? ;
        ProductDetailFragmentV3RKt.goToProductInfo_aroundBody164(fragment,productUrl,this.state[2] as JoinPoint?)
        return null
    }

}
