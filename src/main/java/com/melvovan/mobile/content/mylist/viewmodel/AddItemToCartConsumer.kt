/*
 * Turns a successful add-to-cart result into a success event on the view model's _addListEvent,
 * with the work run through the crash-handling aspect. The companion builds one static join-point
 * description when the class loads. Each accept call adds this consumer and the cart to it to make
 * a runtime join point. It packs consumer, cart and join point into a closure and hands that to
 * the aspect, which reaches the body through the closure's run method.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.prepay.cart.model.Cart

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class AddItemToCartConsumer<T>(val viewModel: MyListItemsViewModel) : Consumer<Cart> {

    companion object {
        private val acceptJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", AddItemToCartConsumer::class.java)
            acceptJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$addItemToCart\$1",
                    "com.melvovan.mobile.prepay.cart.model.Cart", "it", "", "void"), 278)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun accept_aroundBody0(consumer: AddItemToCartConsumer<*>, it: Cart, point: JoinPoint) {
            // A cart whose cart field is null gives a null quantity in AddToCartSuccess; the
            // second argument is fixed at 0 here.
            consumer.viewModel._addListEvent
                .postValue(ViewData(status = ViewData.Status.SUCCESS, data = AddToCartSuccess(it.cart?.prodQty, 0)))
        }
    }

    // Runs the body through the crash-handling aspect
    override fun accept(it: Cart) {
        val point = Factory.makeJP(acceptJoinPoint, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order (consumer, cart, join point) must match the casts in
        // AddItemToCartConsumerAjcClosure1.run, or run fails with a ClassCastException.
        aspect.interceptTryAndCatch(AddItemToCartConsumerAjcClosure1(arrayOf(this, it, point))
            .linkClosureAndJoinPoint(69648))
    }
}
