/*
 * A no-argument click handler that starts the image slideout activity. It passes the full list of
 * review image URLs, the tapped position as "index" and the localized review-images label as the
 * title. It needs a Context that can start activities.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.content.Context
import android.content.Intent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.ImageSlideoutActivity

class ReviewImageClickAction(
    private val context: Context,
    private val images: ArrayList<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ImageSlideoutActivity::class.java)
        intent.putStringArrayListExtra("imgUrls", images)
        intent.putExtra("index", index)
        intent.putExtra("title", context.getString(R.string.ids_lbl_review_images))
        context.startActivity(intent)
    }
}
