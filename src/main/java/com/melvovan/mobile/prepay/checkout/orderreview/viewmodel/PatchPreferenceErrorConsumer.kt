/*
 * Handles a failed patchCustomerPreferences call by posting false to patchPreferenceResult. accept
 * does not post directly. It builds a join point and a PatchPreferenceErrorConsumerAjcClosure1
 * over this consumer and the throwable, then passes them to CrashHandleAspect, and the closure's
 * run calls accept_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PatchPreferenceErrorConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<Throwable> {
    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // Element order must match the state indexes read in
        // PatchPreferenceErrorConsumerAjcClosure1.run.
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PatchPreferenceErrorConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", PatchPreferenceErrorConsumer::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$patchCustomerPreferences\$2",
                            "java.lang.Throwable", "it", "", "void"), 330)
        }

        internal fun accept_aroundBody0(consumer: PatchPreferenceErrorConsumer, it: Throwable, point: JoinPoint) {
            // The throwable is not inspected, so any failure maps to false, as a non-2xx response
            // does in PatchPreferenceSuccessConsumer.
            consumer.viewModel.patchPreferenceResult.postValue(false)
        }
    }
}
