/*
 * Shows a popup with a copy action, 152 dp wide and as tall as its content, centered in the window
 * of the view it is called on. Choosing copy runs copyItem and then closes the popup. The returned
 * window lets the caller close it sooner.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melvovan.mobile.prepay.R

fun View.showSharedWishlistLongClickPopUp(context: Context, copyItem: () -> Unit): PopupWindow? {
    
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(R.layout.shared_wishlist_long_press_popup, null, true) as ViewGroup
    // Converts 152 dp to pixels for this screen's density; e.g. at density 3 this gives 456 px.
    val widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 152f, context.resources.displayMetrics).toInt()
    val heightInPx = ViewGroup.LayoutParams.WRAP_CONTENT
    val popupWindow = PopupWindow(popupView, widthInPx, heightInPx, true)
    
    popupView.findViewById<View>(R.id.copy_item).setOnClickListener {
        copyItem.invoke()
        popupWindow.dismiss()
    }
    
    popupWindow.showAtLocation(this, Gravity.CENTER, 0, 0)
    return popupWindow
}
