/*
 * AroundClosure whose run calls access$initWebview_aroundBody66 with the fragment, a nullable View
 * and the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        PreloadLoginWebViewFragment.`access$initWebview_aroundBody66`(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as View?, this.state[2] as JoinPoint)
        // Any result of the body is dropped, so run always yields null.
        return null
    }
}
