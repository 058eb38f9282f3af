/*
 * Shows a single-button notice dialog with a caller-supplied title and message on the
 * notification_dialog layout. newInstance builds the dialog and attaches either the caller's
 * OnDialogAction or a default one, and onAttach closes the dialog if no action is set. init then
 * fills in the OK label, title and message and hides mButton0. newInstance and each override catch
 * their own exceptions and report them to HandleExceptionUtils under "Checkout" rather than
 * letting them propagate.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveConfirmationDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class NotificationDialog(val title: String? = null, val message: String? = null) : LeaveConfirmationDialog() {
    companion object {
        fun newInstance(title: String, message: String, onDialogAction: OnDialogAction? = null): CustomDialogFragment2? {
            try {
                // Default action for callers that pass none: only the second button callback does
                // anything, and it dismisses the dialog.
                val list = object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.dismiss()
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("onButton2", ex, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {
                    }
                }
                val me = NotificationDialog(title, message)
                // The caller's action wins, and the default keeps onDialogAction non-null so that
                // onAttach does not dismiss dialogs built here.
                me.onDialogAction = onDialogAction ?: list
                return me;
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex, "Checkout")
                // A null return means construction failed, so callers must check the result before
                // showing it.
                return null
            }
        }
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // Dismiss when no dialog action is set
            if (onDialogAction == null) {
                dismiss()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onAttach", ex, "Checkout")
        }
    }

    override fun init() {
        try {
            super.init()
            // Button label
            if (activity != null) {
                setButton1(getString(R.string.ids_btn_ok))
                setTitle(title)
                setMessage(message)
                // mButton0 is hidden, so the dialog shows the OK button set as button1.
                mButton0.visibility = View.GONE
                mMessageTextView.setTextIsSelectable(false)
            }
            // The ripple foreground is applied even when activity is null, outside the text setup
            // block.
            RippleUtil.setForeground(context, mDialogContentView as View)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("init", ex, "Checkout")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.notification_dialog
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getLayout", ex, "Checkout")
        }
        // Reached only if the try throws; 0 is not a valid Android resource id.
        return 0
    }

}
