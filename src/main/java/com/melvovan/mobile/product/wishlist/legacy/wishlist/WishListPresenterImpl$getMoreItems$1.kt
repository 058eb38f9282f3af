/*
 * Turns a loaded JSON page into a call to the presenter's handleGetWishList with true, nested
 * inside two CrashHandleAspect interceptions. The untyped invoke casts and forwards to the typed
 * one. That one wraps invoke_aroundBody2 in AjcClosure3 for interceptTryAndCatchForProductModule;
 * invoke_aroundBody2 then wraps invoke_aroundBody0 in AjcClosure1 for
 * interceptTryAndCatchForLegacyModule. Each closure is linked before its advice runs and unlinked
 * afterward, whether the advice returns or throws. The static join-point part is built once in the
 * companion init and shared by every instance.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.json.JSONObject

// Callback for a loaded page of wish list items; the call is routed through CrashHandleAspect.
internal class `WishListPresenterImpl$getMoreItems$1` constructor(
    private val presenter: WishListPresenterImpl
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(jsonObject: Any?): Any? {
        try {
            // A null or non-JSONObject argument makes this cast throw. The catch reports it under
            // "invoke" and returns null instead of Unit.
            invoke(jsonObject as JSONObject)
            return Unit
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
            return null
        }
    }

    fun invoke(jsonObject: JSONObject) {
        // The same object is given as both the this and the target of the join point.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, jsonObject)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, jsonObject, point)
        val closure: AroundClosure = `WishListPresenterImpl$getMoreItems$1$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
            return
        } catch (e: Throwable) {
            // Unlinking before rethrowing keeps every link paired with an unlink even when the
            // advice fails.
            closure.unlink()
            throw e
        }
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("WishListPresenterImpl.kt", `WishListPresenterImpl$getMoreItems$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListPresenterImpl\$getMoreItems\$1",
                    "org.json.JSONObject", "jsonObject", "", "void"
                ), 0
            )
        }

        @JvmStatic
        fun invoke_aroundBody2(o: `WishListPresenterImpl$getMoreItems$1`, jsonObject: JSONObject, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, jsonObject, point)
            val closure: AroundClosure = `WishListPresenterImpl$getMoreItems$1$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
                return
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `WishListPresenterImpl$getMoreItems$1`, jsonObject: JSONObject, point: JoinPoint) {
            try {
                // Exceptions (but not Errors) thrown by the presenter are reported here, so they
                // don't propagate into either aspect.
                o.presenter.handleGetWishList(jsonObject, true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
    }
}
