/*
 * Lets an around advice resume onCreateView: run unpacks five slots from state and returns the
 * body's result, which is the view produced by the body.
 */
package com.melvovan.mobile.postpay.regional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.onCreateView_aroundBody8(
            state[0] as RegionalFragment, state[1] as LayoutInflater,
            state[2] as ViewGroup?, state[3] as Bundle?,
            state[4] as JoinPoint
        )
        return temp
    }
}
