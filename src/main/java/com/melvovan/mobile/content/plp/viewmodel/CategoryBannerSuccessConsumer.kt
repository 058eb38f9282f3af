/*
 * Publishes a loaded PLCategoryBanner as a SUCCESS ViewData on categoryBannerLiveData and ends the
 * PDPListLoadData timing. accept wraps the call in a join point and passes a
 * CategoryBannerSuccessClosure to CrashHandleAspect, so the work in acceptBody runs through the
 * aspect rather than directly. The join point's static part is created once in the companion and
 * shared.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CategoryBannerSuccessConsumer(private val viewModel: ProductListViewModel) : Consumer<PLCategoryBanner> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun accept(it: PLCategoryBanner) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                CategoryBannerSuccessClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ProductListViewModel.kt", CategoryBannerSuccessConsumer::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.plp.viewmodel.CategoryBannerSuccessConsumer",
                    "com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner", "it", "", "void"), 155)
        }

        /**
         * The banner is posted first and the timing is ended after. A null consumer fails at the
         * !! and leaves both untouched, while a null banner is still posted as SUCCESS data.
         */
        fun acceptBody(consumer: CategoryBannerSuccessConsumer?, it: PLCategoryBanner?, point: JoinPoint?) {
            val viewModel = consumer!!.viewModel
            viewModel.categoryBannerLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
            OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData, System.currentTimeMillis())
        }
    }
}
