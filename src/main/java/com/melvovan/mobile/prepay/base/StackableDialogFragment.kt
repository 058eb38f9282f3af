/*
 * A base for checkout bottom sheets that stack, each optionally holding the DialogFragment it was
 * opened over. The dialog it builds picks a theme by platform level and expands when shown. Back
 * dismisses only this sheet, while cancel also cancels the sheet beneath; when that sheet is also
 * a StackableDialogFragment, the cancel passes on down the chain. Subclasses supply configDialog,
 * called on the new dialog before it is returned, and showBackButton, called from onViewCreated
 * only when a previous dialog exists.
 */
package com.melvovan.mobile.prepay.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.isAndroid15OrAbove
import com.melvovan.mobile.prepay.R

/**
 * A null previousDialog marks the bottom of the stack: no back button is shown and cancel stops
 * here.
 */
abstract class StackableDialogFragment(val previousDialog: DialogFragment? = null) :
    BottomSheetDialogFragment() {

    override fun onStart() {
        try {
            super.onStart()
            dialog?.window?.let {
                EdgeToEdgeUtils.adjustNavigationBarContrast(it, resources.configuration)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            if (previousDialog != null) {
                showBackButton()
            }
            EdgeToEdgeUtils.applyBottomPadding(view, isDefaultEdgeToEdgePaddingEnabled())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    abstract fun configDialog(dialog: BottomSheetDialog)

    abstract fun showBackButton()

    /**
     * This calls cancel rather than dismiss so that the overridden cancel runs and every sheet
     * below closes too. Nothing happens while the fragment is not added.
     */
    fun closeAll() {
        try {
            if (isAdded) {
                dialog?.cancel()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeAll", e, "Checkout")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            val theme = if (isAndroid15OrAbove()) {
                R.style.BottomSheetDialogThemeCheckout
            } else {
                R.style.BuyNowDrawer
            }
            // If the fragment has no context, context!! throws, and the catch below returns the
            // default dialog instead.
            object : BottomSheetDialog(context!!, theme) {
                // Back only closes this dialog, leaving the previous one in the stack open
                override fun onBackPressed() {
                    try {
                        this@StackableDialogFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
                    }
                }

                // Cancelling also cancels the dialog this one was stacked on
                override fun cancel() {
                    try {
                        super.cancel()
                        previousDialog?.dialog?.cancel()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("cancel", e, "Checkout")
                    }
                }
            }.apply {
                // A touch outside the sheet goes through cancel, so it closes the previous sheets
                // as well.
                setCanceledOnTouchOutside(true)
                setOnShowListener {
                    try {
                        val bottomSheet =
                            findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                        val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                        // Only the state is set here. Other behavior flags are left to the theme
                        // and to configDialog.
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0\$0", e, "Checkout")
                    }
                }
                // configDialog runs during creation, before the show listener ever fires.
                configDialog(this)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // A dialog must be returned; the plain one stands in.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * onViewCreated passes this flag to applyBottomPadding, and subclasses can override it.
     */
    open fun isDefaultEdgeToEdgePaddingEnabled() = true
}
