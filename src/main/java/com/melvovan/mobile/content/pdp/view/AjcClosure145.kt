/*
 * When the advice proceeds, passes the fragment in slot zero and the JoinPoint in slot one to
 * onShareClick_aroundBody144, then returns null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure145`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        ProductDetailFragmentV3RKt.onShareClick_aroundBody144(fragment,this.state[1] as JoinPoint?)
        return null
    }

}
