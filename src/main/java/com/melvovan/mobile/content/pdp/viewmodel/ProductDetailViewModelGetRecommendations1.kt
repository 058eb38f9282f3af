/*
 * Delivers personalized recommendations by posting a SUCCESS ViewData with the
 * RecommendationRelated result to recommendationsPersonalizedLiveData. accept creates a join point
 * from the shared static part and stores itself, the result and that join point in a closure. It
 * then hands the linked closure to CrashHandleAspect, which reaches acceptAroundBody1 through it.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.RecommendationRelated

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getRecommendations$1`<T>(viewModel: ProductDetailViewModel) : Consumer<RecommendationRelated> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(t: RecommendationRelated) {
        val point = Factory.makeJP(acceptStaticPart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // The index order is a contract with the closure, which casts slot 1 to
        // RecommendationRelated.
        val os = arrayOf<Any?>(this, t, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getRecommendations$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * This reference is held so that the body, which runs from a static method, can reach the view
     * model's LiveData.
     */
    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        /**
         * Every instance shares this value, since the signature it describes is the same for all
         * calls.
         */
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getRecommendations$1`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getRecommendations\$1", "com.melvovan.mobile.content.pdp.model.RecommendationRelated", "it", "", "void"), 183)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getRecommendations$1`<*>, relatedProducts: RecommendationRelated, point: JoinPoint) {
            o.viewModel.recommendationsPersonalizedLiveData.postValue(ViewData(ViewData.Status.SUCCESS, relatedProducts))
        }
    }
}
