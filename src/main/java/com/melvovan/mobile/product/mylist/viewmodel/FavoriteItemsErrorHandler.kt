/*
 * Reports a failed favorite-items load to MyListItemsViewModel by posting an error ViewData to
 * _favoriteItems. invoke creates a per-call join point and passes it, inside
 * FavoriteItemsErrorHandlerAjcClosure3, to the product-module interceptor. Running that closure
 * enters invokeAroundBody2, which rewraps the handler, error and join point in
 * FavoriteItemsErrorHandlerAjcClosure1 for the legacy-module interceptor. That closure finally
 * runs invokeAroundBody0, so the post depends on both interceptors running their closures.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Shared by every call and built once at file initialization, it records invoke as a method
 * execution that takes one Throwable and returns void.
 */
private val favoriteItemsErrorStaticPart: JoinPoint.StaticPart =
        Factory("MyListItemsViewModel.kt", FavoriteItemsErrorHandler::class.java).let { factory ->
            factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "11", "invoke",
                            "com.melvovan.mobile.product.mylist.viewmodel.FavoriteItemsErrorHandler",
                            "java.lang.Throwable", "it", "", "void"
                    ),
                    81
            )
        }

/**
 * The posted ViewData holds no data and carries the Throwable. An Exception from the post is
 * handed to HandleExceptionUtils under the name invoke, while non-Exception Throwables still
 * propagate.
 */
internal fun invokeAroundBody0(handler: FavoriteItemsErrorHandler, error: Throwable, joinPoint: JoinPoint) {
    try {
        handler.viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, error))
    }
    catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
    }
}

// Inner step: passes the body through the legacy-module interceptor.
internal fun invokeAroundBody2(handler: FavoriteItemsErrorHandler, error: Throwable, joinPoint: JoinPoint) {
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = FavoriteItemsErrorHandlerAjcClosure1(arrayOf<Any?>(handler, error, joinPoint))
    val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
    }
    finally {
        // The unlink in finally pairs with the link call, so the closure is detached even if the
        // interceptor throws.
        closure.unlink()
    }
}

internal class FavoriteItemsErrorHandler(val viewModel: MyListItemsViewModel) : (Throwable) -> Unit {
    // Outer step: passes the call through the product-module interceptor.
    override fun invoke(error: Throwable) {
        val joinPoint = Factory.makeJP(favoriteItemsErrorStaticPart, this, this, error)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = FavoriteItemsErrorHandlerAjcClosure3(arrayOf<Any?>(this, error, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        }
        finally {
            closure.unlink()
        }
    }
}
