/*
 * Resumes the advised write of m_reviewModel, casting slot 1 to a nullable ItemsItem and passing
 * it to the access$ setter body.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure189`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        // ItemsItem comes from the productreviews models package, not the writereview models used
        // by the render and rewards closures.
        val value = this.state[1] as ItemsItem?
        val thisJoinPoint = this.state[2] as JoinPoint
        WriteReviewFragment.`access$setM_reviewModel$p_aroundBody188`(_this, value, thisJoinPoint)
        return null
    }
}
