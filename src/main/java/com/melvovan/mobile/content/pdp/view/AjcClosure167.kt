/*
 * Calls goToProductInfo_aroundBody166 with the fragment, the productUrl string and the JoinPoint
 * held in slots zero, one and two, returning null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure167`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val productUrl = this.state[1] as String? ;
        ProductDetailFragmentV3RKt.goToProductInfo_aroundBody166(fragment,productUrl,this.state[2] as JoinPoint?)
        return null
    }

}
