/*
 * Replays error_aroundBody170 with the fragment, message and JoinPoint taken from the state. The
 * preferredTitle slot is unboxed to Int before the call.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure171`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val message = this.state[1] as String? ;
        // The boxed value in slot two must be numeric for Conversions to turn it into the Int
        // parameter.
        val preferredTitle = Conversions.intValue(this.state[2]) ;
        ProductDetailFragmentV3RKt.error_aroundBody170(fragment,message,preferredTitle,this.state[3] as JoinPoint?)
        return null
    }

}
