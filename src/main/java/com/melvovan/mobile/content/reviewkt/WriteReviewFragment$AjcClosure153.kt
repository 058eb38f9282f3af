/*
 * Resumes the advised updateProductInfo call, handing the nullable ProductDetailBeanV3 from slot 1
 * to the body method.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure153`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val _this = this.state[0] as WriteReviewFragment
        val productPage = this.state[1] as ProductDetailBeanV3?
        val thisJoinPoint = this.state[2] as JoinPoint
        // run reads this.state rather than its own os parameter, so it uses the arguments captured
        // when the closure was built.
        WriteReviewFragment.updateProductInfo_aroundBody152(_this, productPage, thisJoinPoint)
        return null
    }
}
