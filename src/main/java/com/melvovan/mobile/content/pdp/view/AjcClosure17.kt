/*
 * Proceeds into the getSelectedSubscriptionItem body with the fragment from slot zero and the
 * JoinPoint from slot one. The body's result is handed back as the value of run.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `ProductDetailFragmentV3RKt$AjcClosure17`(it: Array<out Any?>) : AroundClosure(it) {

    override public fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt?
        return ProductDetailFragmentV3RKt.`getSelectedSubscriptionItem$com_melvovan_app_aroundBody16`(fragment, this.state[1] as JoinPoint?)
    }

}
