/*
 * Turns a failed add-to-cart call into an error event on the view model's _addListEvent, going
 * through the crash-handling aspect in the same way as the success consumer. The static join-point
 * description is built once when the class loads. Each accept call wraps the throwable and this
 * consumer in a runtime join point and a closure, and passes the closure to the aspect.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class AddItemToCartErrorConsumer<T>(val viewModel: MyListItemsViewModel) : Consumer<Throwable> {

    companion object {
        private val acceptJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", AddItemToCartErrorConsumer::class.java)
            acceptJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$addItemToCart\$2",
                    "java.lang.Throwable", "it", "", "void"), 280)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun accept_aroundBody0(consumer: AddItemToCartErrorConsumer<*>, it: Throwable, point: JoinPoint) {
            // The throwable is passed on whole as errorBody, so the observer decides how to show
            // it.
            consumer.viewModel._addListEvent
                .postValue(ViewData(status = ViewData.Status.ERROR, errorBody = it))
        }
    }

    // Runs the body through the crash-handling aspect
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(acceptJoinPoint, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // State order (consumer, throwable, join point) must match the casts in
        // AddItemToCartErrorConsumerAjcClosure1.run.
        aspect.interceptTryAndCatch(AddItemToCartErrorConsumerAjcClosure1(arrayOf(this, it, point))
            .linkClosureAndJoinPoint(69648))
    }
}
