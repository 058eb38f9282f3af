/*
 * Publishes the favorite list fetched after a removal as a SUCCESS ViewData built by parseData on
 * MyListItemsViewModel. The untyped invoke casts its argument to UgcFavoriteItems and forwards it.
 * The typed invoke passes an AjcClosure3 to the product-module interception. AjcClosure3.run calls
 * invoke_aroundBody2, which passes an AjcClosure1 to the legacy-module interception, and
 * AjcClosure1.run finally calls invoke_aroundBody0. The same callback, items and join point travel
 * through each closure's state.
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
 * To invoke when the call in [MyListItemsViewModel.getFavoriteItemsBySelectionAfterRemove]
 * was successful
 */
@Suppress("ClassName")
internal class `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`(
    private val viewModel: MyListItemsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A null or wrongly typed argument makes the cast throw; that exception is handed to
     * HandleExceptionUtils and null is returned. Non-Exception throwables are not caught here.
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
        // Index order is fixed: AjcClosure3.run casts state[0] to this callback, state[1] to
        // UgcFavoriteItems and state[2] to JoinPoint.
        val os = arrayOf<Any>(this, items, point)
        val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // Unlink runs in both branches, so the closure link never outlives this call, even when
        // the interception throws.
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
         * Assigned in the companion initializer, which runs before invoke first touches the
         * companion, so reading it never hits an uninitialized lateinit.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory(
                "MyListItemsViewModel.kt",
                `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`::class.java
            )
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsBySelectionAfterRemove\$1\$1",
                    "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "it", "", "void"
                ),
                103
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`,
            items: UgcFavoriteItems,
            point: JoinPoint
        ) {
            try {
                // If parseData or postValue throws an Exception, HandleExceptionUtils receives it
                // and _favoriteItems keeps whatever value it had before.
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
         * Inner layer: the legacy-module interception wraps the plain body through AjcClosure1,
         * which is built with the same three values passed down from the outer layer.
         */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`,
            items: UgcFavoriteItems,
            point: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any>(lambda, items, point)
            val closure: AroundClosure = `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                // Any throwable from the interception is rethrown after unlinking, back into
                // AjcClosure3.run and the outer interception.
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
