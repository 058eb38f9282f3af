/*
 * Handles a failed patchCustomerAgreement call by posting false to the view model's
 * patchCustomerAgreementResult. accept puts itself, the throwable and a join point in an array,
 * wraps that in PatchCustomerAgreementErrorConsumerAjcClosure1, and passes the linked join point
 * to CrashHandleAspect. When that join point proceeds, the closure calls accept_aroundBody0, which
 * does the posting. The companion builds the static part once, before any call.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PatchCustomerAgreementErrorConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<Throwable> {

    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order this, throwable, join point must match the indexes the closure casts from.
        // Reordering the elements breaks those casts.
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PatchCustomerAgreementErrorConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", PatchCustomerAgreementErrorConsumer::class.java)
            // Describes the join point as the execution of accept in
            // OrderReviewViewModel$patchCustomerAgreement$2 taking a Throwable, so the aspect sees
            // that signature and not this class.
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$patchCustomerAgreement\$2",
                            "java.lang.Throwable", "it", "", "void"), 344)
        }

        internal fun accept_aroundBody0(consumer: PatchCustomerAgreementErrorConsumer, it: Throwable, point: JoinPoint) {
            consumer.viewModel.patchCustomerAgreementResult.postValue(false)
        }
    }
}
