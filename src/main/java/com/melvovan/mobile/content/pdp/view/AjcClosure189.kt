/*
 * Replays addToCart$default_aroundBody188 from eleven slots. The first eight values match the
 * plain addToCart closure; slot eight is an int, slot nine holds no_qty_changed, and slot ten the
 * JoinPoint.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure189`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val productCd = this.state[1] as String? ;
        val selectedSku = this.state[2] as String? ;
        val addToShoppingCart = this.state[3] ;
        val showSnackBar = this.state[4] ;
        val isAutoShip = this.state[5] ;
        val quickCheckOut = this.state[6] ;
        val show = this.state[7] ;
        // Only slot eight is unboxed, to Int via Conversions. Slot nine and the flag slots pass
        // through as stored, so their order must match the body's parameters exactly.
        val any = Conversions.intValue(this.state[8]) ;
        val no_qty_changed = this.state[9] ;
        ProductDetailFragmentV3RKt.`addToCart$default_aroundBody188`(fragment,productCd,selectedSku,addToShoppingCart,showSnackBar,isAutoShip,quickCheckOut,show,
                any,no_qty_changed,this.state[10] as JoinPoint?)
        return null
    }

}
