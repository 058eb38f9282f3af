/*
 * Around closure that calls updateSubscribe_aroundBody94 with the fragment, the String argument
 * and the join point, in that index order, and returns null.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        ProductDetailFragmentV3RKt.updateSubscribe_aroundBody94(state[0] as ProductDetailFragmentV3RKt?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
