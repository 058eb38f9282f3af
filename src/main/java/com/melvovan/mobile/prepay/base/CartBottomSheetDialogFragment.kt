/*
 * A checkout bottom sheet that opens fully expanded, skips the collapsed state and draws its sheet
 * container with a transparent background. onCreateDialog adds a show listener that finds the
 * Material sheet container, keeps its behavior in the private field and runs the overridable
 * setBehavior extension on it. onViewCreated applies bottom padding and onStart adjusts navigation
 * bar contrast for edge-to-edge drawing. Each override catches its own exceptions and reports them
 * under the Checkout tag instead of throwing.
 */
package com.melvovan.mobile.prepay.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R

open class CartBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The BottomSheetDialogFragment applies this theme resource when it builds the dialog. If
     * reading it throws, 0 is returned.
     */
    override fun getTheme(): Int {
        return try {
            R.style.CartBottomSheetDialogTheme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Checkout")
            0
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; if
            // anything fails, the plain dialog is returned after the exception is reported.
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The sheet container is looked up in the show listener, when the dialog's content is
            // in place. The listener runs on every show, so setBehavior is applied again each time
            // the dialog appears.
            dialog.setOnShowListener {
                try {
                    try {
                        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        // If the container is not found, behavior stays null and setBehavior is
                        // skipped. The inner catch logs to analytics, and the outer catch reports
                        // anything the logging itself throws.
                        behavior =
                            bottomSheet?.apply { setBackgroundColor(Color.TRANSPARENT) }
                                ?.let { BottomSheetBehavior.from(it) }
                        behavior?.let { it.setBehavior() }
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // A dialog must be returned; the plain one stands in.
            super.onCreateDialog(savedInstanceState)
        }
    }

    /**
     * super.onStart runs first so the dialog and its window exist before the contrast is adjusted.
     * A missing window skips the adjustment.
     */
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
            EdgeToEdgeUtils.applyBottomPadding(view, isDefaultEdgeToEdgePaddingEnabled())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    /**
     * Subclasses override this to change the sheet's behavior. With skipCollapsed and isHideable
     * both set, a downward drag from the expanded state hides the sheet instead of stopping at the
     * peek height.
     */
    protected open fun BottomSheetBehavior<*>.setBehavior() {
        try {
            isCancelable = true
            skipCollapsed = true
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            // Limit the sheet to the screen height, with a fixed fallback when no context is attached
            maxHeight = context?.resources?.displayMetrics?.heightPixels ?: 1080
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBehavior", e, "Checkout")
        }
    }

    /**
     * onViewCreated passes this flag to applyBottomPadding, and subclasses can override it to pass
     * false.
     */
    open fun isDefaultEdgeToEdgePaddingEnabled() = true

    /**
     * Set only by the show listener. It is null before the first show, or when the sheet container
     * is missing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
}
