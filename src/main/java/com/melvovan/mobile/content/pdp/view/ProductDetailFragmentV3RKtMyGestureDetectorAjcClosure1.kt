/*
 * Around closure for onFling: indices 1 and 2 are the MotionEvents, and 3 and 4 are unboxed to
 * floats with Conversions.floatValue. The Boolean result is boxed with booleanObject because run
 * must return Any?.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.MotionEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$MyGestureDetector$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(ProductDetailFragmentV3RKt.MyGestureDetector.onFling_aroundBody0(state[0] as ProductDetailFragmentV3RKt.MyGestureDetector?, state[1] as MotionEvent?, state[2] as MotionEvent?, Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), state[5] as JoinPoint?))
    }
}
