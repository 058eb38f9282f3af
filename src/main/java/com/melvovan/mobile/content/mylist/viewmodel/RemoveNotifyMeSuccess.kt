/*
 * Turns a successful remove-notify-me response into a SUCCESS ViewData posted on the view model's
 * _notifyMeTriggeredList. RxJava calls accept with the response body. accept bundles the consumer,
 * the body and a join point into a RemoveNotifyMeSuccessAjcClosure1, which is run under
 * CrashHandleAspect. The companion's accept_aroundBody0 does the posting.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RemoveNotifyMeSuccess(private val viewModel: MyListItemsViewModel,
                                     private val productId: Int?) : Consumer<ResponseBody> {

    // The body runs through CrashHandleAspect, which catches what it throws
    override fun accept(it: ResponseBody) {
        val point = Factory.makeJP(ajcTjp0, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order this, body, join point is the state the closure receives and must read
        // back in that order.
        val closureState = arrayOf<Any>(this, it, point)
        aspect.interceptTryAndCatch(RemoveNotifyMeSuccessAjcClosure1(closureState)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once per class load, so every accept call shares one static join point for this
         * method-execution signature.
         */
        private val ajcTjp0: JoinPoint.StaticPart = preClinit()

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory("MyListItemsViewModel.kt", RemoveNotifyMeSuccess::class.java)
            return factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$removeNotifyMe\$\$inlined\$let\$lambda\$1",
                    "okhttp3.ResponseBody", "it", "", "void"), 381)
        }

        @JvmStatic
        fun accept_aroundBody0(consumer: RemoveNotifyMeSuccess, body: ResponseBody, point: JoinPoint) {
            // Posts a one-element list with productId and false, so productId 42 gives
            // NotifyMeUpdate(42, false). A null productId is passed as it is, and the response
            // body is never read.
            consumer.viewModel._notifyMeTriggeredList.postValue(
                ViewData(ViewData.Status.SUCCESS,
                listOf(NotifyMeUpdate(consumer.productId, false))))
        }
    }
}
