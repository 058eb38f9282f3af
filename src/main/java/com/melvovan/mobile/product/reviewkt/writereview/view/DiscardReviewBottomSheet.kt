/*
 * Shows a bottom-sheet dialog that asks whether to discard a review or keep writing it.
 * onCreateDialog styles the sheet and opens it fully expanded once it is shown. onCreateView
 * inflates the binding, onViewCreated wires the three buttons to it, and onDestroyView clears it.
 * Close and Continue only dismiss the sheet, while Discard dismisses it and then calls the
 * listener.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.BottomDiscardReviewPopupBinding

class DiscardReviewBottomSheet(
    private val discardReviewListener: DiscardReviewListener? = null
) : BottomSheetDialogFragment() {
    companion object {
        /**
         * Gap kept above the sheet; the peek height is the screen height minus this value.
         */
        private val topOffset = 40.px
    }

    /** Reference to the view binding, it will be null outside of Fragment's view lifecycle. */
    var binding: BottomDiscardReviewPopupBinding? = null
        private set

    /**
     * A non-null bundle means the fragment was re-created; a framework-created instance gets the
     * default null listener, so the sheet closes itself. dismissAllowingStateLoss avoids the
     * exception a plain dismiss throws once state has been saved.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", ex, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If inflation fails, the binding stays null, null is returned and the dialog shows no
        // content.
        return try {
            binding = BottomDiscardReviewPopupBinding.inflate(inflater)
            binding?.root
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateView", ex, "Product")
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast gives access to
            // its sheet container.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The sheet container is looked up when the dialog shows, once its views are in place.
            dialog.setOnShowListener {
                try {
                    val bottomSheet = dialog.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) as FrameLayout?
                    bottomSheet?.setBackgroundResource(R.drawable.bg_options_bottom_sheet)
                    val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                    if (behavior != null) {
                        val displayMetrics = resources.displayMetrics
                        // With skipCollapsed, dragging down hides the sheet instead of stopping at
                        // the peek height.
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // For example, on a 2000 px tall screen the peek height is 2000 minus
                        // topOffset.
                        behavior.peekHeight = displayMetrics.heightPixels - topOffset
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", ex, "Product")
                }
            }
            dialog
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", ex, "Product")
            // A Dialog must be returned, so the error is logged and then rethrown rather than
            // swallowed.
            throw ex
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // The isAdded check prevents a second tap from dismissing a fragment that is already
            // detached.
            binding?.ivCloseReview?.setOnClickListener {
                try {
                    if (isAdded) dismiss()
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", ex, "Product")
                }
            }
            binding?.tvContinueReview?.setOnClickListener {
                try {
                    if (isAdded) dismiss()
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", ex, "Product")
                }
            }
            binding?.tvDiscardReview?.setOnClickListener {
                try {
                    if (isAdded) {
                        // The sheet is asked to close first, and the listener runs after that;
                        // with no listener, Discard only closes the sheet.
                        dismiss()
                        discardReviewListener?.onDiscard()
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", ex, "Product")
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", ex, "Product")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Dropping the binding lets the destroyed view tree be collected while the fragment
            // object lives on.
            binding = null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", ex, "Product")
        }
    }
}
