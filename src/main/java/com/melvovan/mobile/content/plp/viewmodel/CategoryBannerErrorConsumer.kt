/*
 * Turns a failed category-banner request into an ERROR ViewData on the view model's
 * categoryBannerLiveData. accept builds a join point from the shared static part and hands a
 * CategoryBannerErrorClosure to CrashHandleAspect. That closure then calls acceptBody, which does
 * the real work. The static part is built once in the companion and reused by every instance.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.product.plp.viewmodel.ProductListViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CategoryBannerErrorConsumer(private val viewModel: ProductListViewModel,
                                           private val type: String,
                                           private val promoId: String) : Consumer<Throwable> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                CategoryBannerErrorClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ProductListViewModel.kt", CategoryBannerErrorConsumer::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.plp.viewmodel.CategoryBannerErrorConsumer",
                    "java.lang.Throwable", "it", "", "void"), 159)
        }

        /**
         * A null consumer fails at the !! before anything is posted. The HttpInfo URL is the
         * secure catalog base followed by the stored type and promoId: type "flash" and promoId
         * "42" give base + "deals/flash/info?promoId=42".
         */
        fun acceptBody(consumer: CategoryBannerErrorConsumer?, it: Throwable?, point: JoinPoint?) {
            val viewModel = consumer!!.viewModel
            viewModel.categoryBannerLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it,
                    ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "deals/" + consumer.type + "/info?promoId=" + consumer.promoId, false)))
        }
    }
}
