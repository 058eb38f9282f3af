/*
 * Shows the shipping-weight tip in a HelpfulTipPopupWindow when clicked.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.ImageView
import com.melvovan.R
import com.melvovan.mobile.content.review.dialog.HelpfulTipPopupWindow

internal class WeightTooltipClickListener(
    private val fragment: ProductDetailFragmentV3RKt
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A detached fragment has a null context, so nothing is shown; requireView throws if the
        // fragment's view is gone.
        fragment.context?.let {
            HelpfulTipPopupWindow(
                it,
                fragment.requireView().findViewById<ImageView>(R.id.iv_weight_tooltip),
                fragment.getString(R.string.shipping_weight_info)
            ).show()
        }
    }

}
