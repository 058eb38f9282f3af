/*
 * AroundClosure whose run calls _$_findCachedViewById_aroundBody72 with the fragment, a view id
 * and the join point.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PreloadLoginWebViewFragment$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The view id is kept boxed in state[1] and is unboxed with Conversions.intValue before
        // the call; the result is returned as is.
        return PreloadLoginWebViewFragment.`_$_findCachedViewById_aroundBody72`(this.state[0] as PreloadLoginWebViewFragment, Conversions.intValue(this.state[1]), this.state[2] as JoinPoint)
    }
}
