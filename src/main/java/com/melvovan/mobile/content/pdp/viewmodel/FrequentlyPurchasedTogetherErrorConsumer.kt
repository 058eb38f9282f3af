/*
 * Reports a failed frequently-purchased-together request by posting an ERROR ViewData to
 * frequentlyPurchasedTogetherResponseKt, the stream the success consumer also writes to. The
 * ViewData holds null data, the throwable and an HttpInfo with Paths.getDataScienceApiUrl() and
 * false. Unlike the other error consumers here, it takes no pid, so the reported URL is the same
 * for every product. accept routes the post through the crash aspect by wrapping itself, the
 * throwable and a new join point in its closure. The static part comes from the companion init.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class FrequentlyPurchasedTogetherErrorConsumer(private val viewModel: ProductDetailViewModel) : Consumer<Throwable> {

    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: FrequentlyPurchasedTogetherErrorConsumer, it: Throwable, point: JoinPoint) {
            o.viewModel.frequentlyPurchasedTogetherResponseKt.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.ERROR, null, it, ViewData.HttpInfo(Paths.getDataScienceApiUrl(), false)))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", FrequentlyPurchasedTogetherErrorConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getFrequentlyPurchasedTogether\$2", "java.lang.Throwable", "it", "", "void"), 151)
        }
    }

    override fun accept(it: Throwable) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getFrequentlyPurchasedTogether$2$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
