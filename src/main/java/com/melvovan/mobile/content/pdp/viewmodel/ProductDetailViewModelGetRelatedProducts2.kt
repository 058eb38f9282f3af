/*
 * Reports a failed related-products request as an ERROR ViewData on recommendationRelatedKt, the
 * LiveData that the success consumer also posts to. accept routes the work through
 * CrashHandleAspect. It wraps itself, the throwable and a fresh join point in a closure whose run
 * calls acceptAroundBody1.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getRelatedProducts$2`<T>(viewModel: ProductDetailViewModel) : Consumer<Throwable> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(e: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order must match the closure's casts.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getRelatedProducts$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getRelatedProducts$2`::class.java)
            // Here the parameter is named throwable in the signature, which matches
            // acceptAroundBody1's parameter.
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getRelatedProducts\$2", "java.lang.Throwable", "throwable", "", "void"), 168)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getRelatedProducts$2`<*>, throwable: Throwable, point: JoinPoint) {
            // Unlike the other error consumers, this one takes its base from the PreferenceManager
            // instance's catalogV3ApiDomain rather than from Paths, and recommendations/related is
            // appended to it directly.
            o.viewModel.recommendationRelatedKt.postValue(ViewData(ViewData.Status.ERROR, errorBody = throwable, httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().catalogV3ApiDomain + "recommendations/related", false)))
        }
    }
}
