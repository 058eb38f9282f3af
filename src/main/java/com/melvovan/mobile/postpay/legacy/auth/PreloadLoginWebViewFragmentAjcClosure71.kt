/*
 * AroundClosure whose run calls access$addHeader_aroundBody70 using the fragment and join point
 * from its state array.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body's result is passed straight back as run's result.
        return PreloadLoginWebViewFragment.`access$addHeader_aroundBody70`(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as JoinPoint)
    }
}
