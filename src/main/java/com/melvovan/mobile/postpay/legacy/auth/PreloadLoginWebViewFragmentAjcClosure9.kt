/*
 * AroundClosure whose run calls onCreateView_aroundBody8 with the fragment, inflater, optional
 * container, optional saved state and join point.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The inflater cast is non-null, so a null in state[1] makes it throw, while state[2] and
        // state[3] may be null.
        return PreloadLoginWebViewFragment.onCreateView_aroundBody8(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as LayoutInflater, this.state[2] as ViewGroup?, this.state[3] as Bundle?, this.state[4] as JoinPoint)
    }
}
