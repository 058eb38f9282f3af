/*
 * Around closure that passes the Companion, the Intent and the join point, at indices 0 to 2, to
 * newInstance_aroundBody2 and returns the created instance to the aspect.
 */
package com.melvovan.mobile.content.pdp.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$Companion$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return ProductDetailFragmentV3RKt.Companion.newInstance_aroundBody2(state[0] as ProductDetailFragmentV3RKt.Companion?, state[1] as Intent?, state[2] as JoinPoint?)
    }
}
