/*
 * Turns a ResponseBody into a SUCCESS ViewData on the view model's folder-visibility response,
 * after two nested CrashHandleAspect interceptors. invoke packs itself, the body and a join point
 * into a Closure3 for the product-module interceptor. Closure3.run calls invokeAdvised, which
 * packs the values into a Closure1 for the legacy-module interceptor, and Closure1.run calls
 * invokeBody. The posted folder is built from the captured request, with the id and item count
 * taken from the source folder.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Unlike UpdateFolder1, the id and count are not captured directly; they are read from srcFolder
 * when the body runs.
 */
internal class MyListActionsViewModelUpdateFolderVisibility1(
    private val favoriteFolderRequest: FavoriteFolderRequest,
    private val srcFolder: Folder,
    private val viewModel: MyListActionsViewModel
) : Function1<ResponseBody, Unit> {

    // Runs the body through the crash-handling aspect of the product module
    override fun invoke(it: ResponseBody) {
        try {
            val point = Factory.makeJP(staticPart, this, this, it)
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolderVisibility1AjcClosure3(arrayOf<Any?>(this, it, point))
            // The aspect reaches Closure3.run only by proceeding this linked join point, and the
            // unlink in finally removes the link either way.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        } catch (e: Exception) {
            // Catches only Exception, so an Error from either interceptor still propagates.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListActionsViewModel.kt", MyListActionsViewModelUpdateFolderVisibility1::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel\$updateFolderVisibility\$1",
                    "okhttp3.ResponseBody", "it", "", "void"
                ), 111
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: MyListActionsViewModelUpdateFolderVisibility1, it: ResponseBody, point: JoinPoint) {
            try {
                // A null id or item count on the source folder is replaced by a default; for id
                // "7" and itemsCount null, the call is mapToFolder("7", 0).
                val folder = lambda.favoriteFolderRequest.mapToFolder(lambda.srcFolder.id ?: "", lambda.srcFolder.itemsCount ?: 0)
                lambda.viewModel._updateFolderVisibilityResponse.postValue(ViewData(ViewData.Status.SUCCESS, folder))
            } catch (e: Exception) {
                // A mapping failure skips the post, and any failure here is reported and not
                // rethrown.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module
        @JvmStatic
        internal fun invokeAdvised(lambda: MyListActionsViewModelUpdateFolderVisibility1, it: ResponseBody, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolderVisibility1AjcClosure1(arrayOf<Any?>(lambda, it, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
