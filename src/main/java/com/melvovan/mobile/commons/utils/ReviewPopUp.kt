/*
 * Shows a 280 dp wide popup centred on screen with a badge image, a title, a description and a
 * button that closes it. Nothing is shown when the context is null, and any exception while
 * building or showing the popup goes to HandleExceptionUtils.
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
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.Utils

fun showReviewBadgePopUp(context: Context?, view: View, title: String?, des: String?, imgId: Int) {
    try {
        var popupWindow: PopupWindow?
        context?.let {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With a null parent the attach flag has no effect; if the layout root is not a
            // ViewGroup the cast yields null, the popup gets no content, and every view lookup
            // below is skipped.
            val sortPopup = layoutInflater.inflate(R.layout.badge_tooltip_dialog, null, true) as? ViewGroup
            // Converts 280 dp to pixels using the screen density, so a density of 2.0 gives 560
            // px.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280f, context.resources.displayMetrics).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val focusable = true
            popupWindow = PopupWindow(sortPopup, width, height, focusable)
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            sortPopup?.let {
                val imageView: ImageView? = it.findViewById(R.id.iv_badge)
                imageView?.setImageDrawable(Utils.getDrawable(context, imgId))
            }

            sortPopup?.let {
                val tvTitle: TextView? = it.findViewById(R.id.tv_badge)
                tvTitle?.text = title
            }

            sortPopup?.let {
                val tvDes: TextView? = it.findViewById(R.id.description)
                tvDes?.text = des
            }

            sortPopup?.let {
                val tv: TextView? = it.findViewById(R.id.positive_button)

                // The click handler reads the popupWindow variable captured from the enclosing
                // block, so it closes this same popup.
                tv?.setOnClickListener {
                    try {
                        popupWindow?.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showReviewBadgePopUp\$lambda\$0\$0", e, "Commons")
                    }
                }
            }

            // The anchor view only supplies the window; Gravity.CENTER with zero offsets centres
            // the popup in that window.
            popupWindow!!.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showReviewBadgePopUp", e, "Commons")
    }
}
