/*
 * Reports a failed discounts request by posting an ERROR ViewData (null data, the throwable, and
 * an HttpInfo with the request URL and false) to the view model's productDiscountsLiveData. accept
 * never posts itself: it wraps itself, the throwable and a fresh join point in its closure for the
 * crash aspect. The post in accept_aroundBody0 happens only when that closure's run is called. The
 * static join-point part is built once in the companion init and shared by every call.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class DiscountsErrorConsumer(private val viewModel: ProductDetailViewModel, private val pid: String) : Consumer<Throwable> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: DiscountsErrorConsumer, it: Throwable, point: JoinPoint) {
            // The URL is plain concatenation: for pid "42" it reads catalogV3ApiDomain +
            // "product/42/discounts", so the domain must end in a slash to keep "product" a
            // separate path segment.
            o.viewModel.productDiscountsLiveData.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.ERROR, null, it, ViewData.HttpInfo("${PreferenceManager.getInstance().catalogV3ApiDomain}product/${o.pid}/discounts", false)))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", DiscountsErrorConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getDiscounts\$2", "java.lang.Throwable", "it", "", "void"), 222)
        }
    }

    override fun accept(it: Throwable) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getDiscounts$2$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
