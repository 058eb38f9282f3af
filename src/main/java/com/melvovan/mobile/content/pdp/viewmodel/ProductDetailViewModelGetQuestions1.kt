/*
 * Delivers a successful questions response by posting a SUCCESS ViewData that carries the
 * Questions to the view model's questionsLiveData. accept wraps itself, the response and a fresh
 * join point into an AroundClosure and passes it to CrashHandleAspect. The posting body in
 * acceptAroundBody1 therefore only runs through that closure. The join point's static part is
 * created once in the companion initializer and reused by every call.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.questionanswer.models.Questions

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getQuestions$1`<T>(viewModel: ProductDetailViewModel) : Consumer<Questions> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(t: Questions) {
        val point = Factory.makeJP(acceptStaticPart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // The slots must stay in this order to match the casts in the closure's run.
        val os = arrayOf<Any?>(this, t, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getQuestions$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            // This is built once when the class is initialized, and the signature strings describe
            // accept, so each join point reports this method.
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getQuestions$1`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getQuestions\$1", "com.melvovan.mobile.product.questionanswer.models.Questions", "it", "", "void"), 199)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getQuestions$1`<*>, questions: Questions, point: JoinPoint) {
            o.viewModel.questionsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, questions))
        }
    }
}
