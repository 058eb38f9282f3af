/*
 * Reacts to the outcome of a folder selection. On success it closes the selector with the
 * activity's request code. On error it shows a generic error toast. Exceptions in either path go
 * to HandleExceptionUtils, tagged with the method name.
 */
package com.melvovan.mobile.product.wishlist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.product.R

/**
 * WishList 폴더 선택 완료 처리 Observer
 */
class FolderSelectCompleteObserver(private val activity: FolderSelectActivityR): BaseAndroidLifecycleObserver<String, Throwable>(activity) {

    override fun onComplete(message: String?) {
        try {
            activity.finishFolderSelector(activity.mRequestCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }

    }

    override fun onGetErrorMessage(e: Throwable?) {
        try {
            // The incoming error is not used, so every failure shows the same string.
            activity.showToastMessage(activity.getString(R.string.ids_ttl_error_a))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", e)
        }

    }
}
