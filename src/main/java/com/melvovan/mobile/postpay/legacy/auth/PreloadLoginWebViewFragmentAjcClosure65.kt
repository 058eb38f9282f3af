/*
 * AroundClosure whose run calls access$setLoginParam$p_aroundBody64 with the fragment, a nullable
 * android.util.Pair and the join point.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.util.Pair

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The Pair is cast with star projections, so its element types are not checked here.
        PreloadLoginWebViewFragment.`access$setLoginParam$p_aroundBody64`(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as Pair<*, *>?, this.state[2] as JoinPoint)
        return null
    }
}
