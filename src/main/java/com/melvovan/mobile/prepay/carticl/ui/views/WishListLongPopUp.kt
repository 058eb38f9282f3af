/*
 * Opens a focusable pop-up with a manage action and a remove action, centred over the window of
 * the view it is called on. It returns the PopupWindow, or null after reporting an error.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal fun View.showWishlistLongClickPopUp(
        context: Context,
        manageItem: () -> Unit,
        deleteProduct: () -> Unit,

        ): PopupWindow? {
    return try {

        val view: ViewGroup = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.wishlist_long_press_popup, null, true) as ViewGroup

        // 152dp is turned into pixels for this screen, for example 304 px at density 2; the final
        // true makes the pop-up focusable.
        val window = PopupWindow(
                view,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        152f,
                        context.resources.displayMetrics
                ).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        )

        view.findViewById<View>(R.id.manage_item).setOnClickListener {
            try {
                manageItem.invoke()
                // dismiss runs after the action in the same try, so if the action throws, the
                // pop-up stays open.
                window.dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showWishlistLongClickPopUp\$lambda\$0", (e), "Checkout")
            }
        }

        view.findViewById<View>(R.id.product_remove).setOnClickListener {
            try {
                deleteProduct.invoke()
                window.dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showWishlistLongClickPopUp\$lambda\$1", (e), "Checkout")
            }
        }

        // The receiver view only supplies the window; CENTER with zero offsets places the pop-up
        // in its middle.
        window.showAtLocation(this, Gravity.CENTER, 0, 0)

        window

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showWishlistLongClickPopUp", (e), "Checkout")

        null
    }
}
