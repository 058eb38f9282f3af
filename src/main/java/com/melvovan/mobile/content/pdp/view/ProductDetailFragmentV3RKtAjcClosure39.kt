/*
 * Resumes the fragment's onCreateView body from AspectJ around advice and returns whatever view
 * that body produces to the advice as the proceed result.
 */
package com.melvovan.mobile.content.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure39`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val inflater = state[1]
        val container = state[2]
        val savedInstanceState = state[3]
        val joinPoint = state[4] as JoinPoint?
        return ProductDetailFragmentV3RKt.onCreateView_aroundBody38(
                fragment,
                inflater as LayoutInflater?,
                container as ViewGroup?,
                savedInstanceState as Bundle?,
                joinPoint)
    }
}
