/*
 * Handles the buttons of a notice dialog for OrderASFragment. Button 2 dismisses the dialog and
 * opens url through a browser chooser, button 1 only dismisses it, and button 3 does nothing.
 * Buttons 1 and 2 first check that the fragment is still added, so taps after it is detached do
 * nothing.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils

internal class ImportantNoticeDialogAction(
    private val fragment: OrderASFragment,
    private val url : String,
    private val activity : FragmentActivity,
) : OnDialogAction {

    override fun onButton2(dialog: DialogFragment?) {
        try {
            if (!fragment.isAdded) {
                return
            }
            dialog?.dismiss()
            try {
                // A malformed url or a failed launch is caught by the inner catch and logged to
                // analytics with the url, so it never reaches the outer handler.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.data = Uri.parse(url)
                // A null result means no app can view the url, so a toast is shown instead of
                // starting the chooser.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Choose Browser"))
                } else {
                    Utils.showToastMessage(activity, "Browser not found")
                }
            } catch (throwable: Throwable) {
                AnalyticsUtil.getInstance()
                    .logEvent("Failed to parse the tracking url. URL:" + url)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    override fun onButton1(dialog: DialogFragment?) {
        try {
            if (fragment.isAdded) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton3(dialog: DialogFragment?) = Unit

}
