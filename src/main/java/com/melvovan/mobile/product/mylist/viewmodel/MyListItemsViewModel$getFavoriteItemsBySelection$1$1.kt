/*
 * Posts a successful favorite-items result into MyListItemsViewModel's _favoriteItems as a SUCCESS
 * ViewData whose data comes from parseData. A call enters through the untyped invoke, which casts
 * and forwards to the typed invoke. The typed invoke hands an AjcClosure3 to the product-module
 * interception. That closure's run calls invoke_aroundBody2, which hands an AjcClosure1 to the
 * legacy-module interception, whose run reaches invoke_aroundBody0. Every layer passes the same
 * three values along: this callback, the items and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * To invoke when the call in [MyListItemsViewModel.getFavoriteItemsBySelection]
 * was successful
 */
@Suppress("ClassName")
internal class `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`(
    private val viewModel: MyListItemsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Entry point used as a Function1. A null or non-UgcFavoriteItems argument fails the cast, the
     * exception goes to HandleExceptionUtils, and null is returned instead of Unit. Errors, which
     * are not Exceptions, propagate.
     */
    override fun invoke(o: Any?): Any? {
        return try {
            invoke(o as UgcFavoriteItems)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    fun invoke(items: UgcFavoriteItems) {
        // The body runs through the product module aspect, which in turn wraps it in the legacy module aspect
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, items)
        val aspect = CrashHandleAspect.aspectOf()
        // The order must stay callback, items, join point, because AjcClosure3.run casts state[0],
        // state[1] and state[2] in exactly that order.
        val os = arrayOf<Any>(this, items, point)
        val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelection$1$1$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // The closure is unlinked on both the normal and the exception path, so every link made
        // above is paired with an unlink before returning or rethrowing.
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Static join point description, assigned by the companion initializer; invoke reads the
         * companion, which runs that initializer first, so the lateinit is set before use.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory(
                "MyListItemsViewModel.kt",
                `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`::class.java
            )
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsBySelection\$1\$1",
                    "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "it", "", "void"
                ),
                90
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`,
            items: UgcFavoriteItems,
            point: JoinPoint
        ) {
            try {
                // A failure in parseData or postValue is reported to HandleExceptionUtils instead
                // of propagating, and no SUCCESS value is posted for this result.
                lambda.viewModel._favoriteItems.postValue(
                    ViewData(
                        status = ViewData.Status.SUCCESS,
                        data = lambda.viewModel.parseData(items)
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        /**
         * Inner layer: runs the plain body inside the legacy-module interception, reusing the join
         * point built by the outer invoke.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`,
            items: UgcFavoriteItems,
            point: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any>(lambda, items, point)
            val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelection$1$1$AjcClosure1`(os)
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
