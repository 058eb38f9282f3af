/*
 * Base RecyclerView adapter for product review images. Subclasses only pick a view type per
 * position, and that one type decides two things: which holder and layout onCreateViewHolder
 * inflates, and which entry of the image's paths onBindViewHolder loads. The constructor values
 * are stored in init, and the activity is held only weakly. A bound cell that has a reviewId opens
 * ReviewDetailBottomSheet on a debounced click, passing the shared view model. Every method and
 * accessor reports exceptions to HandleExceptionUtils, and only onCreateViewHolder rethrows.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.databinding.ItemReviewImageBigBinding
import com.melvovan.mobile.product.databinding.ItemReviewImageFlexibleBinding
import com.melvovan.mobile.product.databinding.ItemReviewImageMiddleBinding
import com.melvovan.mobile.product.databinding.ItemReviewImageSmallBinding
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.review.view.ReviewDetailBottomSheet
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import java.lang.ref.WeakReference

/**
 * The activity sits in a WeakReference, so the adapter does not keep it reachable; binding is
 * skipped once it has been collected.
 */
abstract class BaseProductReviewImagesAdapter(
    private val activityRef: WeakReference<FragmentActivity>,
    pid: String,
    images: List<ReviewImage>,
    nextPage: Int?,
    viewModel: ReviewDetailsViewModel
) : RecyclerView.Adapter<ReviewImagesVH>() {
    val pid: String?
        get() {
            try {
                return field }
            catch (e: Exception)
            {
                HandleExceptionUtils.handleException("getPid", e, "Product")
                return null
            }
    }

    /**
     * The setter only stores the list and does not notify the adapter, so whoever replaces it must
     * trigger a rebind. getItemCount reads 0 while it is null.
     */
    var images: List<ReviewImage>? = null
        get() {
            try {
                return field }
            catch (e: Exception)
            {
                HandleExceptionUtils.handleException("getImages", e, "Product")
                return null
            }
    }
            set(value) {
                try {  field = value } catch (e: Exception)
                {
                    HandleExceptionUtils.handleException("setImages", e, "Product")
                }
            }

    var nextPage: Int? = null
        get() {
            try {
                return field }
            catch (e: Exception)
            {
                HandleExceptionUtils.handleException("getNextPage", e, "Product")
                return null
            }
    }
            set(value) {
                try {  field = value } catch (e: Exception)
                {
                    HandleExceptionUtils.handleException("setNextPage", e, "Product")
                }
            }

    /**
     * Handed to every bottom sheet this adapter opens; while it is null, clicks open nothing.
     */
    var viewModel: ReviewDetailsViewModel? = null
        get() {
            try {
            return field }
        catch (e: Exception)
        {
            HandleExceptionUtils.handleException("getViewModel", e, "Product")
            return null
        }
    }
        set(value) {
            try {
            field = value }
        catch (e: Exception)
        {
            HandleExceptionUtils.handleException("setViewModel", e, "Product")
        }
    }

    /**
     * Runs after the property initializers above, so the constructor values replace their null
     * defaults.
     */
    init {
        this.pid = pid
        this.images = images
        this.nextPage = nextPage
        this.viewModel = viewModel
    }

    /**
     * Returns without showing anything when rid is null, when getInstance gives no sheet, or when
     * no view model is set. The position passed is the adapter position captured at bind time.
     */
    private fun openReviewDetailBottomSheet(baseActivity: FragmentActivity, rid: String?, position: Int, isSingleReview: Boolean) {
        try {
            if (rid == null) {
                return
            }

            val bottomSheet = ReviewDetailBottomSheet.getInstance(rid, pid, position, isSingleReview) ?: return

            // The view model is set on the sheet before show(), so it is present when the sheet is
            // displayed.
            bottomSheet.viewModel = this.viewModel ?: return

            bottomSheet.show(baseActivity.supportFragmentManager, "ReviewDetailBottomSheet")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openReviewDetailBottomSheet", e, "Product")
        }
    }

    /**
     * TYPE_FLEX and any unlisted value fall to the flexible layout, so an unknown type still gets
     * a holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewImagesVH {
        try {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_80_PX -> {
                    val binding = ItemReviewImageSmallBinding.inflate(inflater, parent, false)
                    SmallReviewImageVH(binding)
                }

                TYPE_164_PX -> {
                    val binding = ItemReviewImageMiddleBinding.inflate(inflater, parent, false)
                    MiddleReviewImageVH(binding)
                }

                TYPE_327_PX -> {
                    val binding = ItemReviewImageBigBinding.inflate(inflater, parent, false)
                    BigReviewImageVH(binding)
                }

                else -> {
                    val binding = ItemReviewImageFlexibleBinding.inflate(inflater, parent, false)
                    FlexReviewImageVH(binding)
                }
            }
        } catch (e: Exception) {
            // The error is rethrown after logging because this method has no holder to return
            // instead.
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            throw e
        }
    }

    /**
     * If the activity is gone, nothing is bound and a recycled holder keeps its old image and
     * listener. For example, carousel position 3 has type TYPE_164_PX, gets a MiddleReviewImageVH
     * and loads paths.m.
     */
    override fun onBindViewHolder(holder: ReviewImagesVH, position: Int) {
        try {
            val baseActivity = activityRef.get()
            if (baseActivity != null) {
                val rid = images?.get(position)?.reviewId
                val imageUrl = when (getItemViewType(position)) {
                    TYPE_80_PX -> images?.get(position)?.paths?.s
                    TYPE_327_PX -> images?.get(position)?.paths?.l
                    else -> images?.get(position)?.paths?.m
                }
                // Listeners are set or cleared on every bind because holders are recycled and may
                // carry one from an earlier position. BigReviewImageVH cells are always left
                // disabled.
                if (holder is SmallReviewImageVH || holder is MiddleReviewImageVH || holder is FlexReviewImageVH) {
                    if (rid == null) {
                        holder.root?.isEnabled = false
                        holder.root?.setOnClickListener(null)
                    } else {
                        holder.root?.isEnabled = true
                        // Only a PdpReviewScrollAdapter can pass true here; all other subclasses
                        // open the sheet with isSingleReview false.
                        val isSingle = if(this is PdpReviewScrollAdapter) (this as PdpReviewScrollAdapter).isSingleReview else false
                        holder.root?.onClickWithDebounce{
                            try {
                                openReviewDetailBottomSheet(baseActivity, rid, position, isSingleReview = isSingle)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBindViewHolder\$lambda$1\$lambda$0", e, "Product")
                            }
                        }
                    }
                } else {
                    holder.root?.isEnabled = false
                    holder.root?.setOnClickListener(null)
                }
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(holder.root?.context, imageUrl, holder.image)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    override fun getItemCount(): Int {
        try {
            return images?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
            return 0
        }
    }

    /**
     * onCreateViewHolder and onBindViewHolder both switch on these values, so a new type needs a
     * branch in each.
     */
    companion object {
        const val TYPE_80_PX = 0
        const val TYPE_164_PX = 2
        const val TYPE_327_PX = 3
        const val TYPE_FLEX = 4
    }
}
