/*
 * Turns a failed questions request into an ERROR ViewData on questionsLiveData, recording the
 * throwable and the request path for the product id given at construction. accept bundles itself,
 * the throwable and a join point into a closure for CrashHandleAspect, which runs
 * acceptAroundBody1 through it. pid is kept as a field because the error body still needs it after
 * the request has failed.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getQuestions$2`<T>(viewModel: ProductDetailViewModel, pid: String) : Consumer<Throwable> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(e: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order must match the closure's casts.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getQuestions$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel
    private val pid: String = pid

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getQuestions$2`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getQuestions\$2", "java.lang.Throwable", "it", "", "void"), 201)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getQuestions$2`<*>, e: Throwable, point: JoinPoint) {
            // For pid 123 the appended part is product/123/question, and no separator is inserted
            // before it, so the subdomain value must supply its own.
            o.viewModel.questionsLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = e, httpInfo = ViewData.HttpInfo(Paths.getUserGeneratedContentSubdomain() + "product/" + o.pid + "/question", false)))
        }
    }
}
