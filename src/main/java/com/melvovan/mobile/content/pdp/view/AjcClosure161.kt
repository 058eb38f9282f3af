/*
 * Passes the fragment and a java.util.HashSet of String ids from the closure state to
 * buySelected_aroundBody160 when the advice proceeds. The JoinPoint is in slot two.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.util.HashSet

class `ProductDetailFragmentV3RKt$AjcClosure161`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        // The cast checks only that the object is a HashSet; element types are erased and go
        // unchecked at runtime.
        val setPids = this.state[1] as HashSet<String>? ;
        ProductDetailFragmentV3RKt.buySelected_aroundBody160(fragment,setPids,this.state[2] as JoinPoint?)
        return null
    }

}
