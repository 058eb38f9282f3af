/*
 * Carousel adapter that mixes two cell sizes by position. Its only logic is the view type choice,
 * which the base adapter uses to pick both the holder and the URL variant.
 */
package com.melvovan.mobile.product.pdp.adapter

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import java.lang.ref.WeakReference

class PdpReviewImageCarouselAdapter(
    activityRef: WeakReference<FragmentActivity>,
    pid: String,
    images: List<ReviewImage>,
    nextPage: Int?,
    viewModel: ReviewDetailsViewModel
) : BaseProductReviewImagesAdapter(activityRef, pid, images, nextPage, viewModel) {

    /**
     * Positions 0, 3 and 6 get TYPE_164_PX and load paths.m. Positions 1, 2, 4 and 5 get
     * TYPE_80_PX and load paths.s.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            // Every third image gets the larger cell
            return when (position % 3) {
                0 -> TYPE_164_PX
                else -> TYPE_80_PX
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Product")
            // The fallback 0 equals TYPE_80_PX, so a failure here yields a small cell.
            return 0
        }

    }
}
