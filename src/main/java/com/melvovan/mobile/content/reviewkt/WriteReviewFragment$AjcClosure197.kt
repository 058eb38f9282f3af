/*
 * Resumes the advised _$_findCachedViewById lookup and returns the body's result, with the view id
 * taken from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewFragment$AjcClosure197`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // The id is stored boxed, so Conversions.intValue is needed to get the primitive int the
        // body expects.
        val viewId = Conversions.intValue(this.state[1])
        val thisJoinPoint = this.state[2] as JoinPoint
        return WriteReviewFragment.`_$_findCachedViewById_aroundBody196`(_this, viewId, thisJoinPoint)
    }
}
