/*
 * Delivers a successful frequently-purchased-together result by posting a SUCCESS ViewData
 * wrapping it to frequentlyPurchasedTogetherResponseKt. The matching error consumer posts ERROR to
 * that same stream, so observers see either outcome in one place. accept builds a closure holding
 * itself, the result and a new join point and hands it to the crash aspect. The post is reached
 * only when that closure's run calls accept_aroundBody0. The companion init creates the shared
 * static join-point part once, before any accept can use it.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class FrequentlyPurchasedTogetherConsumer(private val viewModel: ProductDetailViewModel) : Consumer<FrequentlyPurchasedTogether> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: FrequentlyPurchasedTogetherConsumer, it: FrequentlyPurchasedTogether, point: JoinPoint) {
            o.viewModel.frequentlyPurchasedTogetherResponseKt.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.SUCCESS, it))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", FrequentlyPurchasedTogetherConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getFrequentlyPurchasedTogether\$1", "com.melvovan.mobile.content.pdp.model.FrequentlyPurchasedTogether", "it", "", "void"), 144)
        }
    }

    override fun accept(it: FrequentlyPurchasedTogether) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getFrequentlyPurchasedTogether$1$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
