/*
 * Turns the response of patchCustomerPreferences into a Boolean on patchPreferenceResult. accept
 * wraps itself, the response and a join point in PatchPreferenceSuccessConsumerAjcClosure1. It
 * gives the linked join point to CrashHandleAspect, and proceeding that join point leads to
 * accept_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import retrofit2.Response

internal class PatchPreferenceSuccessConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<Response<Void>> {

    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: Response<Void>) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PatchPreferenceSuccessConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", PatchPreferenceSuccessConsumer::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$patchCustomerPreferences\$1",
                            "retrofit2.Response", "it", "", "void"), 327)
        }

        internal fun accept_aroundBody0(consumer: PatchPreferenceSuccessConsumer, it: Response<Void>, point: JoinPoint) {
            // Retrofit's isSuccessful is true only for codes 200 to 299. A 204 posts true and a
            // 409 posts false, so observers see the same false that PatchPreferenceErrorConsumer
            // posts.
            consumer.viewModel.patchPreferenceResult.postValue(it.isSuccessful)
        }
    }
}
