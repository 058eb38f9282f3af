/*
 * Handles the three buttons of an order-cancelled dialog. The first button closes the dialog, logs
 * an order-cancelled analytics event and finishes the host activity with an OK result. The other
 * two buttons do nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.app.Activity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class CancelSuccessDialogListener(private val activity: FragmentActivity) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        AnalyticsUtil.getInstance()
            .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_CANCELLED).build())
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        // do nothing
    }

    override fun onButton3(dialogFragment: DialogFragment) {
        // do nothing
    }
}
