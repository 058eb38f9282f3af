/*
 * Publishes a loaded default folder to MyListItemsViewModel by posting a SUCCESS ViewData holding
 * folder.mapToFolder() to _defaultFolderLiveData. invoke makes a per-call join point from the
 * shared static part and passes it inside DefaultFolderSuccessHandlerAjcClosure3 to the
 * product-module interceptor. That closure runs invokeAroundBody2, which repackages the same
 * handler, folder and join point in DefaultFolderSuccessHandlerAjcClosure1 for the legacy-module
 * interceptor. That closure then runs invokeAroundBody0. Each closure is unlinked in a finally
 * block, so it is detached even if an interceptor throws.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Created once and reused for every call, it describes invoke as a method execution that takes a
 * UgcFavoriteFolder and returns void.
 */
private val defaultFolderSuccessStaticPart: JoinPoint.StaticPart =
        Factory("MyListItemsViewModel.kt", DefaultFolderSuccessHandler::class.java).let { factory ->
            factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                            "11", "invoke",
                            "com.melvovan.mobile.product.mylist.viewmodel.DefaultFolderSuccessHandler",
                            "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "it", "", "void"
                    ),
                    182
            )
        }

/**
 * mapToFolder runs inside the try before postValue. If it throws an Exception, nothing is posted,
 * the LiveData keeps its previous value, and the failure goes to HandleExceptionUtils under the
 * name invoke.
 */
internal fun invokeAroundBody0(handler: DefaultFolderSuccessHandler, folder: UgcFavoriteFolder, joinPoint: JoinPoint) {
    try {
        handler.viewModel._defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, folder.mapToFolder()))
    }
    catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
    }
}

// Inner step: passes the body through the legacy-module interceptor.
internal fun invokeAroundBody2(handler: DefaultFolderSuccessHandler, folder: UgcFavoriteFolder, joinPoint: JoinPoint) {
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = DefaultFolderSuccessHandlerAjcClosure1(arrayOf<Any?>(handler, folder, joinPoint))
    val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
    }
    finally {
        closure.unlink()
    }
}

internal class DefaultFolderSuccessHandler(val viewModel: MyListItemsViewModel) : (UgcFavoriteFolder) -> Unit {
    // Outer step: passes the call through the product-module interceptor.
    override fun invoke(folder: UgcFavoriteFolder) {
        val joinPoint = Factory.makeJP(defaultFolderSuccessStaticPart, this, this, folder)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure = DefaultFolderSuccessHandlerAjcClosure3(arrayOf<Any?>(this, folder, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        }
        finally {
            closure.unlink()
        }
    }
}
