/*
 * Resumes the advised checkContentError call through its access$ body, reading the isSubmit flag
 * from slot 1.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewFragment$AjcClosure171`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // The flag is stored boxed, so Conversions.booleanValue turns it into the primitive
        // Boolean the body expects.
        val isSubmit = Conversions.booleanValue(this.state[1])
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.`access$checkContentError_aroundBody170`(_this, isSubmit, thisJoinPoint)
        return null
    }
}
