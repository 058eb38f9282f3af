/*
 * Shows a paged, three-column grid of review images in a bottom sheet. getInstance stores the pid
 * in the arguments, onCreateDialog forces the sheet fully open, and onCreateView caps its height
 * at 90% of the screen. onViewCreated wires the close button and the item decoration, then
 * observes the view model's image LiveData. The first SUCCESS result builds the adapter and a
 * scroll-to-end listener. That listener asks the view model for the next page, which comes back
 * through the same LiveData and replaces the adapter's list and page token. Any failure in these
 * steps is reported to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.review.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.databinding.BottomSheetReviewSeeAllBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.onLoadMore
import com.melvovan.mobile.product.pdp.adapter.PdpReviewScrollAdapter
import com.melvovan.mobile.product.pdp.helper.provideItemDecoration
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel

import java.lang.ref.WeakReference

import org.koin.core.Koin

class SeeAllReviewImagesBottomSheet : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Assigned in onCreateView; every later step reads it, so they only work after the view is
     * created.
     */
    private lateinit var binding: BottomSheetReviewSeeAllBinding
    /**
     * Only assigned in the show listener, so it has no value until the dialog is first shown.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    private var currentRid: String? = null
    /**
     * Set to an empty string when the argument is missing; it is passed to the adapter and to each
     * page request.
     */
    private lateinit var pid: String

    /**
     * Must be assigned before onViewCreated, because both the observer and the load-more listener
     * read it, and an unset value throws on access.
     */
    lateinit var reviewDetailsViewModel: ReviewDetailsViewModel

    companion object {
        /**
         * A null pid is stored as is and read back as an empty string in onViewCreated. Null is
         * returned only if building the sheet throws.
         */
        fun getInstance(pid: String?): SeeAllReviewImagesBottomSheet? {
            try {
                val bottomSheet = SeeAllReviewImagesBottomSheet()
                val args = Bundle()
                args.putString("pid", pid)
                bottomSheet.arguments = args

                return bottomSheet
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Product")
            }
            return null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState)
            // The lookup runs each time the dialog shows, when its view hierarchy holds the
            // design_bottom_sheet container.
            dialog.setOnShowListener {
                try {
                    val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as View
                    behavior = BottomSheetBehavior.from(bottomSheet).apply {
                        // With skipCollapsed, a drag down hides the sheet instead of stopping at
                        // the peek height, and STATE_EXPANDED opens it at full height.
                        skipCollapsed = true
                    }
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Product")
                }
            }
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
            // Rethrown after logging, since a Dialog must be returned and there is no fallback.
            throw e
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            binding = BottomSheetReviewSeeAllBinding.inflate(inflater)

            // For example, a 2000 px tall screen gives the root a maximum height of 1800 px.
            val screenHeight = calculate80PercentHeight(requireContext())
            binding.root.maxHeight = screenHeight
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        // Returning null leaves the fragment without a view.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            currentRid = arguments?.getString("reviewId")
            pid = arguments?.getString("pid") ?: ""

            // Closing goes through dismissSafely, which skips the dismissal if the host activity
            // is gone or finishing.
            binding.closeButton.onClickWithDebounce {
                try {
                    dismissSafely()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Product")
                }
            }
            // The decoration is optional and is added only when the helper returns one.
            provideItemDecoration(requireContext())?.let { binding.recyclerAllReviews.addItemDecoration(it) }
            observeReviewData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun observeReviewData() {
        try {
            // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
            // A null LiveData means nothing is observed, and statuses other than SUCCESS and ERROR
            // leave the grid as it is.
            reviewDetailsViewModel.getReviewImagesLiveData()?.observe(viewLifecycleOwner) { result ->
                try {
                    when (result.status) {
                        ViewData.Status.SUCCESS -> {
                            binding.recyclerAllReviews.visibility = View.VISIBLE
                            // A SUCCESS result must carry data. A missing or non-numeric page
                            // token becomes null, which makes load-more stop requesting.
                            renderReviewImages(
                                images = result.data!!.items,
                                nextToken = result.data!!.nextPageToken?.toIntOrNull()
                            )
                        }

                        ViewData.Status.ERROR -> {
                            // ERROR hides the whole grid, including pages that were already shown.
                            binding.recyclerAllReviews.visibility = View.GONE
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "observeReviewData\$lambda\$2",
                        e,
                        "Product"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeReviewData", e, "Product")
        }
    }

    private fun renderReviewImages(images: List<ReviewImage>, nextToken: Int? = null) {
        try {
            // A missing adapter is the only sign of the first load; every later result reuses the
            // same adapter.
            if (binding.recyclerAllReviews.adapter == null) {
                binding.recyclerAllReviews.apply {
                    layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                    adapter = PdpReviewScrollAdapter(
                        WeakReference(requireActivity()),
                        pid,
                        images,
                        nextToken,
                        false,
                        reviewDetailsViewModel
                    )
                }

                // Request the next page when the list is scrolled to its end
                binding.recyclerAllReviews.onLoadMore {
                    // The adapter is read again on every scroll so it sees the latest nextPage. A
                    // null value means there is no further page, so no request is made.
                    try {
                        val adapter = binding.recyclerAllReviews.adapter as PdpReviewScrollAdapter
                        adapter.nextPage?.let { nextOffset ->
                            reviewDetailsViewModel.getReviewImages(pid, nextOffset)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "renderReviewImages\$lambda\$4",
                            e,
                            "Product"
                        )
                    }
                }
            } else {
                val adapter =
                    binding.recyclerAllReviews.adapter as PdpReviewScrollAdapter
                // Each result replaces the whole list, so the insert below assumes the new list
                // starts with the images already shown.
                val previousSize = adapter.images?.size ?: 0
                adapter.images = images
                adapter.nextPage = nextToken
                // Only the positions past the old size are inserted, so with 20 old and 30 new
                // images the call covers positions 20 to 29. A page with fewer items gives a
                // negative count.
                adapter.notifyItemRangeInserted(previousSize, images.size - previousSize)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewImages", e, "Product")
        }
    }

    /**
     * Calculates 90% of the screen height.
     */
    private fun calculate80PercentHeight(context: Context): Int {
        return try {
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // Multiplying before dividing keeps whole-pixel precision, for example 2340 * 9 / 10 =
            // 2106.
            val desiredHeight = screenHeight * 9 / 10 // 90% of screen height
            desiredHeight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculate80PercentHeight", e, "Product")
            // On failure 0 is returned and becomes the root's maximum height.
            0
        }
    }

    /**
     * Utility function to dismiss the bottom sheet safely.
     */
    private fun dismissSafely() {
        try {
            // Checking activity for null first keeps requireActivity from throwing when the
            // fragment is detached.
            if (activity != null && !requireActivity().isFinishing) {
                dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissSafely", e, "Product")
        }
    }

    /**
     * Delegates to the inherited getKoin implementation from the Koin component interface.
     */
    override fun getKoin(): Koin = super.getKoin()
}
