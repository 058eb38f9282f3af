/*
 * Publishes a loaded PLDealsBanner to dealsBannerLiveData as SUCCESS data and ends the
 * PDPListLoadData timing with the current time. accept builds a join point and sends a
 * DealsBannerSuccessClosure through CrashHandleAspect, and the closure calls acceptBody with this
 * consumer and the banner. The static part behind every join point is made once in the companion.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class DealsBannerSuccessConsumer(private val viewModel: ProductListViewModel) : Consumer<PLDealsBanner> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun accept(it: PLDealsBanner) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                DealsBannerSuccessClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ProductListViewModel.kt", DealsBannerSuccessConsumer::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.plp.viewmodel.DealsBannerSuccessConsumer",
                    "com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner", "it", "", "void"), 141)
        }

        /**
         * Posting comes before trackEnd, so an exception while posting skips the end of the
         * timing. A null banner is still posted with SUCCESS status.
         */
        fun acceptBody(consumer: DealsBannerSuccessConsumer?, it: PLDealsBanner?, point: JoinPoint?) {
            val viewModel = consumer!!.viewModel
            viewModel.dealsBannerLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
            OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData, System.currentTimeMillis())
        }
    }
}
