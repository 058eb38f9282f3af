/*
 * Hosts PromoCodeDrawerICLRootNav inside a Material bottom sheet dialog. onCreateDialog builds the
 * sheet and, once it is shown, clears the sheet's background and opens it fully expanded.
 * onCreateView makes the window transparent, lets it resize for the keyboard, and returns an empty
 * ComposeView. onViewCreated then sets the Compose content on that view. The dialog must already
 * exist before onCreateView reaches its window.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

class PromoCodeDrawerICL : BottomSheetDialogFragment(), CheckoutComponent {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ComposeView)?.setContent { PromoCodeDrawerICLRootNav() }
    }

    override fun onDestroyView() {
        try { super.onDestroyView() } catch (e: Exception) { HandleExceptionUtils.handleException("onDestroyView", e, "Checkout") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet frame is looked up only after the dialog is shown, when its views exist. If
        // the frame is not found, nothing changes.
        dialog.setOnShowListener { _ ->
            try {
                dialog
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
                        bottomSheetView.setBackgroundColor(Color.TRANSPARENT)
                        BottomSheetBehavior.from(bottomSheetView)
                            .let { behavior ->
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                    }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The dialog was already created by onCreateDialog at this point. ADJUST_RESIZE lets the
        // window shrink above the soft keyboard instead of being covered by it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        val context = inflater.context

        // Content is set later, in onViewCreated. If this method returned any other view type, the
        // as? cast there would leave the view empty.
        return ComposeView(context)
    }
}
