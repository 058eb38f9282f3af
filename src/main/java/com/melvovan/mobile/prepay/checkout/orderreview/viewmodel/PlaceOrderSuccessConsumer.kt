/*
 * Publishes a successful postPlaceOrder result on placeOrderResult as a SUCCESS ViewData that
 * wraps the PlaceOrderResponse. accept creates a join point for the call and packs this consumer,
 * the response and that join point into PlaceOrderSuccessConsumerAjcClosure1. It passes the linked
 * join point to CrashHandleAspect, and the posting happens in accept_aroundBody0 when the closure
 * runs. It uses the same shipping address ViewData type as PlaceOrderErrorConsumer, and both post
 * to placeOrderResult.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PlaceOrderSuccessConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<PlaceOrderResponse> {
    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: PlaceOrderResponse) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PlaceOrderSuccessConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", PlaceOrderSuccessConsumer::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$postPlaceOrder\$1",
                            "com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse", "it", "",
                            "void"), 276)
        }

        internal fun accept_aroundBody0(consumer: PlaceOrderSuccessConsumer, it: PlaceOrderResponse, point: JoinPoint) {
            // The response is posted as it arrives, with no check of its contents.
            consumer.viewModel.placeOrderResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
        }
    }
}
