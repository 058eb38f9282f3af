/*
 * Posts a successful related-products result as a SUCCESS ViewData to recommendationRelatedKt.
 * accept builds a join point from the companion's static part and places itself, the result and
 * the join point in a closure. It then gives the linked closure to CrashHandleAspect.
 * acceptAroundBody1 holds the posting and is reached only through that closure.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.RecommendationRelated

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getRelatedProducts$1`<T>(viewModel: ProductDetailViewModel) : Consumer<RecommendationRelated> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(t: RecommendationRelated) {
        val point = Factory.makeJP(acceptStaticPart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure's run casts the slots in exactly this order.
        val os = arrayOf<Any?>(this, t, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getRelatedProducts$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getRelatedProducts$1`::class.java)
            // The signature names the parameter it and gives this class as the declaring type, so
            // each join point describes this accept method.
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getRelatedProducts\$1", "com.melvovan.mobile.content.pdp.model.RecommendationRelated", "it", "", "void"), 165)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getRelatedProducts$1`<*>, relatedProducts: RecommendationRelated, point: JoinPoint) {
            o.viewModel.recommendationRelatedKt.postValue(ViewData(ViewData.Status.SUCCESS, relatedProducts))
        }
    }
}
