/*
 * Opens the write-review screen for the fragment's current product when clicked.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.mobile.content.reviewkt.WriteReviewActivity

internal class WriteReviewClickListener(
    private val fragment: ProductDetailFragmentV3RKt,
    private val reviewBtnTxt: String
) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Nothing happens without an activity; otherwise the screen starts for result with request
        // code 4, so the fragment's onActivityResult receives it.
        fragment.activity?.let {
            fragment.startActivityForResult(
                WriteReviewActivity.newIntent(
                    it,
                    fragment.mPidString,
                    null,
                    "s_pdp"
                ),
                4
            )
        }
    }
}
