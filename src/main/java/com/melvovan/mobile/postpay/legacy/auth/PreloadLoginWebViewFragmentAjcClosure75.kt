/*
 * AroundClosure whose run calls _$_clearFindViewByIdCache_aroundBody74 with the fragment and join
 * point stored in its state array.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        PreloadLoginWebViewFragment.`_$_clearFindViewByIdCache_aroundBody74`(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as JoinPoint)
        // Any result of the body is dropped, so run always yields null.
        return null
    }
}
