package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Replays addToCart_aroundBody186 from nine state slots: the fragment, the product code, the
 * selected SKU, five further values, then the JoinPoint in slot eight.
 */
class `ProductDetailFragmentV3RKt$AjcClosure187`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val productCd = this.state[1] as String? ;
        val selectedSku = this.state[2] as String? ;
        // Slots three to seven are forwarded exactly as stored, without any cast, unlike the
        // String and fragment slots above.
        val addToShoppingCart = this.state[3] ;
        val showSnackBar = this.state[4] ;
        val isAutoShip = this.state[5] ;
        val quickCheckOut = this.state[6] ;
        val show = this.state[7] ;
        ProductDetailFragmentV3RKt.addToCart_aroundBody186(fragment,productCd,selectedSku,addToShoppingCart,showSnackBar,isAutoShip,quickCheckOut,show,
                this.state[8] as JoinPoint?)
        return null
    }

}
