/*
 * Resumes the frequently-purchased-together display from AspectJ around advice, passing the
 * fragment, the FrequentlyPurchasedTogether model and the join point taken from slots 0 to 2.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.FrequentlyPurchasedTogether
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure75`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val frequentlyPurchased = state[1] as FrequentlyPurchasedTogether?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.showFrequentlyPurchased_aroundBody74(fragment, frequentlyPurchased, joinPoint)
        // The display body returns nothing, so null is the proceed result.
        return null
    }
}
