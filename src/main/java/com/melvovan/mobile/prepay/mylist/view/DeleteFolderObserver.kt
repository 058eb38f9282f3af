/*
 * Reacts to a finished folder deletion by setting RESULT_OK on the hosting activity and then
 * closing it through the fragment.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver

class DeleteFolderObserver(private val fragment: MyListFragment, activity: FragmentActivity) :
    BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
    override fun onComplete(data: Boolean) {
        try {
            // Every completion closes the screen, whatever its Boolean value. If the fragment is
            // detached, setResult is skipped but finishActivity still runs.
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Checkout")
        }
    }
}
