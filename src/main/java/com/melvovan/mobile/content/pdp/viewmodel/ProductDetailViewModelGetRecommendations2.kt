/*
 * Reports a failed personalized-recommendations request as an ERROR ViewData on
 * recommendationsPersonalizedLiveData. This is the same LiveData the success consumer fills, so
 * observers see either outcome in one stream. Like the other consumers, accept does not run the
 * body directly. It packs itself, the throwable and a join point into a closure and passes that
 * closure to CrashHandleAspect.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getRecommendations$2`<T>(viewModel: ProductDetailViewModel) : Consumer<Throwable> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(e: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // Reordering these slots would break the casts in the closure's run.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getRecommendations$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getRecommendations$2`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getRecommendations\$2", "java.lang.Throwable", "it", "", "void"), 186)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getRecommendations$2`<*>, e: Throwable, point: JoinPoint) {
            // The recorded path is the value of getDomainSecureCatalogV3ApiUrl followed directly
            // by recommendations/personalized, with no separator inserted.
            o.viewModel.recommendationsPersonalizedLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = e, httpInfo = ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "recommendations/personalized", false)))
        }
    }
}
