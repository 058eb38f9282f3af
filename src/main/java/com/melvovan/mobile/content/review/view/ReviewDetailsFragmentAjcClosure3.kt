/*
 * Replays ReviewDetailsFragment.onCreateView_aroundBody2 from five state slots: the fragment, the
 * inflater, the container, the saved state and the join point.
 */
package com.melvovan.mobile.content.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure3(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // The inflater cast is non-null while the container and Bundle may be null, and the body's
        // value is returned.
        return ReviewDetailsFragment.onCreateView_aroundBody2(b[0] as ReviewDetailsFragment,
                b[1] as LayoutInflater,
                b[2] as ViewGroup?,
                b[3] as Bundle?,
                b[4] as JoinPoint)
    }
}
