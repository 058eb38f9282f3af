/*
 * Shows a one-button notice with a title and message, built on the layout and button handling
 * inherited from LeaveConfirmationDialog. newInstance creates the dialog and sets a handler:
 * either the caller's, or a default whose onButton2 dismisses the dialog and whose other callbacks
 * do nothing. onAttach then dismisses any instance that reaches attachment without a handler.
 * After that, init fills in the OK button, title and message. Every step logs exceptions under
 * "Checkout" instead of throwing them.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveConfirmationDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class NotificationDialog(val title: String? = null, val message: String? = null) : LeaveConfirmationDialog() {

    companion object {
        /**
         * Returns null only when building the dialog or setting its handler throws, and the
         * exception is logged first.
         */
        fun newInstance(title: String, message: String, onDialogAction: OnDialogAction? = null): CustomDialogFragment2? {
            try {
                return NotificationDialog(title, message).apply {
                    setOnDialogAction(
                        onDialogAction
                            ?: object : OnDialogAction {
                                override fun onButton1(dialogFragment: DialogFragment?) {
                                }

                                override fun onButton2(dialogFragment: DialogFragment?) {
                                    try {
                                        dialogFragment?.dismiss()
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                                    }
                                }

                                override fun onButton3(dialogFragment: DialogFragment?) {
                                }
                            }
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // An instance whose handler was never set, such as one not built through newInstance,
            // closes as soon as it attaches.
            if (onDialogAction == null) {
                dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Checkout")
        }
    }

    override fun init() {
        try {
            super.init()
            // The views are filled only while an activity is attached, because getString needs a
            // context. The ripple foreground is applied in either case.
            if (activity != null) {
                setButton1(getString(R.string.ids_btn_ok))
                setTitle(title)
                setMessage(message)
                // Hides the extra button so that only the OK button shows, and keeps the message
                // text from being selectable.
                mButton0.isVisible = false
                mMessageTextView.setTextIsSelectable(false)
            }
            RippleUtil.setForeground(context, mDialogContentView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.notification_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            // If returning the resource id ever throws, 0 is returned as the layout id.
            return 0
        }
    }
}
