/*
 * Carries the listener, the clicked view and the join point from
 * ReviewSectionClickListener.onClick. When run, it passes them in that order to
 * onClick_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class ReviewSectionClickListenerClosure public constructor(state: Array<Any?>) : AroundClosure(state) {


    override fun run(params: Array<Any?>): Any? {
        ReviewSectionClickListener.onClick_aroundBody0(
            state[0] as `ReviewSectionClickListener`,
            state[1] as `View`?,
            state[2] as `JoinPoint`
        )
        return null
    }
}
