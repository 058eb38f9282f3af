/*
 * Turns a list of notify items into NotifyMeUpdate values and posts them as a SUCCESS ViewData to
 * the view model's notify-me LiveData. The untyped invoke casts and forwards to the typed invoke.
 * The typed invoke sends the work through AjcClosure3 to the product-module handler, then through
 * invoke_aroundBody2 and AjcClosure1 to the legacy-module handler, and finally to
 * invoke_aroundBody0. The state array holds lambda, response and join point in that order
 * throughout.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.NotifyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getStatusNotifyMe$1`(private val viewModel: MyListItemsViewModel) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        try {
            // Only a non-list argument fails this unchecked cast, and the catch then returns null
            // instead of Unit.
            invoke(o as ArrayList<NotifyListItem>?)
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            return null
        }
    }

    // Runs the body through the product-module crash handler
    fun invoke(response: ArrayList<NotifyListItem>?) {
        // The response is recorded as the join point's only argument, matching the parameter name
        // given in the companion signature.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, response)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, response, point)
        val closure: AroundClosure = `MyListItemsViewModel$getStatusNotifyMe$1$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            // Released on the failure path too, so the closure never stays linked after an
            // exception.
            closure.unlink()
            throw e
        }
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getStatusNotifyMe$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getStatusNotifyMe\$1",
                    "java.util.ArrayList", "response", "", "void"
                ), 385
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(o: `MyListItemsViewModel$getStatusNotifyMe$1`, response: ArrayList<NotifyListItem>?, point: JoinPoint?) {
            // A null response posts nothing at all, so observers keep whatever value they last
            // had. An empty list still posts SUCCESS with an empty list.
            if (response != null) {
                try {
                    o.viewModel._notifyMeTriggeredList.postValue(ViewData(
                        ViewData.Status.SUCCESS,
                        response.map {
                            // A missing product id becomes -1 and only an explicit true counts as
                            // subscribed. For example, (null, null) maps to (-1, false) and (42,
                            // true) maps to (42, true).
                            NotifyMeUpdate(
                                it.productId ?: -1,
                                it.existStockNotification == true
                            )
                        }
                    )
                    )
                } catch (e: Exception) {
                    // Mapping or posting failures are reported here and swallowed, so nothing is
                    // posted for this response.
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        }

        // Runs the body through the legacy-module crash handler
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(o: `MyListItemsViewModel$getStatusNotifyMe$1`, response: ArrayList<NotifyListItem>?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, response, point)
            val closure: AroundClosure = `MyListItemsViewModel$getStatusNotifyMe$1$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
