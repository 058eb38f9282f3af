/*
 * Publishes the cart returned by updateQuantity on updateQuantityResult as a SUCCESS ViewData.
 * accept builds a join point from the static part prepared in the companion, then packs this
 * consumer, the CartResponse and the join point into UpdateQuantitySuccessConsumerAjcClosure1. It
 * passes the linked join point to CrashHandleAspect, and the post happens in accept_aroundBody0
 * when that closure runs. UpdateQuantityErrorConsumer posts the ERROR case to the same
 * updateQuantityResult.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class UpdateQuantitySuccessConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<CartResponse> {
    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: CartResponse) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(UpdateQuantitySuccessConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", UpdateQuantitySuccessConsumer::class.java)
            // The signature names OrderReviewViewModel$updateQuantity$1 with a CartResponse
            // parameter, and that is what the aspect sees for this join point.
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$updateQuantity\$1",
                            "com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse", "it", "",
                            "void"), 224)
        }

        internal fun accept_aroundBody0(consumer: UpdateQuantitySuccessConsumer, it: CartResponse, point: JoinPoint) {
            consumer.viewModel.updateQuantityResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
        }
    }
}
