/*
 * Asks for a reminder title in a dialog with a title, a description, a text field, and cancel and
 * OK buttons. newInstance stores the Bundle as arguments so that init can prefill the field from
 * its "title" entry.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ReminderTitleDialog : CustomDialogFragment2() {
    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction, b: Bundle): CustomDialogFragment2? {
            try {
                return ReminderTitleDialog().apply {
                    this.onDialogAction = onDialogAction
                    arguments = b
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return null
            }
        }
    }

    override fun init() {
        try {
            super.setTitle(getString(R.string.ids_lbl_reminder_title))
            super.setMessage(getString(R.string.ids_txt_reminder_title_desc))
            // The first argument is the current "title", which is null when the bundle lacks it.
            // The second is the enter-reminder-title string.
            super.setEditText(
                arguments?.getString("title"),
                getString(R.string.ids_lbl_enter_reminder_title)
            )
            // The buttons are set last, so if an earlier setter throws, the catch leaves them
            // unset.
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_btn_ok))

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
