/*
 * Lets an AspectJ around advice proceed into the Companion's convertRecommendationProduct body
 * with the stored product, and returns that body's result unchanged.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure27`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // state must hold the receiver, the RecommendationRelatedProduct and the JoinPoint in that
        // order; a non-null entry of the wrong type throws ClassCastException, while null passes
        // the nullable casts.
        return PLBeanConverter.Companion.`convertRecommendationProduct_aroundBody26`(this.state[0] as PLBeanConverter.Companion?, this.state[1] as RecommendationRelatedProduct?, this.state[2] as JoinPoint?)
    }
}
