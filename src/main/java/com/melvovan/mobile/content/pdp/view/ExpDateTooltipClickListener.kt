/*
 * Shows the expiration-date tip in a HelpfulTipPopupWindow when clicked.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.ImageView
import com.melvovan.R
import com.melvovan.mobile.content.review.dialog.HelpfulTipPopupWindow

internal class ExpDateTooltipClickListener(
    private val imageView: ImageView,
    private val fragment: ProductDetailFragmentV3RKt
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The popup anchors to the stored image view, not the clicked view, and takes its text
        // from the fragment's resources.
        imageView.context?.let {
            HelpfulTipPopupWindow(
                it,
                imageView,
                fragment.getString(R.string.ids_text_expiration_date)
            ).show()
        }
    }

}
