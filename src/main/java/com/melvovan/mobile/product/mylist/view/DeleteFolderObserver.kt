/*
 * Handles the end of a folder deletion on the my-list screen: it shows a list-deleted toast, then
 * asks the fragment's view models for the initial page, a cleared sort and the default folder.
 * onComplete wraps itself in an AspectJ join point and a DeleteFolderObserverAjcClosure3, then
 * passes both to CrashHandleAspect's product-module interception. onComplete_aroundBody2 repeats
 * that wrapping with DeleteFolderObserverAjcClosure1 for the legacy-module interception.
 * onComplete_aroundBody0 does the actual work.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.R

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DeleteFolderObserver(private val fragment: MyListFragment, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {

    // Runs the product-module aspect, which proceeds into the legacy-module aspect, which runs the body.
    override fun onComplete(success: Boolean) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, Conversions.booleanObject(success))
        val aspect = CrashHandleAspect.aspectOf()
        // State order is observer, boxed flag, point, and a closure's run reads the slots by these
        // positions.
        val closure = DeleteFolderObserverAjcClosure3(
            arrayOf<Any?>(this, Conversions.booleanObject(success), point)
        )
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            // Releasing in finally keeps the link made above from outliving this call when the
            // aspect throws.
            closure.unlink()
        }
    }

    companion object {
        /**
         * This is built once for the class, and aspects reading it see onComplete(boolean success)
         * declared on MyListFragment's deleteFolderObserver class.
         */
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("MyListFragment.kt", DeleteFolderObserver::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.mylist.view.MyListFragment\$deleteFolderObserver\$1",
                        "boolean", "success", "", "void"
                    ),
                    306
                )
            }

        @Suppress("LongMethod")
        @JvmStatic
        fun onComplete_aroundBody0(observer: DeleteFolderObserver, success: Boolean, point: JoinPoint) {
            try {
                val fragment = observer.fragment
                // requireContext throws when the fragment is detached; the catch turns that into a
                // handleException call and no view model is touched.
                val toastMessage = ToastMessageView(fragment.requireContext())
                toastMessage.setMessage(R.string.ids_txt_list_deleted)
                toastMessage.show(fragment.activity, fragment.getScreenTopOffset())
                // If getInitialPage throws, the catch also skips the sort reset and the
                // default-folder request, since each step runs only after the one before it
                // succeeds.
                fragment.myListActionsViewModel.getInitialPage()
                fragment.myListItemsViewModel.setSortBy(null)
                fragment.myListItemsViewModel.getDefaultFolder()
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onComplete", ex)
            }
        }

        @JvmStatic
        fun onComplete_aroundBody2(observer: DeleteFolderObserver, success: Boolean, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = DeleteFolderObserverAjcClosure1(
                arrayOf<Any?>(observer, Conversions.booleanObject(success), point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
