/*
 * Proceeds into getDiscountLabelFlowLayout_aroundBody150 using the fragment and JoinPoint from
 * slots zero and one, and returns whatever that body yields.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure151`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        return ProductDetailFragmentV3RKt.getDiscountLabelFlowLayout_aroundBody150(fragment,this.state[1] as JoinPoint?)
    }

}
