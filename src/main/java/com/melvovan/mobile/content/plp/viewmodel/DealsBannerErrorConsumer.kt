/*
 * Reports a failed deals-banner request by posting an ERROR ViewData, carrying the Throwable and
 * the request's HttpInfo, to dealsBannerLiveData. accept creates a join point from the companion's
 * static part and hands a DealsBannerErrorClosure to CrashHandleAspect. That closure calls
 * acceptBody, where the posting happens. The static part is created once and shared by every
 * instance.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class DealsBannerErrorConsumer(private val viewModel: ProductListViewModel,
                                        private val type: String,
                                        private val promoId: String) : Consumer<Throwable> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                DealsBannerErrorClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ProductListViewModel.kt", DealsBannerErrorConsumer::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.plp.viewmodel.DealsBannerErrorConsumer",
                    "java.lang.Throwable", "it", "", "void"), 144)
        }

        /**
         * The consumer must be non-null, or the !! throws before posting. The URL joins the
         * catalog base with the stored type and promoId: type "weekly" and promoId "9" give base +
         * "deals/weekly/info?promoId=9".
         */
        fun acceptBody(consumer: DealsBannerErrorConsumer?, it: Throwable?, point: JoinPoint?) {
            val viewModel = consumer!!.viewModel
            viewModel.dealsBannerLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                    ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "deals/" + consumer.type + "/info?promoId=" + consumer.promoId, false)))
        }
    }
}
