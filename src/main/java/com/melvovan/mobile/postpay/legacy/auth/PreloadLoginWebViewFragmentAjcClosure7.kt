/*
 * AroundClosure whose run calls getLoginManager_aroundBody6 using the fragment and join point from
 * its state array.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body's result is passed straight back as run's result.
        return PreloadLoginWebViewFragment.getLoginManager_aroundBody6(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as JoinPoint)
    }
}
