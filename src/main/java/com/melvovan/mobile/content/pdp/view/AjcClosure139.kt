/*
 * Forwards four discount percentage strings to updatePercentagePromotionViews_aroundBody138 when
 * the advice proceeds. The fragment is in slot zero, the strings in slots one to four, and the
 * JoinPoint in slot five.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure139`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        // Each cast is to a nullable type, so a null slot reaches the body as null. A slot holding
        // a non-String throws ClassCastException here.
        val onePurchaseDiscountPercent = this.state[1] as String? ;
        val subscriptionDiscountPercent = this.state[2] as String? ;
        val onePurchaseLongerDiscountPercent = this.state[3] as String? ;
        val subscriptionLongerDiscountPercent = this.state[4] as String? ;
        ProductDetailFragmentV3RKt.updatePercentagePromotionViews_aroundBody138(fragment,onePurchaseDiscountPercent,subscriptionDiscountPercent,onePurchaseLongerDiscountPercent,subscriptionLongerDiscountPercent,
                this.state[5] as JoinPoint?)
        return null
    }

}
