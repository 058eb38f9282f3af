/*
 * Shows a cart item's long-press menu as a focusable popup, 152dp wide and centred in the anchor
 * view's window, and wires its move-to-list and remove entries to the card callback. The popup is
 * returned so the caller can keep or dismiss it.
 */
package com.melvovan.mobile.prepay.cart.helper

import com.melvovan.aop.plugin.HandleException
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartProductCardInterface

@HandleException(areaName = "Checkout")
fun View.showLongClickPopUp(
    context: Context,
    pid: String?,
    callback: CartProductCardInterface.CartProductCardCallback,
): PopupWindow? {
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflate the popup layout
    val viewGroup: ViewGroup = inflater.inflate(R.layout.cart_long_press_popup, null, true) as ViewGroup
    // Creating the PopupWindow
    val popup =
        PopupWindow(
            viewGroup,
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    152F,
                    context.resources.displayMetrics
                ).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true,
        )
    // Moving to the list needs a non-null pid; otherwise the tap does nothing and the popup stays
    // open.
    viewGroup.findViewById<View>(R.id.cart_move_to_list)?.apply {
        setOnClickListener {
            if (pid != null) {
                callback.moveToWishList(pid)
                popup.dismiss()
            }
        }
    }
    viewGroup.findViewById<View>(R.id.cart_remove)?.apply {
        setOnClickListener {
            // Removal needs pid to parse as an Int: "123" deletes item 123, while "abc" or null
            // leave the popup open.
            val id = pid?.toIntOrNull() ?: return@setOnClickListener
            callback.deleteSingleItem(id)
            popup.dismiss()
        }
    }
    // Displaying the popup centered over this view's window.
    popup.showAtLocation(this, Gravity.CENTER, 0, 0)
    return popup
}
