/*
 * Applies an edited folder to the my-list screen: it may show a settings-updated toast, then makes
 * the folder the selected one and refreshes the description and the selected-folder view.
 * onComplete puts this observer, the folder and a join point into an
 * EditFolderObserverAjcClosure3, whose run calls onComplete_aroundBody2. That method builds an
 * EditFolderObserverAjcClosure1, whose run calls onComplete_aroundBody0, so the body runs only if
 * both CrashHandleAspect interceptions proceed.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.product.R

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class EditFolderObserver(private val fragment: MyListFragment, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<Folder, Throwable>(activity) {

    // Runs the product-module aspect, which proceeds into the legacy-module aspect, which runs the body.
    override fun onComplete(folder: Folder) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, folder)
        val aspect = CrashHandleAspect.aspectOf()
        // The folder needs no boxing since it is already an object; the slot order observer,
        // folder, point must match the closure's casts.
        val closure = EditFolderObserverAjcClosure3(arrayOf<Any?>(this, folder, point))
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("MyListFragment.kt", EditFolderObserver::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.mylist.view.MyListFragment\$editFolderObserver\$1",
                        "com.melvovan.mobile.content.mylist.model.Folder", "folder", "", "void"
                    ),
                    0
                )
            }

        @Suppress("LongMethod", "NestedBlockDepth")
        @JvmStatic
        fun onComplete_aroundBody0(observer: EditFolderObserver, folder: Folder, point: JoinPoint) {
            try {
                val fragment = observer.fragment
                // The toast is only considered when the current folder has no share type or share type 0
                if (fragment.selectedFolder?.shareType == null
                    || fragment.selectedFolder?.shareType == 0
                ) {
                    // For example, a previous folder with share type 0 or none, plus an edited
                    // folder with share type 1 and a non-blank id, gives the toast; share type 2,
                    // or a blank id, gives none.
                    if (folder.shareType == 1) {
                        if (!folder.id.isNullOrBlank()) {
                            val toastMessage = ToastMessageView(fragment.requireContext())
                            toastMessage.setMessage(R.string.ids_lbl_settings_updated)
                            toastMessage.show(fragment.activity, fragment.getScreenTopOffset())
                        }
                    }
                }
                // This is assigned only after the check, which needs the previous folder's share
                // type; moving it earlier would compare the edited folder with itself.
                fragment.selectedFolder = folder
                fragment.showDescription(true)
                fragment.binding.vSelectedFolder.setSelectedFolder(folder)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onComplete", ex)
            }
        }

        @JvmStatic
        fun onComplete_aroundBody2(observer: EditFolderObserver, folder: Folder, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = EditFolderObserverAjcClosure1(arrayOf<Any?>(observer, folder, point))
            // This uses the same linking as onComplete, but for the legacy-module interception;
            // unlink in finally runs even when the aspect throws.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
