/*
 * Turns a failed favorite-items request into an ERROR ViewData carrying the throwable, after
 * logging it as a warning with Timber. The untyped invoke casts its argument to Throwable and
 * forwards it. The typed invoke runs the body through two nested interceptions: AjcClosure3 leads
 * to invoke_aroundBody2, and AjcClosure1 leads to invoke_aroundBody0, which posts to
 * _favoriteItems.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

import timber.log.Timber

/**
 * To invoke when the call in [MyListItemsViewModel.getFavoriteItemsBySelection]
 * has failed
 */
@Suppress("ClassName")
internal class `MyListItemsViewModel$getFavoriteItemsBySelection$1$2`(
    private val viewModel: MyListItemsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * If the argument is null or not a Throwable, the cast exception goes to HandleExceptionUtils
     * and null is returned instead of Unit.
     */
    override fun invoke(o: Any?): Any? {
        return try {
            invoke(o as Throwable)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    fun invoke(e: Throwable) {
        // The body runs through the product module aspect, which in turn wraps it in the legacy module aspect
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // AjcClosure3.run reads this array by index, so callback, throwable and join point must
        // keep this order.
        val os = arrayOf<Any>(this, e, point)
        val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelection$1$2$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // Whether the body runs at all depends on the product-module interception proceeding with
        // point1; anything it throws is rethrown after unlinking.
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e1: Throwable) {
            closure.unlink()
            throw e1
        }
    }

    companion object {
        /**
         * Set once by the companion initializer and shared by every instance of this callback.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory(
                "MyListItemsViewModel.kt",
                `MyListItemsViewModel$getFavoriteItemsBySelection$1$2`::class.java
            )
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsBySelection\$1\$2",
                    "java.lang.Throwable", "it", "", "void"
                ),
                92
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelection$1$2`,
            e: Throwable,
            point: JoinPoint
        ) {
            try {
                // The throwable is logged before the ERROR value is posted, so the log entry
                // appears even if posting fails.
                Timber.w(e)
                lambda.viewModel._favoriteItems.postValue(
                    ViewData(
                        status = ViewData.Status.ERROR,
                        errorBody = e
                    )
                )
            } catch (e1: Exception) {
                // A failure while logging or posting is handed to HandleExceptionUtils and does
                // not reach the caller.
                HandleExceptionUtils.handleException("invoke", e1)
            }
        }

        /**
         * Inner layer, reached only from AjcClosure3.run; it wraps the plain body in the
         * legacy-module interception with its own closure.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelection$1$2`,
            e: Throwable,
            point: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any>(lambda, e, point)
            val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelection$1$2$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e1: Throwable) {
                closure.unlink()
                throw e1
            }
        }
    }
}
