package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Calls addToCart_OnClick_aroundBody184 with the fragment in slot zero, the clicked View in slot
 * one and the JoinPoint in slot two, and returns null.
 */
class `ProductDetailFragmentV3RKt$AjcClosure185`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val view = this.state[1] as View? ;
        ProductDetailFragmentV3RKt.addToCart_OnClick_aroundBody184(fragment,view,this.state[2] as JoinPoint?)
        return null
    }

}
