/*
 * Backs a RecyclerView of review images: each entry is either an already-uploaded image (loaded
 * with an asset id) or a new image picked on the device. New entries show a progress bar until
 * updateData gives them a file path, then an overflow button whose click goes to the write-review
 * view, which may call deleteData. Removing an entry with an asset id records that id, so callers
 * can later read the file paths to submit from getAddedPathsList and the ids to remove from
 * getDeletedImageAssetIds.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.reviews.models.writereview.AddedImagesItem
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsColor

class UploadedReviewImagesAdapter internal constructor(private val context: Context, private val writeReviewView: ReviewsContract.WriteReview.View) : RecyclerView.Adapter<UploadedReviewImagesAdapter.ViewHolder>() {
    private val list = mutableListOf<UploadedReviewImageModel?>()
    // Asset ids of previously uploaded images that the user removed
    private val deletedImageAssetIds = mutableListOf<String?>()

    fun addData(model: UploadedReviewImageModel) {
        list.add(model)
        notifyDataSetChanged()
    }

    /**
     * Only the first entry whose imageUri matches gets the path. Setting a non-empty path ends
     * isUploading for a new image, so the rebind swaps the progress bar for the overflow button.
     * The call does nothing if either argument is null or empty.
     */
    fun updateData(imageUri: String?, ugcImageFilePath: String?) {
        if (list.isEmpty() || StringUtil.isNullOrEmpty(imageUri) || StringUtil.isNullOrEmpty(ugcImageFilePath)) return

        list.forEachIndexed { position, uploadedReviewImageModel ->
            if (imageUri == uploadedReviewImageModel?.imageUri) {
                uploadedReviewImageModel?.ugcImageFilePath = ugcImageFilePath
                list[position] = uploadedReviewImageModel
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Only the first matching entry is removed, and the method returns at once after the removal.
     * Entries without an asset id, such as fresh uploads, are dropped without being recorded.
     */
    fun deleteData(imageUri: String?) {
        if (list.isEmpty() || StringUtil.isNullOrEmpty(imageUri)) {
            return
        }

        list.forEach { model ->
            if (imageUri == model?.imageUri) {
                if (!StringUtil.isNullOrEmpty(model?.assetId)) {
                    deletedImageAssetIds.add(model?.assetId)
                }
                list.remove(model)
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Replaces the whole list, and a null argument leaves it empty; previously recorded deleted
     * asset ids are kept.
     */
    fun addAllData(data: List<UploadedReviewImageModel?>?) {
        this.list.clear()
        if (data != null) {
            this.list.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.uploaded_review_image_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val overflowIcon = IconicsDrawable(context)
                .icon(melvoVanIconicFont.Icon.ihb_overflow)
                .color(IconicsColor.colorInt(Color.WHITE))
        holder.overflowButton?.setImageDrawable(overflowIcon)
        holder.overflowButton?.setBackgroundResource(R.drawable.shape_dark_transparent)
        if (!StringUtil.isNullOrEmpty(model?.imageUri)) {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, model?.imageUri, holder.reviewImage)
        }
        // For example, a new image whose path is still null shows only the progress bar; an
        // existing image always shows the overflow button.
        if (model?.isUploading() == true) {
            holder.overflowButton?.visibility = View.GONE
            holder.progressBar?.visibility = View.VISIBLE
        } else {
            holder.overflowButton?.visibility = View.VISIBLE
            holder.progressBar?.visibility = View.GONE
        }
        // The listener captures this position's model; a null imageUri is passed as an empty
        // string.
        holder.overflowButton?.setOnClickListener { view -> writeReviewView.handleDeleteImageClick(view, model?.imageUri.orEmpty()) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Existing images built with an asset id carry no file path unless updateData later set one,
     * so they are left out here.
     */
    fun getAddedPathsList(): List<AddedImagesItem> {
        val imagesList = mutableListOf<AddedImagesItem>()
        list.forEach(fun(addedImageModel: UploadedReviewImageModel?) {
            if (!StringUtil.isNullOrEmpty(addedImageModel?.ugcImageFilePath)) {
                val addedImagesItem = AddedImagesItem()
                addedImagesItem.path = addedImageModel?.ugcImageFilePath
                imagesList.add(addedImagesItem)
            }
        }
        )
        return imagesList
    }

    fun getDeletedImageAssetIds(): List<String?> {
        // Returns the adapter's own mutable list typed as List, so it reflects later deletions.
        return deletedImageAssetIds
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reviewImage:ImageView? = itemView.findViewById(R.id.review_image)
        var overflowButton:ImageView? = itemView.findViewById(R.id.overflow_button)
        var progressBar:View? = itemView.findViewById(R.id.progress_bar)
    }

    class UploadedReviewImageModel {
        var isNewImage: Boolean
        var imageUri: String?
        var assetId: String? = null
        var ugcImageFilePath: String? = null

        /**
         * Marks the image as not new, so isUploading is always false for it.
         */
        internal constructor(imageUrl: String?, assetId: String?) {
            this.isNewImage = false
            this.imageUri = imageUrl
            this.assetId = assetId
        }

        /**
         * A new image counts as uploading until a non-empty ugcImageFilePath is set.
         */
        internal constructor(imageUri: String?) {
            this.isNewImage = true
            this.imageUri = imageUri
        }

        // A new image is still uploading until it has received its file path
        fun isUploading(): Boolean {
            return isNewImage && StringUtil.isNullOrEmpty(ugcImageFilePath)
        }
    }
}
