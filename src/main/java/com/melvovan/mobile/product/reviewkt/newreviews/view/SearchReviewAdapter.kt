/*
 * RecyclerView adapter that shows one review card per product in a PalSearchReviews result.
 * Assigning palSearchReviews refreshes the whole list, and each holder receives the viewModel that
 * is current when it is created.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.ItemProductReviewsCardBinding
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.SearchReviewViewModel
import com.melvovan.mobile.product.reviewkt.search.model.PalSearchReviews

class SearchReviewAdapter : RecyclerView.Adapter<SearchReviewViewHolder>() {
    /**
     * Every assignment, null included, triggers notifyDataSetChanged; there is no item-level diff.
     */
    var palSearchReviews: PalSearchReviews? = null
        set(palSearchReviews) {
            try {
                field = palSearchReviews
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPalSearchReviews", e)
            }
        }
    var viewModel: SearchReviewViewModel? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchReviewViewHolder {
        try {
            val binding = ItemProductReviewsCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Holders created before viewModel is assigned keep null.
            return SearchReviewViewHolder(binding!!, viewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // RecyclerView takes no null holder, so after reporting, the exception is rethrown.
            throw e
        }
    }

    override fun onBindViewHolder(viewHolder: SearchReviewViewHolder, position: Int) {
        try {
            // Rows follow productBasicInfo. The reviews for a row are looked up in items by its
            // productId, falling back to the product's own reviews when that lookup gives null. A
            // null entry leaves the holder unbound.
            palSearchReviews?.productBasicInfo?.get(position)?.let {
                viewHolder.bind(position, it, palSearchReviews?.items?.get(it.productId) ?: it.reviews)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun getItemCount(): Int {
        return try {
            // No result, or no productBasicInfo, gives zero rows.
            palSearchReviews?.productBasicInfo?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
            0
        }
    }

}
