/*
 * Turns a ResponseBody into a SUCCESS ViewData on the view model's update-folder response, after
 * passing the call through two nested CrashHandleAspect interceptors. invoke packs itself, the
 * body and a join point into a Closure3 for the product-module interceptor. Closure3.run calls
 * invokeAdvised, which packs the same values into a Closure1 for the legacy-module interceptor,
 * and Closure1.run calls invokeBody. The request, id and item count are fixed when the object is
 * built.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * The request, id and count are captured here because invokeBody builds the posted folder from
 * them.
 */
internal class MyListActionsViewModelUpdateFolder1(
    private val favoriteFolderRequest: FavoriteFolderRequest,
    private val id: String,
    private val itemCount: Int,
    private val viewModel: MyListActionsViewModel
) : Function1<ResponseBody, Unit> {

    // Runs the body through the crash-handling aspect of the product module
    override fun invoke(it: ResponseBody) {
        try {
            val point = Factory.makeJP(staticPart, this, this, it)
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolder1AjcClosure3(arrayOf<Any?>(this, it, point))
            // Linking lets the aspect reach Closure3.run by proceeding the join point; nothing
            // below runs unless the aspect proceeds.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Placed in finally so the link is removed even when the interceptor throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            // Catches only Exception, so an Error raised by either interceptor or by the body
            // still reaches the caller.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListActionsViewModel.kt", MyListActionsViewModelUpdateFolder1::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel\$updateFolder\$1",
                    "okhttp3.ResponseBody", "it", "", "void"
                ), 87
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: MyListActionsViewModelUpdateFolder1, it: ResponseBody, point: JoinPoint) {
            try {
                // The folder is built from the captured request, id and count; for id "42" and
                // itemCount 5 this is mapToFolder("42", 5) on the request.
                val folder = lambda.favoriteFolderRequest.mapToFolder(lambda.id, lambda.itemCount)
                lambda.viewModel._updateFolderResponse.postValue(ViewData(ViewData.Status.SUCCESS, folder))
            } catch (e: Exception) {
                // A failure in mapping skips the post, and any failure here is reported and not
                // rethrown to the aspects.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module
        @JvmStatic
        internal fun invokeAdvised(lambda: MyListActionsViewModelUpdateFolder1, it: ResponseBody, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolder1AjcClosure1(arrayOf<Any?>(lambda, it, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
