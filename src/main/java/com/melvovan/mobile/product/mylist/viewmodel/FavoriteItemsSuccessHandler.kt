/*
 * Publishes loaded favorite items to MyListItemsViewModel by posting a SUCCESS ViewData built from
 * viewModel.parseData(items) to _favoriteItems. invoke creates a per-call join point from the
 * shared static part and hands it, inside FavoriteItemsSuccessHandlerAjcClosure3, to the
 * product-module interceptor. Running that closure reaches invokeAroundBody2, which rewraps the
 * handler, items and join point in FavoriteItemsSuccessHandlerAjcClosure1 for the legacy-module
 * interceptor. That closure runs invokeAroundBody0. Every closure is unlinked in finally, so it is
 * detached even when an interceptor throws.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Built once and reused by every call, it describes invoke as a method execution that takes a
 * UgcFavoriteItems and returns void.
 */
private val favoriteItemsSuccessStaticPart: JoinPoint.StaticPart =
        Factory("MyListItemsViewModel.kt", FavoriteItemsSuccessHandler::class.java).let { factory ->
            factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "11", "invoke",
                            "com.melvovan.mobile.product.mylist.viewmodel.FavoriteItemsSuccessHandler",
                            "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "it", "", "void"
                    ),
                    79
            )
        }

/**
 * parseData is evaluated inside the try before postValue. If it throws an Exception,
 * _favoriteItems keeps its previous value, and the failure goes to HandleExceptionUtils under the
 * name invoke.
 */
internal fun invokeAroundBody0(handler: FavoriteItemsSuccessHandler, items: UgcFavoriteItems, joinPoint: JoinPoint) {
    try {
        handler.viewModel._favoriteItems.postValue(
                ViewData(
                        ViewData.Status.SUCCESS,
                        handler.viewModel.parseData(items)
                )
        )
    }
    catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
    }
}

// Inner step: passes the body through the legacy-module interceptor.
internal fun invokeAroundBody2(handler: FavoriteItemsSuccessHandler, items: UgcFavoriteItems, joinPoint: JoinPoint) {
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = FavoriteItemsSuccessHandlerAjcClosure1(arrayOf<Any?>(handler, items, joinPoint))
    val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
    }
    finally {
        closure.unlink()
    }
}

internal class FavoriteItemsSuccessHandler(val viewModel: MyListItemsViewModel) : (UgcFavoriteItems) -> Unit {
    // Outer step: passes the call through the product-module interceptor.
    override fun invoke(items: UgcFavoriteItems) {
        val joinPoint = Factory.makeJP(favoriteItemsSuccessStaticPart, this, this, items)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = FavoriteItemsSuccessHandlerAjcClosure3(arrayOf<Any?>(this, items, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        }
        finally {
            closure.unlink()
        }
    }
}
