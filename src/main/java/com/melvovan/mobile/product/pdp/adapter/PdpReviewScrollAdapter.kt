/*
 * Adapter that shows every image in the flexible layout. It carries an isSingleReview flag that
 * the base adapter reads through a type check and forwards to ReviewDetailBottomSheet when a cell
 * is clicked.
 */
package com.melvovan.mobile.product.pdp.adapter

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import java.lang.ref.WeakReference

class PdpReviewScrollAdapter(
    activityRef: WeakReference<FragmentActivity>,
    pid: String,
    images: List<ReviewImage>,
    nextPage: Int?,
    isSingleReview: Boolean,
    viewModel: ReviewDetailsViewModel
) : BaseProductReviewImagesAdapter(activityRef, pid, images, nextPage, viewModel) {

    /**
     * Set once from the constructor and read in onBindViewHolder for each clickable cell.
     */
    val isSingleReview: Boolean
        get() {
            try {
                return field }
            catch (e: Exception)
            {
                HandleExceptionUtils.handleException("isSingleReview", e, "Product")
                return false
            }
    }

    init {
        this.isSingleReview = isSingleReview
    }

    /**
     * One type for all positions, so every cell is a FlexReviewImageVH loading paths.m.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_FLEX
    }
}
