/*
 * Backs a RecyclerView of review images. Each image is either new (a local URI waiting for upload)
 * or existing (a URL with an asset ID). A new image shows a progress bar until updateData gives it
 * an upload file path. The overflow button sends the image URI to the write-review view, and
 * deleteData later removes the image with that URI. deletedImageAssetIds and getAddedPathsList
 * then report which existing images were removed and which uploads finished. Most methods report
 * their own exceptions through HandleExceptionUtils and do not throw.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.reviews.models.writereview.AddedImagesItem
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable

class UploadedReviewImagesAdapter(
        private val context: Context,
        private val writeReviewView: ReviewsContract.WriteReview.View
) : RecyclerView.Adapter<UploadedReviewImagesAdapter.ViewHolder>() {

    /**
     * The constructor that takes one argument marks an image as new. The constructor that takes
     * two arguments marks it as existing and stores its asset ID.
     */
    class UploadedReviewImageModel {
        var ugcImageFilePath: String? = null
        var imageUri: String? = null
        var assetId: String? = null
        /**
         * Only the constructors set this flag, and it decides whether the uploading state can ever
         * apply.
         */
        private var isNewImage: Boolean = false


        constructor(imageUri: String?) {
            this.isNewImage = true
            this.imageUri = imageUri
        }

        constructor(imageUrl: String?, assetId: String?) {
            this.isNewImage = false
            this.imageUri = imageUrl
            this.assetId = assetId
        }

        /**
         * Returns true only for a new image whose ugcImageFilePath is still null or empty. A new
         * image is uploading until updateData sets its path, and an existing image is never
         * uploading. If an exception occurs, it returns false.
         */
        fun isUploading(): Boolean {
            try {
                return isNewImage && StringUtil.isNullOrEmpty(ugcImageFilePath)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                        "isUploading", e, "Product",
                )

            }
            return false
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reviewImage: ImageView? = itemView.findViewById(R.id.review_image)
        var overflowButton: ImageView? = itemView.findViewById(R.id.overflow_button)
        var progressBar: View? = itemView.findViewById(R.id.progress_bar)
    }

    /**
     * The order of this list is the display order, and entries may be null.
     */
    private val list: MutableList<UploadedReviewImageModel?> = arrayListOf()

    /**
     * Collects the asset IDs of existing images removed through deleteData. Nothing in this
     * adapter clears it.
     */
    val deletedImageAssetIds = mutableListOf<String?>()

    /**
     * A failed inflation is reported and then rethrown, since RecyclerView takes no null holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.uploaded_review_image_item, parent, false)

            return ViewHolder(itemView)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            throw e
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = list[position]

            holder.overflowButton?.setImageDrawable(
                    IconicsDrawable(context).icon(melvoVanIconicFont.Icon.ihb_overflow).color(IconicsColor.colorInt(Color.WHITE))
            )

            holder.overflowButton?.setBackgroundResource(R.drawable.shape_dark_transparent)

            // Skips the image load entirely when the URI is null or empty.
            if (!StringUtil.isNullOrEmpty(item?.imageUri)) {
                runCatching {
                    // local images are loaded without the "file://" scheme prefix
                    (item?.imageUri ?: "").let { uri ->
                        if (uri.startsWith("file://")) uri.replace("file://", "") else uri
                    }.let { img ->
                        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, img, holder.reviewImage)
                    }
                }
            }

            // While an image is uploading, the progress bar takes the place of the overflow
            // button, so there is no delete click until the image has a path.
            if (item?.isUploading() == true) {
                holder.overflowButton?.visibility = View.GONE
                holder.progressBar?.visibility = View.VISIBLE
            } else {
                holder.overflowButton?.visibility = View.VISIBLE
                holder.progressBar?.visibility = View.GONE
            }

            // The listener captures the item bound at this moment and passes on its imageUri,
            // which deleteData later matches against.
            holder.overflowButton?.setOnClickListener {
                try {
                    writeReviewView.handleDeleteImageClick(it, item?.imageUri)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$1", e, "Product",
                    )

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    fun addData(model: UploadedReviewImageModel) {
        try {
            // The new model is appended inside applyChangeTo rather than with a direct notify
            // call.
            list.applyChangeTo(this@UploadedReviewImagesAdapter) { items ->
                try {
                    items.add(model)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                            "addData\$lambda\$0", e, "Product",
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addData", e, "Product")
        }
    }

    fun addAllData(data: List<UploadedReviewImageModel>?) {
        try {
            list.applyChangeTo(this@UploadedReviewImagesAdapter) { items ->
                try {
                    // This replaces the whole content. A null argument leaves the list empty.
                    items.clear()
                    data?.let { items.addAll(it) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                            "addAllData\$lambda\$0", e, "Product"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addAllData", e, "Product")
        }
    }

    fun updateData(imageUri: String?, ugcImageFilePath: String?) {
        try {
            // If the URI or the path is null or empty, nothing changes.
            if (list.isNotEmpty() && !StringUtil.isNullOrEmpty(imageUri) && !StringUtil.isNullOrEmpty(ugcImageFilePath)) {
                val count = list.size
                for (index in 0 until count) {
                    val item = list[index]
                    // Only the first item with a matching URI is updated, and any duplicates after
                    // it keep their old path.
                    if (imageUri == item?.imageUri) {
                        item?.ugcImageFilePath = ugcImageFilePath
                        list[index] = item
                        // The rebind makes isUploading false for this item, which swaps the
                        // progress bar back to the overflow button.
                        notifyItemChanged(index)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e, "Product")
        }
    }

    fun deleteData(imageUri: String?) {
        try {
            if (list.isNotEmpty() && !StringUtil.isNullOrEmpty(imageUri)) {
                val count = list.size
                for (index in 0 until count) {
                    val item = list[index]
                    if (imageUri == item?.imageUri) {
                        // Only items that have an asset ID (existing images) are recorded. New
                        // images are dropped without leaving any record.
                        if (!StringUtil.isNullOrEmpty(item?.assetId)) {
                            this.deletedImageAssetIds.add(item?.assetId)
                        }
                        // remove(item) drops the first element equal to item, which is the one at
                        // index because earlier entries did not match. The break is required:
                        // after removal, count exceeds the new size, so continuing the loop would
                        // read past the end.
                        list.remove(item)
                        notifyItemRemoved(index)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteData", e, "Product")
        }
    }

    /**
     * If an exception occurs, it reports zero items.
     */
    override fun getItemCount(): Int {
        return try {
            list.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                    "getItemCount", e, "Product"
            )
            0
        }
    }

    /**
     * Keeps list order and includes only images with an upload path. For example, with three
     * images of which one is still uploading, it returns two items. It returns an empty list when
     * there are none and null on an exception.
     */
    fun getAddedPathsList(): List<AddedImagesItem>? {
        return try {
            val paths = mutableListOf<AddedImagesItem>()
            for (item in this.list) {
                if (!StringUtil.isNullOrEmpty(item?.ugcImageFilePath)) {
                    paths.add(AddedImagesItem().apply { this.path = item?.ugcImageFilePath })
                }
            }
            paths
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                    "getAddedPathsList", e, "Product",
            )
            null
        }
    }
}
