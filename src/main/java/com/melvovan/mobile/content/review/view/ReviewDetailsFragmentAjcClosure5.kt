/*
 * Replays ReviewDetailsFragment.onViewCreated_aroundBody4 from four state slots: the fragment, the
 * view, the saved state and the join point.
 */
package com.melvovan.mobile.content.review.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure5(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // The View cast is non-null, so slot 1 must hold a view, while the Bundle in slot 2 may be
        // null.
        ReviewDetailsFragment.onViewCreated_aroundBody4(b[0] as ReviewDetailsFragment,
                b[1] as View,
                b[2] as Bundle?,
                b[3] as JoinPoint)
        return null
    }
}
