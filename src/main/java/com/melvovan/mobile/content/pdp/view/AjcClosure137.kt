/*
 * Rebuilds the fillOutProductCard call from the closure state when the around advice proceeds, and
 * passes the body's result straight back to whoever called run.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.content.plp.model.Product
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure137`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val product = this.state[1] as Product? ;
        val productCard = this.state[2] as View? ;
        // The args parameter is never read; all inputs come from the state array given to the
        // constructor.
        return ProductDetailFragmentV3RKt.fillOutProductCard_aroundBody136(fragment,product,productCard,
                this.state[3] as JoinPoint?)
    }

}
