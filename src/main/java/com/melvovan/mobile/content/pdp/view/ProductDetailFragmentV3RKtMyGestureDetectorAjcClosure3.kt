/*
 * Around closure that calls onSingleTapConfirmed_aroundBody2 with the detector, the MotionEvent
 * and the join point, and boxes the Boolean result with Conversions.booleanObject for the aspect.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.MotionEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$MyGestureDetector$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(ProductDetailFragmentV3RKt.MyGestureDetector.onSingleTapConfirmed_aroundBody2(state[0] as ProductDetailFragmentV3RKt.MyGestureDetector?, state[1] as MotionEvent?, state[2] as JoinPoint?))
    }
}
