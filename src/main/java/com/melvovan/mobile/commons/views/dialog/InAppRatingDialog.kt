/*
 * Shows a rating prompt whose texts depend on a type passed through the fragment arguments, and
 * forwards its three button taps to a caller-supplied OnDialogAction. The factory sets the
 * callback on the fragment and puts the type in a Bundle. init then reads the type, fills the
 * texts and wires the buttons. View lookups are nullable, so when no view exists the text and
 * listener steps are skipped without error.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class InAppRatingDialog : WiderDialog() {
    companion object Factory {
        const val TYPE = "type"
        const val TYPE_PROACTIVE = 0
        const val TYPE_REACTIVE = 1
        /**
         * The callback is kept as a field on the fragment, and only the type goes into the
         * arguments Bundle.
         */
        fun newInstance(onDialogAction: OnDialogAction, type: Int): CustomDialogFragment2 {
            val frag = InAppRatingDialog()
            frag.onDialogAction = onDialogAction
            val args = Bundle()
            args.putInt(TYPE, type)
            frag.arguments = args
            return frag
        }
    }
    override fun init() {
        // This is null when arguments are absent and TYPE_PROACTIVE when the key is missing, so
        // only a stored 1 takes the reactive branch.
        when (arguments?.getInt(TYPE, TYPE_PROACTIVE)) {
            TYPE_REACTIVE -> {
                tv_content?.text = getString(R.string.ids_app_txt_enjoyapp_title)
                tv_rate?.text = getString(R.string.ids_app_btn_yes_rate)
                tv_leave_a_message?.text = getString(R.string.ids_app_btn_no_feedback)
            }
            // Proactive, missing arguments and unknown types all show the proactive texts
            else -> {
                tv_content?.text = getString(R.string.ids_app_txt_body_rate_a)
                tv_rate?.text = getString(R.string.ids_app_btn_rate)
                tv_leave_a_message?.text = getString(R.string.ids_app_btn_send_feedback)
            }
        }
        // Rate maps to onButton1, leave a message to onButton2 and cancel to onButton3, and each
        // receives this dialog.
        tv_rate?.setOnClickListener {
            onDialogAction?.onButton1(this)
        }
        tv_leave_a_message?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
        tv_cancel?.setOnClickListener {
            onDialogAction?.onButton3(this)
        }
    }
    override fun getLayout(): Int {
        return R.layout.in_app_rating_dialog
    }
}

// View lookups that the removed kotlinx.android.synthetic import gave (nullable, from the fragment's view)
private val InAppRatingDialog.tv_cancel: android.widget.TextView? get() = view?.findViewById(R.id.tv_cancel)
private val InAppRatingDialog.tv_content: android.widget.TextView? get() = view?.findViewById(R.id.tv_content)
private val InAppRatingDialog.tv_leave_a_message: android.widget.TextView? get() = view?.findViewById(R.id.tv_leave_a_message)
private val InAppRatingDialog.tv_rate: android.widget.TextView? get() = view?.findViewById(R.id.tv_rate)
