/*
 * Converts a failed postPlaceOrder call into an ERROR ViewData on placeOrderResult, carrying a
 * parsed PlaceOrderError and the HTTP status when they are available. accept hands itself, the
 * throwable and a join point to CrashHandleAspect through PlaceOrderErrorConsumerAjcClosure1, and
 * the closure's run calls accept_aroundBody0. This ViewData comes from the shipping address model
 * package, not the core one used by the quantity consumers.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.google.gson.Gson
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import retrofit2.HttpException

import timber.log.Timber

internal class PlaceOrderErrorConsumer(val viewModel: OrderReviewViewModel) :
        Consumer<Throwable> {
    // Routes the body through CrashHandleAspect.interceptTryAndCatch.
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PlaceOrderErrorConsumerAjcClosure1(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderReviewViewModel.kt", PlaceOrderErrorConsumer::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel\$postPlaceOrder\$2",
                            "java.lang.Throwable", "it", "", "void"), 281)
        }

        internal fun accept_aroundBody0(consumer: PlaceOrderErrorConsumer, it: Throwable, point: JoinPoint) {
            // Both values stay null for failures that are not HttpException, which gives
            // ViewData(ERROR, null, null, null).
            var error: PlaceOrderError? = null
            var code: Int? = null
            if (it is HttpException) {
                code = it.code()
                // Reads the error body as text. A missing body leaves error null but keeps the
                // code set.
                val errorBody = it.response().errorBody()?.string()
                if (errorBody != null) {
                    try {
                        // Text that Gson cannot parse as PlaceOrderError throws here, and the
                        // exception is logged and dropped. A 400 with such a body therefore posts
                        // ViewData(ERROR, null, null, 400).
                        error = Gson().fromJson(errorBody, PlaceOrderError::class.java)
                    } catch (e: Exception) {
                        Timber.d("convert place order failed")
                    }
                }
            }
            consumer.viewModel.placeOrderResult.postValue(
                    ViewData(
                            ViewData.Status.ERROR,
                            null,
                            error,
                            code
                    )
            )
        }
    }
}
