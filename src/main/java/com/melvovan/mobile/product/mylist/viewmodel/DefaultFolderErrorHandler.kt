/*
 * Reports a failed default-folder load to MyListItemsViewModel by posting an error ViewData to its
 * _defaultFolderLiveData. invoke builds a per-call join point from the shared static part and
 * hands it, wrapped in DefaultFolderErrorHandlerAjcClosure3, to the product-module interceptor.
 * Running that closure reaches invokeAroundBody2, which rewraps the same handler, error and join
 * point in DefaultFolderErrorHandlerAjcClosure1 for the legacy-module interceptor. That closure
 * reaches invokeAroundBody0, so the post happens only if both interceptors run their closures.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Built once when the file is initialized and shared by every call, it records invoke as a method
 * execution that takes one Throwable and returns void.
 */
private val defaultFolderErrorStaticPart: JoinPoint.StaticPart =
        Factory("MyListItemsViewModel.kt", DefaultFolderErrorHandler::class.java).let { factory ->
            factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "11", "invoke",
                            "com.melvovan.mobile.product.mylist.viewmodel.DefaultFolderErrorHandler",
                            "java.lang.Throwable", "it", "", "void"
                    ),
                    184
            )
        }

/**
 * The error ViewData has no data but keeps the Throwable for observers. An Exception thrown while
 * posting goes to HandleExceptionUtils under the name invoke instead of propagating, while other
 * Throwables still escape.
 */
internal fun invokeAroundBody0(handler: DefaultFolderErrorHandler, error: Throwable, joinPoint: JoinPoint) {
    try {
        handler.viewModel._defaultFolderLiveData.postValue(ViewData(ViewData.Status.ERROR, null, error))
    }
    catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
    }
}

// Inner step: passes the body through the legacy-module interceptor.
internal fun invokeAroundBody2(handler: DefaultFolderErrorHandler, error: Throwable, joinPoint: JoinPoint) {
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = DefaultFolderErrorHandlerAjcClosure1(arrayOf<Any?>(handler, error, joinPoint))
    val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
    }
    finally {
        // Unlinking in finally pairs with the link above, so the closure is detached even when the
        // interceptor throws.
        closure.unlink()
    }
}

internal class DefaultFolderErrorHandler(val viewModel: MyListItemsViewModel) : (Throwable) -> Unit {
    // Outer step: passes the call through the product-module interceptor.
    override fun invoke(error: Throwable) {
        val joinPoint = Factory.makeJP(defaultFolderErrorStaticPart, this, this, error)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = DefaultFolderErrorHandlerAjcClosure3(arrayOf<Any?>(this, error, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        }
        finally {
            closure.unlink()
        }
    }
}
