/*
 * A confirmation dialog for reordering, built on CustomDialogFragment2 with a message and OK and
 * Cancel buttons. newInstance attaches the caller's OnDialogAction, and init fills in the texts
 * from the string resources of the host activity.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.myaccount.R

class ReorderDialog : CustomDialogFragment2() {
    companion object {

        fun newInstance(onDialogAction: OnDialogAction?): CustomDialogFragment2? {
            return try {
                (ReorderDialog().apply {
                    setOnDialogAction(onDialogAction)
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                null
            }
        }
    }

    override fun init() {
        try {
            // Without an attached activity, init returns without setting any text, because the
            // strings are read through the activity.
            val activity: FragmentActivity = activity ?: return
            setMessage(activity.getString(R.string.ids_msg_reorder_confirmation_a))
            setButton1(activity.getString(R.string.ids_btn_ok))
            setButton0(activity.getString(R.string.ids_btn_cancel))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }
}
