/*
 * Unpacks the share listener, the clicked view and the join point from its state array, passes
 * them to ReviewShareClickListener.onClick_aroundBody0, and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ReviewShareClickListenerClosure public constructor(state: Array<Any?>) : AroundClosure(state) {


    override fun run(params: Array<Any?>): Any? {
        ReviewShareClickListener.onClick_aroundBody0(
            state[0] as `ReviewShareClickListener`,
            state[1] as `View`?,
            state[2] as `JoinPoint`
        )
        return null
    }
}
