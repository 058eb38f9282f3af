/*
 * Binds one review image into a RecyclerView row. It loads the image's large-size path, and it
 * shows the violation mask only when the item is flagged as not clean. A tap opens
 * ImageSlideoutActivity with the full list of large image URLs, the share link, the tapped
 * position as the start index, and a title string. Both the binding and the click handler catch
 * any exception and report it to HandleExceptionUtils under "Product", so a failure does not crash
 * the list.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view.previouslyreviewed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemReviewImageBinding
import com.melvovan.mobile.product.reviewkt.ImageSlideoutActivity
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

class ReviewImageViewHolder(private val binding: ItemReviewImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ImagesItem,
        position: Int,
        shareLink: String?,
        largeImageUrls: java.util.ArrayList<String>,
    ) {
        try {
            val context: Context = binding.root.context
            binding.reviewImage.setImageUrl(context, item.paths?.l)
            // The mask is shown only when the image is explicitly marked as not clean
            binding.reviewImageViolationMask.visibility = if (item.isClean != false) View.GONE else View.VISIBLE

            // The listener captures the context, position and lists from this bind call, and
            // setting it again on rebind replaces the previous listener.
            binding.root.setOnClickListener {
                try {
                    val intent = Intent(context, ImageSlideoutActivity::class.java)
                    intent.putStringArrayListExtra("imgUrls", largeImageUrls)
                    intent.putExtra("share_url", shareLink)
                    // The slideout treats position as an index into imgUrls, so tapping the third
                    // image (position 2) starts it at largeImageUrls[2].
                    intent.putExtra("index", position)
                    intent.putExtra("title", context.getString(R.string.ids_lbl_review_images))
                    context?.startActivity(intent)

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bind\$lambda\$0", e, "Product")
                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }

    }
}
