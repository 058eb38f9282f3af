/*
 * Shows a full-height bottom sheet with a ViewPager2 of review images and, above it, the card of
 * the review that the current image belongs to. getInstance packs the arguments, and onViewCreated
 * reads them back, wires the close button and pager, attaches observers and then requests the
 * first review. Two LiveData streams from the view model drive the UI: one review by id, which
 * fills the card, and paged review images, which fill the pager. In single-review mode the image
 * stream is never observed and the pager is filled from the review's own images instead. Swiping
 * to an image of a different review fetches that review, reaching the last loaded image requests
 * the next page, and dismissal calls clearReview on the view model.
 */
package com.melvovan.mobile.product.review.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.BottomSheetReviewDetailBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.adapter.PdpReviewDetailImageAdapter
import com.melvovan.mobile.product.pdp.helper.PdpNewReviewWrapper
import com.melvovan.mobile.product.pdp.model.ProductReview
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel

import java.lang.ref.WeakReference

class ReviewDetailBottomSheet : BottomSheetDialogFragment(), ProductComponent {
    /**
     * Id of the review whose card is shown. It starts from the "reviewId" argument and changes
     * when paging lands on an image of another review; while null, no review is requested.
     */
    private var currentRid: String? = null
    /**
     * Set from the "pid" argument with orEmpty, so it is never null once onViewCreated has run. It
     * is passed to the adapter, the card wrapper and every image page request.
     */
    private lateinit var pid: String
    private lateinit var binding: BottomSheetReviewDetailBinding
    /**
     * Assigned only inside the dialog's show listener, so it is uninitialized until the sheet is
     * first shown.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Lateinit and never assigned here, so it must be set before onViewCreated runs, because
     * observeReviewData reads it at once.
     */
    lateinit var viewModel: ReviewDetailsViewModel

    companion object {
        /**
         * The bundle keys written here are the ones read back in onViewCreated, observeReviewData
         * and renderReviewImages. The method returns null if construction throws, so callers must
         * handle a null sheet.
         */
        fun getInstance(
            rid: String? = null,
            pid: String? = null,
            position: Int,
            isSingleReview: Boolean
        ): ReviewDetailBottomSheet? {
            return try {
                ReviewDetailBottomSheet().apply {
                    arguments = Bundle().apply {
                        putString("reviewId", rid)
                        putString("pid", pid)
                        putInt("index", position)
                        putBoolean("singleSelection", isSingleReview)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Product")
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The style is set in onCreate, before onCreateDialog builds the dialog, so the dialog
            // is created with it.
            setStyle(STYLE_NORMAL, R.style.ProductReviewImageBottomSheetStyle)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            dialog.also {
                // The design_bottom_sheet view exists only once the dialog is shown, so the
                // behavior is looked up here. skipCollapsed with STATE_EXPANDED opens the sheet at
                // full height and skips the collapsed state when it is dragged down.
                it.setOnShowListener { _ ->
                    try {
                        (it.findViewById(com.google.android.material.R.id.design_bottom_sheet) as View).let {
                            behavior = BottomSheetBehavior.from(it)
                        }
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Product")
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return try {
            // If inflation throws, a null view is returned and binding stays uninitialized, so
            // later binding accesses throw and are caught by their own handlers.
            binding = BottomSheetReviewDetailBinding.inflate(inflater)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            currentRid = arguments?.getString("reviewId")
            pid = arguments?.getString("pid").orEmpty()
            // Debounced so that rapid taps do not call dismiss repeatedly.
            binding.closeButton.onClickWithDebounce {
                try {
                    dismissSafely()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Product")
                }
            }
            // Keeps two pages on each side of the current one created.
            binding.viewpagerReviewImg.offscreenPageLimit = 2
            val pageMargin = resources.getDimensionPixelSize(R.dimen.spacing_normal)
            binding.viewpagerReviewImg.addItemDecoration(
                SpacingItemDecoration(0, pageMargin, 0)
            )
            // The observers are attached before the first fetch, so the result of
            // fetchCurrentReview reaches them.
            observeReviewData()
            fetchCurrentReview()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun observeReviewData() {
        try {
            // getBoolean yields false when the key is missing, so the default is paged mode.
            val isSingleReview = arguments?.getBoolean("singleSelection") == true

            viewModel.getReviewNewLiveData()?.observe(viewLifecycleOwner) {
                try {
                    when (it.status) {
                        ViewData.Status.SUCCESS -> {
                            // On success the card is always redrawn. In single mode the pager is
                            // also filled from this review's images, and later successes take the
                            // append branch of renderReviewImages.
                            renderReviewCard(it.data!!)
                            if (isSingleReview) {
                                renderReviewImages(it.data!!.images!!)
                            }
                        }

                        // On error the card is hidden; renderReviewCard makes it visible again on
                        // the next success.
                        ViewData.Status.ERROR -> binding.cardReviewDetail.root.visibility = View.GONE
                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeReviewData\$lambda\$2", e, "Product")
                }
            }

            // Single mode stops here, so the paged image stream is never observed.
            if (isSingleReview) return

            viewModel.getReviewImagesLiveData()?.observe(viewLifecycleOwner) {
                try {
                    when (it.status) {
                        ViewData.Status.SUCCESS -> {
                            // The next page token is parsed as an Int. An absent or non-numeric
                            // token gives null, and a null token stops further page requests.
                            renderReviewImages(it.data!!.items, it.data!!.nextPageToken?.toIntOrNull())
                        }

                        ViewData.Status.ERROR -> binding.viewpagerReviewImg.visibility = View.GONE
                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeReviewData\$lambda\$3", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeReviewData", e, "Product")
        }
    }

    private fun renderReviewImages(images: List<ReviewImage>, nextToken: Int? = null) {
        try {
            with(binding) {
                // The first call creates the adapter, sets the start page and registers the page
                // callback. Later calls only append to the existing adapter.
                if (viewpagerReviewImg.adapter == null) {
                    viewpagerReviewImg.adapter =
                        PdpReviewDetailImageAdapter(WeakReference(requireActivity()),
                            pid,
                            images,
                            nextToken,
                            viewModel)
                    val index = arguments?.getInt("index") ?: 0
                    // The start index is clamped to the last image. Example: index 7 with 5 images
                    // selects page 4.
                    viewpagerReviewImg.setCurrentItem(index.coerceAtMost(images.lastIndex))

                    viewpagerReviewImg.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            try {
                                super.onPageSelected(position)
                                val adapter =
                                    binding.viewpagerReviewImg.adapter as PdpReviewDetailImageAdapter
                                // Request the next page once the last loaded image is shown
                                adapter.nextPage?.let {
                                    // Example: with 20 items and nextPage = 2, selecting position
                                    // 19 requests page 2 once. When that page arrives, the else
                                    // branch below appends it.
                                    if (position == adapter.itemCount - 1) {
                                        viewModel.getReviewImages(pid, it)
                                    }
                                }
                                // Swiping between images of the same review does not refetch; only
                                // a change of reviewId updates currentRid and reloads the card.
                                if (currentRid != adapter.images?.get(position)?.reviewId) {
                                    currentRid = adapter.images?.get(position)?.reviewId
                                    fetchCurrentReview()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onPageSelected", e, "Product")
                            }
                        }
                    })
                } else {
                    with(viewpagerReviewImg.adapter as PdpReviewDetailImageAdapter) {
                        // The old size is read before the list is replaced, so it marks where the
                        // new items start.
                        val positionStart = this.images?.size ?: 0
                        this.images = images
                        this.nextPage = nextToken
                        // The adapter list is replaced whole, but only the tail from the old size
                        // is notified. Example: 10 images held, 25 received, so items 10..24 are
                        // inserted; earlier pages are assumed unchanged.
                        notifyItemRangeInserted(positionStart, images.size - positionStart)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewImages", e, "Product")
        }
    }

    private fun renderReviewCard(productReview: ProductReview) {
        try {
            with(binding.cardReviewDetail.root) {
                visibility = View.VISIBLE
            }

            // withImages = false leaves the card without images.
            PdpNewReviewWrapper(
                pid = pid,
                activity = requireActivity(),
                binding = binding.cardReviewDetail,
                productReview = productReview,
                viewModel = viewModel,
                isTapThumbUp = productReview.hasThumbsUp
            ).renderReviewCard(withImages = false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewCard", e, "Product")
        }
    }

    private fun fetchCurrentReview() {
        try {
            // With a null currentRid nothing is requested and the card keeps its last state.
            currentRid?.let { viewModel.getReviewById(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchCurrentReview", e, "Product")
        }
    }

    private fun dismissSafely() {
        try {
            // Dismisses only while the host activity exists and is not finishing. With no
            // activity, null == false is false, so nothing happens.
            if (activity?.isFinishing == false) dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissSafely", e, "Product")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            // The review is cleared after every dismissal, whether it comes from the close button
            // or from dragging the sheet away.
            viewModel.clearReview()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e, "Product")
        }
    }
}
