/*
 * Runs onSendEmailClick_aroundBody146 with the fragment and JoinPoint taken from state slots zero
 * and one, and gives back null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure147`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        ProductDetailFragmentV3RKt.onSendEmailClick_aroundBody146(fragment,this.state[1] as JoinPoint?)
        return null
    }

}
