/*
 * Replays displayRelatedProductKt for the advice: slot zero holds the fragment, slot one the
 * RecommendationRelated value, and slot two the JoinPoint. run always yields null.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure141`(it: Array<out Any?>) : AroundClosure(it) {

    override fun run(args: Array<Any>): Any? {
        val fragment = this.state[0] as ProductDetailFragmentV3RKt? ;
        val recommendationRelated = this.state[1] as RecommendationRelated? ;
        ProductDetailFragmentV3RKt.displayRelatedProductKt_aroundBody140(fragment,recommendationRelated,this.state[2] as JoinPoint?)
        return null
    }

}
