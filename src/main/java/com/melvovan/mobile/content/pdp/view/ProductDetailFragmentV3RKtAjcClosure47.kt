/*
 * Resumes the deep-link page start from AspectJ around advice, passing the possibly null Uri from
 * slot 1 unchanged to the body and returning null since it yields nothing.
 */
package com.melvovan.mobile.content.pdp.view

import android.net.Uri
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure47`(argv: Array<Any?>) : AroundClosure(argv) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val uri = state[1] as Uri?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.startPageViaDeepLink_aroundBody46(fragment, uri, joinPoint)
        return null
    }
}
