/*
 * Adapter that gives every position TYPE_327_PX. Every image is therefore shown in a
 * BigReviewImageVH, loads paths.l and gets no click handler.
 */
package com.melvovan.mobile.product.pdp.adapter

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import java.lang.ref.WeakReference

class PdpReviewDetailImageAdapter(
    activityRef: WeakReference<FragmentActivity>,
    pid: String,
    images: List<ReviewImage>,
    nextPage: Int?,
    viewModel: ReviewDetailsViewModel
) : BaseProductReviewImagesAdapter(activityRef, pid, images, nextPage, viewModel) {
    /**
     * A single constant type means RecyclerView keeps one holder pool for all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_327_PX
    }
}
