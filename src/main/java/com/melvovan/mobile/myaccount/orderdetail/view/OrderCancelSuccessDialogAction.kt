/*
 * Handles a three-button dialog built with a FragmentActivity. The first button dismisses the
 * dialog, logs an E_ORDERDETAIL_CANCELLED analytics event, then sets RESULT_OK and finishes the
 * activity, and the other two buttons do nothing.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.app.Activity.RESULT_OK
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class OrderCancelSuccessDialogAction(private val activity: FragmentActivity) :
    OnDialogAction {
    override fun onButton1(dialog: DialogFragment) {
        try {
            dialog.dismiss()
            // The event is logged before the activity finishes, so it is sent even though the
            // screen closes right after.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_CANCELLED)
                    .build()
            )
            activity.setResult(RESULT_OK)
            activity.finish()
        } catch (e: Exception) {
            // If dismissing or logging throws, the remaining steps are skipped, so the activity
            // stays open without a result.
            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
        }
    }

    override fun onButton2(dialog: DialogFragment) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
        }
    }

    override fun onButton3(dialog: DialogFragment) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
        }
    }
}
