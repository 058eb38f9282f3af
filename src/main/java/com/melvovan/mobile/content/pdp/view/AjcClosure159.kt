/*
 * Proceeds into refresh_aroundBody158 with the fragment, a nullable error message string and the
 * JoinPoint, read from slots zero, one and two. Nothing is returned.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure159`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val errorMessage = this.state[1] as String? ;
        ProductDetailFragmentV3RKt.refresh_aroundBody158(fragment,errorMessage,this.state[2] as JoinPoint?)
        return null
    }

}
