package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.warkiz.widget.SizeUtils
import org.koin.android.viewmodel.ext.android.sharedViewModel

class CheckoutPromoCodeDrawer : ComposeBottomSheetDialog() {

    /**
     * The view model is shared with the host activity, so the sheet shows the same discounts as
     * the order review screen.
     */
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        try {
            val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // Show the sheet fully expanded on a transparent background, capped 120dp below the screen height and not draggable
            dialog.setOnShowListener { di ->
                try {
                    // The container view may be absent, so every later step is null-safe and then
                    // does nothing.
                    val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a 2000px screen at density 3, 120dp is 360px, so the sheet height is
                    // capped at 1640px.
                    behavior?.maxHeight = NonBusinessUtils.getScreenHeight(context) - SizeUtils.dp2px(
                        context,
                        120f
                    )
                    behavior?.isDraggable = false
                } catch (e: Exception) {
                    // A failure while styling is logged and the dialog still shows with default
                    // sheet behaviour.
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$1", e)
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e)
            // If creation fails, null is returned after the failure is logged.
            return null
        }

    }


    @Composable
    override fun Content() {
        try {
            ICLTheme {
                // Discounts are read from the shared view model's current value.
                CheckoutPromoCodeDetail(orderReviewViewModel.discounts.value) {
                    try {
                        // Allowing state loss lets the close action work even after the host has
                        // saved its state.
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("Content", e)
        }

    }

}
