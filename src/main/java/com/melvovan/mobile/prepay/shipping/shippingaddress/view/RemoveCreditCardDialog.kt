/*
 * Asks the user to confirm deleting a saved card. It hides the title, takes its message from the
 * arguments when one is given, and sets its own cancel and delete labels.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.view.View
import androidx.core.view.isVisible
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.RippleUtil

class RemoveCreditCardDialog : RemoveItemDialog() {

    override fun init() {
        super.init()
        activity?.let {
            // The title view is hidden entirely instead of being given a text.
            view?.findViewById<View>(R.id.title)?.let {
                it.isVisible = false
            }
            // The "content" argument becomes the message when the caller supplied it. Otherwise
            // the default confirmation text is used.
            setMessage(arguments?.getString("content") ?: requireContext().getString(R.string.ids_msg_delete_credit_card_confirmation))
            // Both buttons are set again with this module's strings after the base class has set
            // them.
            setButton0(context?.getString(R.string.ids_btn_cancel))
            setButton1(context?.getString(R.string.ids_lnk_delete))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return RemoveCreditCardDialog().also { it.onDialogAction = onDialogAction }
        }
    }
}
