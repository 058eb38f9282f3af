/*
 * Replays error_aroundBody168 from the closure state: the fragment, a message string, a boxed
 * preferredTitle int, and the JoinPoint last.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure169`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val message = this.state[1] as String? ;
        // Conversions.intValue turns the boxed slot back into the primitive Int the body takes.
        val preferredTitle = Conversions.intValue(this.state[2]) ;
        ProductDetailFragmentV3RKt.error_aroundBody168(fragment,message,preferredTitle,this.state[3] as JoinPoint?)
        return null
    }

}
