package com.melvovan.mobile.content.pdp.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Proceeds into addToWishList_OnClick_aroundBody182 with the fragment, the clicked View and the
 * JoinPoint read in slot order. Nothing is returned.
 */
class `ProductDetailFragmentV3RKt$AjcClosure183`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val view = this.state[1] as View? ;
        ProductDetailFragmentV3RKt.addToWishList_OnClick_aroundBody182(fragment,view,this.state[2] as JoinPoint?)
        return null
    }

}
