/*
 * Has the same shape as the buySelected closure above but targets buySelected_aroundBody162. The
 * fragment is in slot zero, the String set in slot one and the JoinPoint in slot two, and run
 * returns null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.util.HashSet

class `ProductDetailFragmentV3RKt$AjcClosure163`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val setPids = this.state[1] as HashSet<String>? ;
        ProductDetailFragmentV3RKt.buySelected_aroundBody162(fragment,setPids,this.state[2] as JoinPoint?)
        return null
    }

}
