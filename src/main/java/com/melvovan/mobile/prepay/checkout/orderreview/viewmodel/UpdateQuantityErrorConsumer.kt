/*
 * Reports a failed updateQuantity call as an ERROR ViewData on updateQuantityResult, carrying the
 * throwable's localized message and, for HTTP errors, the status code. accept routes through
 * CrashHandleAspect by wrapping this consumer, the throwable and a join point in
 * UpdateQuantityErrorConsumerAjcClosure1, whose run calls accept_aroundBody0. This ViewData is the
 * core models type, unlike the one the place order consumers use.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.core.models.ViewData

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import retrofit2.HttpException

internal class UpdateQuantityErrorConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<Throwable> {
    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(UpdateQuantityErrorConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", UpdateQuantityErrorConsumer::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$updateQuantity\$2",
                            "java.lang.Throwable", "it", "", "void"), 227)
        }

        internal fun accept_aroundBody0(consumer: UpdateQuantityErrorConsumer, it: Throwable, point: JoinPoint) {
            // Only HttpException carries a status code. A 503 gives code 503, while a failure that
            // is not HttpException gives null.
            val code = if (it is HttpException) it.code() else null
            consumer.viewModel.updateQuantityResult.postValue(
                    ViewData(
                            ViewData.Status.ERROR,
                            null,
                            it.localizedMessage,
                            code
                    )
            )
        }
    }
}
