/*
 * Shows a Material bottom sheet dialog whose content view is a ComposeView built in onCreateView.
 * onCreateDialog adds a show listener that clears the sheet container's background and expands it.
 * onCreateView makes the dialog window transparent and resizes it for the keyboard. Exceptions
 * thrown inside the try blocks go to HandleExceptionUtils with the method name and a Checkout tag
 * instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.view.promocode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class PromoCodeDrawerICL : BottomSheetDialogFragment(), CheckoutComponent {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            (view as? ComposeView)?.setContent {
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment's super call returns a BottomSheetDialog, so the cast holds;
        // it sits outside the try block.
        val bottomSheetDialog = dialog as BottomSheetDialog

        // Runs on every show of the dialog, once its layout exists, so the lookup of Material's
        // sheet container can succeed.
        bottomSheetDialog.setOnShowListener {
            try {
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                // If the container id is not found, the sheet keeps its default background and
                // state.
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Forces full height on show instead of the collapsed peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$2", e, "Checkout")
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            // DialogFragment builds the dialog before asking for the view, so the dialog is
            // normally present here; ADJUST_RESIZE shrinks the window when the keyboard opens so
            // fields in the sheet stay visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            val context = inflater.context
            ComposeView(context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            // With a null view the fragment has no content, and onViewCreated is not called.
            null
        }
    }
}
