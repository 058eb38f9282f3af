/*
 * Turns a failed remove-notify-me request into an ERROR ViewData posted on the view model's
 * _notifyMeTriggeredList. RxJava calls accept with the throwable. accept packs the consumer, the
 * error and a join point into a closure and hands it to CrashHandleAspect. The closure then calls
 * accept_aroundBody0, which does the posting.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RemoveNotifyMeError(private val viewModel: MyListItemsViewModel,
                                   private val productId: Int?) : Consumer<Throwable> {

    // The body runs through CrashHandleAspect, which catches what it throws
    override fun accept(it: Throwable) {
        val point = Factory.makeJP(ajcTjp0, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order this, throwable, join point must match the indices that
        // RemoveNotifyMeErrorAjcClosure1.run casts back from.
        val closureState = arrayOf<Any>(this, it, point)
        aspect.interceptTryAndCatch(RemoveNotifyMeErrorAjcClosure1(closureState)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once when the companion initializes, so every accept call reuses the same static
         * join point for this method-execution signature.
         */
        private val ajcTjp0: JoinPoint.StaticPart = preClinit()

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory("MyListItemsViewModel.kt", RemoveNotifyMeError::class.java)
            return factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$removeNotifyMe\$\$inlined\$let\$lambda\$2",
                    "java.lang.Throwable", "it", "", "void"), 385)
        }

        @JvmStatic
        fun accept_aroundBody0(consumer: RemoveNotifyMeError, error: Throwable, point: JoinPoint) {
            // Observers of _notifyMeTriggeredList receive an ERROR ViewData that carries the
            // throwable as errorBody.
            consumer.viewModel._notifyMeTriggeredList.postValue(ViewData(ViewData.Status.ERROR, errorBody = error))
        }
    }
}
