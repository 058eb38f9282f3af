/*
 * Confirmation dialog for the wish list, built on CheckoutBaseDialog with its own layout, a cancel
 * label and a confirm label. newInstance attaches the OnDialogAction callback before returning the
 * dialog, so creating it there rather than through the constructor is what wires the callback up.
 */
package com.melvovan.mobile.prepay.wishlist

import android.view.View

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class WishListConfirmationDialog : CheckoutBaseDialog() {
    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = WishListConfirmationDialog()
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_wish_list_confirmation
    }

    override fun init() {
        super.init()
        // The setup is skipped when the dialog is not attached to an activity. Inside run,
        // getString resolves against the activity.
        activity?.run {
            setButton0(getString(R.string.ids_btn_cancel))
            setButton1(getString(R.string.ids_btn_confirm_a))

            // The close icon only dismisses the dialog; this handler never calls onDialogAction.
            mDialogContentView?.findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }

            RippleUtil.setForeground(context, mDialogContentView)
        }
    }
}
