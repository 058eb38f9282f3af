/*
 * Shows a dialog whose title and body come from its argument Bundle, and passes taps on its yes
 * and maybe-later buttons to a caller-supplied OnDialogAction.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class CommunicationEnableDialog : WiderDialog() {

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CommunicationEnableDialog {
            val communicationEnableDialog = CommunicationEnableDialog()
            communicationEnableDialog.arguments = bundle
            communicationEnableDialog.onDialogAction = onDialogAction
            return communicationEnableDialog
        }
    }

    /**
     * Every step goes through the safe-call on view, so if no view exists, no text or listener is
     * set; a missing key sets null text.
     */
    override fun init() {
        val title = arguments?.getString(EXTRA_TITLE)
        val content = arguments?.getString(EXTRA_CONTENT)
        view?.findViewById<TextView>(R.id.tv_title)?.text = title
        view?.findViewById<TextView>(R.id.tv_content)?.text = content

        // Each listener passes this dialog to the callback; if onDialogAction is null, a tap does
        // nothing.
        view?.findViewById<TextView>(R.id.tv_yes)
                ?.setOnClickListener { onDialogAction?.onButton1(this) }

        view?.findViewById<TextView>(R.id.tv_maybe_later)
                ?.setOnClickListener { onDialogAction?.onButton2(this) }
    }

    /**
     * The layout needs tv_title, tv_content, tv_yes and tv_maybe_later; if an id is missing, init
     * skips that step.
     */
    override fun getLayout(): Int = R.layout.communication_enable_dialog
}
