package com.melvovan.mobile.product.reviewkt.newreviews.view.previouslyreviewed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemReviewImageBinding
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

/**
 * Review Image Adapter
 */
class ReviewImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The image list and the large-URL list are rebuilt together in setData, so they always
     * describe the same set of images.
     */
    private val mImages: MutableList<ImagesItem> = mutableListOf()
    private val mLargeImageUrls: ArrayList<String> = arrayListOf()
    private var mShareLink: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            val binding = ItemReviewImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReviewImageViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            // RecyclerView takes no null holder, so after HandleExceptionUtils records the error
            // it is rethrown.
            throw e
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val model = mImages[position]
            if (model != null) {
                (holder as? ReviewImageViewHolder)?.bind(model, position, mShareLink, mLargeImageUrls)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    override fun getItemCount(): Int {
        try {
            return mImages.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
            return 0
        }
    }

    fun setData(images: List<ImagesItem>?, shareLink: String?) {
        try {
            mImages.clear()
            images?.let { mImages.addAll(it) }
            
            // Extract large image URLs
            mLargeImageUrls.clear()
            // Items with no paths or no large URL get an empty entry, so this list keeps the
            // same length as mImages and its indexes line up with adapter positions.
            mLargeImageUrls.addAll(mImages.map { it?.paths?.l ?: "" })
            
            mShareLink = shareLink
            // A full refresh is used since the whole list is replaced on every bind.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Product")
        }
    }
}
