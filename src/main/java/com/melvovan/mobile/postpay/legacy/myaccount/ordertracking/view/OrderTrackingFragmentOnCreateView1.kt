/*
 * Copies the tracking number shown in the fragment's text view to the clipboard on click, using
 * the copied-message string, and does nothing when there is no text.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.utils.ClipUtil

internal class OrderTrackingFragmentOnCreateView1(
    private val fragment: OrderTrackingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            // Null text counts as length zero, so a null or empty field copies nothing.
            val length = textTrackingNumber.text?.length ?: 0
            if (length > 0) {
                ClipUtil.copyToClipboard(
                    context,
                    textTrackingNumber.text.toString(),
                    R.string.ids_app_track_number_copied
                )
            }
        }
    }
}
