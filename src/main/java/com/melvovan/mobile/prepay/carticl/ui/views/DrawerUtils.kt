/*
 * Sizes and expands a Material bottom sheet dialog to 80 % of the screen height minus the status
 * bar. onDrawerCreateDialog only installs listeners, so the resizing happens when the dialog is
 * shown, and it must be called before show() to take effect. It relies on calculate80PercentHeight
 * and getStatusBarHeight, which both fall back to 0 on failure.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.Window
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils

object DrawerUtils {

    @JvmStatic
    fun calculate80PercentHeight(context: Context): Int {
        try {
            val displayMetrics = context.resources.displayMetrics
            // Multiplying before dividing keeps integer precision: 2400 gives 1920, and 2399 gives
            // 19192 / 10 = 1919.
            return displayMetrics.heightPixels * 8 / 10
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculate80PercentHeight", e, "Checkout")
        }
        return 0
    }

    /**
     * Tricky way to get the status bar's height.
     *
     * @param window is used to get DecorView
     * @return the height of status bar, or 0 if can't get it.
     */
    @JvmStatic
    fun getStatusBarHeight(window: Window?): Int {
        try {
            val rectangle = Rect()
            // When window or its decor view is null, the rect stays empty and 0 is returned.
            window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
            return rectangle.top
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStatusBarHeight", e, "Checkout")
        }
        return 0
    }


    @JvmStatic
    fun onDrawerCreateDialog(bottomSheetDialog: BottomSheetDialog, activity: Activity?) {
        try {
            // Returning false leaves every key event to the dialog's default handling.
            bottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
                false
            }
            bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
                try {
                    // design_bottom_sheet is the Material container that holds the sheet content;
                    // without it the state and height steps are skipped.
                    val bottomSheet =
                        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                    val bottomSheetBehavior = if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet)
                    } else null
                    // Opens the sheet fully at once instead of at its peek height.
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    if (activity != null) {
                        val layoutParams = bottomSheet?.layoutParams
                        if (layoutParams != null) {
                            // For example, a 2400 px screen with an 80 px status bar gives 1920 -
                            // 80 = 1840 px.
                            val heightPx =
                                calculate80PercentHeight(activity) - getStatusBarHeight(activity.window)
                            layoutParams.height = heightPx
                            // Assigning layoutParams back is what makes the view apply the new
                            // height.
                            bottomSheet?.layoutParams = layoutParams
                        }
                    }

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onDrawerCreateDialog\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDrawerCreateDialog", e, "Checkout")
        }
    }
}
