package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

/**
 * The review reward tooltip of My Reviews: a dialog with the "title" and "message" arguments
 * (the message read as HTML when "isHtml" is set) and an OK button.
 */
class RewardToolTipFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val message = arguments?.getString("message").orEmpty()
        val text: CharSequence = if (arguments?.getBoolean("isHtml") == true) {
            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            message
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
