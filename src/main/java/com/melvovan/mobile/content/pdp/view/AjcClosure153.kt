/*
 * Passes the fragment from slot zero and the JoinPoint from slot one to
 * getShippingSaverContainer_aroundBody152, and returns its result unchanged.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure153`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        return ProductDetailFragmentV3RKt.getShippingSaverContainer_aroundBody152(fragment,this.state[1] as JoinPoint?)
    }

}
