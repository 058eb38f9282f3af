/*
 * Builds a two-button dialog, yes and ask me later, about promotional push notifications. bindView
 * reads the labels that init hands to the buttons, and onStart widens the window to the screen
 * minus margins.
 */
package com.melvovan.mobile.commons.views.dialog

import android.util.DisplayMetrics
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.extentions.anko.windowManager

class RegisterForPromoPushNotificationsDialog : CustomDialogFragment2() {
    /**
     * Both labels are lateinit, so init throws if it runs before bindView has set them.
     */
    lateinit var yesButtonLabel: String
    lateinit var askLaterButtonLabel: String

    override fun init() {
        setButton0(yesButtonLabel)
        setButton1(askLaterButtonLabel)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        yesButtonLabel = view.resources.getString(R.string.yes)
        askLaterButtonLabel = view.resources.getString(R.string.btn_ask_me_later)
    }

    override fun getLayout() = R.layout.register_for_promo_push_notifications_dialog
    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        resizeFragment()
    }

    private fun resizeFragment() {
        // With no context, window manager or window, the dialog keeps its default size.
        val context = context ?: return
        val displayMetrics = DisplayMetrics()
        val display = context.windowManager?.defaultDisplay ?: return
        display.getMetrics(displayMetrics)
        // Screen width minus a margin on each side
        val width = displayMetrics.widthPixels - NonBusinessUtils.dpToPx(MARGIN_SIZE_DP * 2)
        val dialogWindow = dialog?.window ?: return
        // Only the width changes; the height keeps its current value.
        dialogWindow.setLayout(width, dialogWindow.attributes.height)
    }

    companion object {
        /**
         * Attaches the caller's action handler before returning the dialog.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = RegisterForPromoPushNotificationsDialog()
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }

        const val MARGIN_SIZE_DP = 24
    }
}
