/*
 * AroundClosure whose run calls onActivityResult_aroundBody58 with the fragment, two int codes, an
 * optional Intent and the join point.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PreloadLoginWebViewFragment$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The state array holds objects, so the two codes are stored boxed and unboxed here with
        // Conversions.intValue.
        PreloadLoginWebViewFragment.onActivityResult_aroundBody58(this.state[0] as PreloadLoginWebViewFragment, Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), this.state[3] as Intent?, this.state[4] as JoinPoint)
        return null
    }
}
