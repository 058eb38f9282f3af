/*
 * Shows a centered, fixed-width popup inflated from new_home_corner_dialog. Its description and
 * button text come from the given string resource ids, and tapping the button dismisses it. The
 * window is returned so the caller can dismiss it later; null means building or showing it threw.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

fun showPopUp(context: Context, view: View, des: Int, positive: Int): PopupWindow? {
    try {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.new_home_corner_dialog, null, true) as ViewGroup

        // 280dp is scaled by screen density, e.g. 560 px at density 2.0, while the height wraps
        // the content.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280.0f, context.resources?.displayMetrics).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true // lets tap outside to dismiss the window
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        val drawable = ColorDrawable(Color.TRANSPARENT)
        // The background is transparent, so only the inflated layout's own drawing is visible.
        popupWindow.setBackgroundDrawable(drawable)

        popupView.findViewById<TextView>(R.id.description).text = context.getString(des)
        popupView.findViewById<TextView>(R.id.positive_button).text = context.getString(positive)

        popupView.findViewById<TextView>(R.id.positive_button).setOnClickListener {
            try {
                popupWindow.dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "showPopUp\$lambda\$0", util = "Commons", exception = e)
            }
        }

        // view only supplies the window token, and offsets 0,0 keep the popup exactly centered on
        // screen.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        return popupWindow
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "showPopUp", util = "Commons", exception = e)
    }
    return null
}
