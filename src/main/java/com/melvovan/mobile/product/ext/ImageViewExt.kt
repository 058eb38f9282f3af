/*
 * Loads a user's avatar from a list of thumbnail sizes into an ImageView, and opens the image
 * slideshow activity for review images. Both functions catch any exception and report it to the
 * shared handler instead of throwing.
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.ImageSlideoutActivity
import com.melvovan.mobile.product.reviews.models.profile.Thumbnail

/**
 * Indexes into the thumbnail list given to loadUserThumbnail, used as its type argument.
 */
const val SMALL = 0
const val MIDDLE = 1
const val LARGE = 2

fun ImageView.loadUserThumbnail(imageUrl: List<Thumbnail>?, type: Int = MIDDLE) {
    try {
        imageUrl?.let {
            val url: String?
            url = if (imageUrl.isNotEmpty()) {
                // Falls back to the first entry when the list is too short for the requested size.
                // For example, two thumbnails with type LARGE (2) uses index 0.
                if (imageUrl.size > type) imageUrl[type].fullPath else imageUrl[0].fullPath
            } else null
            url?.let {
                // A null list, an empty list or a null path loads nothing, so the view keeps
                // whatever it showed before.
                loadImage(it, ImageOptions.getCircle().placeholder(R.drawable.avatar_default))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("loadUserThumbnail", e, "Product")
    }
}

/**
 * Passes the URLs, the starting index and a localized title to the slideshow as intent extras.
 */
fun previewImages(context: Context, imageUrls: ArrayList<String>, index: Int) {
    try {
        val intent = Intent(context, ImageSlideoutActivity::class.java)
        intent.putStringArrayListExtra("imgUrls", imageUrls)
        intent.putExtra("index", index)
        intent.putExtra(
            "title",
            context.resources.getString(R.string.ids_lbl_review_images)
        )
        context.startActivity(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("previewImages", e, "Product")
    }
}
