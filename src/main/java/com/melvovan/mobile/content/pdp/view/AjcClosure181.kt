package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Passes the fragment, the clicked View and the JoinPoint from slots zero to two into
 * purchasingHistory_OnClick_aroundBody180, then returns null.
 */
class `ProductDetailFragmentV3RKt$AjcClosure181`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val view = this.state[1] as View? ;
        ProductDetailFragmentV3RKt.purchasingHistory_OnClick_aroundBody180(fragment,view,this.state[2] as JoinPoint?)
        return null
    }

}
