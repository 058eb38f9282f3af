/*
 * Renders one previously reviewed product review into a recycled list row. bind runs a fixed
 * sequence of handlers, and each one fills one region of the item layout from MyReviewsItem:
 * disclaimer and revenue, product image and name, stars and date, title and text, image grid,
 * brand and customer service replies, and the action bar. Each handler catches its own exceptions,
 * so a failure in one region still lets the later regions render. Because rows are recycled,
 * visibility and click listeners are set again on every bind, and hidden states are set
 * explicitly. violationMap, keyed by product id, controls whether the edit icon is shown and what
 * an edit click does.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view.previouslyreviewed

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemPreviouslyReviewedReviewBinding
import com.melvovan.mobile.product.review.model.AnnualRewardsModel
import com.melvovan.mobile.product.reviewkt.newreviews.util.MyReviewsException
import com.melvovan.mobile.product.reviewkt.newreviews.util.NewReviewUtil
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem

/**
 * Previously Reviewed ViewHolder
 * Uses ViewBinding for item_previously_reviewed_review
 */
class PreviouslyReviewedViewHolder(private val binding: ItemPreviouslyReviewedReviewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * annualRewardsModel is only used for the revenue line and violationMap only for the action
     * bar. The handlers run in the order listed, and every one is called even if an earlier one
     * failed internally.
     */
    fun bind(model: MyReviewsItem, violationMap: Map<Int, String>, annualRewardsModel: AnnualRewardsModel? = null) {
        try {
            try {
                handleDisclaimerAndRevenue(model, annualRewardsModel)
                handleProductInfo(model)
                handleRatingImgAndDate(model)
                handleReviewTitleAndText(model)
                handleReviewImages(model)
                handleBrandComments(model)
                handleCustomerServiceComments(model)
                handleBottomActionBar(model, violationMap)
            } catch (e: Exception) {
                // An exception reaching here is logged locally, printed and reported as a
                // MyReviewsException wrapping the cause. The outer catch handles anything thrown
                // during that reporting.
                Utils.setLog("PreviouslyReviewedAdapter", "render-item", e.message)
                e.printStackTrace()
                AnalyticsUtil.getInstance().logException(
                    MyReviewsException("Render failed in PreviouslyReviewedViewHolder", e)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Both parts are delegated to NewReviewUtil, and annualRewardsModel may be null here.
     */
    private fun handleDisclaimerAndRevenue(model: MyReviewsItem, annualRewardsModel: AnnualRewardsModel? = null) {
        try {
            // 1. Review disclaimer - NewReviewUtil.renderReviewDisclaimer
            NewReviewUtil.renderReviewDisclaimer(binding.includeReviewDisclaimer, model)
            // 2. Revenue - NewReviewUtil.renderReviewRevenue
            NewReviewUtil.renderReviewRevenue(binding.tvRewarded, binding.ivRewarded, model, annualRewardsModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDisclaimerAndRevenue", e, "Product")
        }
    }

    private fun handleProductInfo(model: MyReviewsItem) {
        try {
            // 1. Product image - placeholder, loading state, then the product image
            binding.ivPrProductPic.apply {
                // The placeholder is set before the URL is loaded, so a recycled row never shows
                // the previous product's picture. When productImageUrl is null, the placeholder
                // stays.
                setImageDrawable(Utils.getDrawable(context, R.drawable.icon_placeholder_small))
                setLoadingState()
                // product image URL
                val imageUrl = model.productInfo?.productImageUrl
                imageUrl?.let {
                    setImageUrl(context, it)
                }
            }

            // 2. Product name
            binding.tvPrProductName.text = model.productInfo?.displayName ?: ""

            // 3. Product image & product name click-through to product page
            val productId: Int? = model.productInfo?.productId
            // productId is read once at bind time and may be null. It is passed unchanged to
            // clickProduct from both the image and the name.
            binding.ivPrProductPic.setOnClickListener {
                try {
                    NewReviewUtil.clickProduct(
                        it.context,
                        productId
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleProductInfo\$lambda\$0\$1", e, "Product")
                }
            }
            binding.tvPrProductName.setOnClickListener {
                try {
                    NewReviewUtil.clickProduct(
                        it.context,
                        productId
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleProductInfo\$lambda\$0\$2", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleProductInfo", e, "Product")
        }
    }

    private fun handleRatingImgAndDate(model: MyReviewsItem) {
        try {
            // 1. Rating image - Render product rating star drawable
            val context = binding.root.context
            // ratingValue is integer-divided by 10 to pick the star drawable. For example, 45
            // gives "4", 50 gives "5" and 9 gives "0". Any non-null rating therefore yields a
            // non-blank string.
            val ivRating: Int? = model.productReview?.ratingValue
            var ratingStar: String? = null
            if (ivRating != null) {
                ratingStar = (ivRating / 10).toString()
            }
            // With no rating the star background is cleared, so a recycled view never shows the
            // previous item's stars.
            if (ratingStar.isNotNullOrBlank()) {
                // The foreground image is cleared so that only the background star drawable is
                // visible. If StarUtil returns null, the cast throws and the catch below skips the
                // date update.
                binding.ivRating.setImageDrawable(null)
                binding.ivRating.background = StarUtil.getNewRatingDrawable(context, ratingStar) as Drawable
            } else {
                binding.ivRating.background = null
            }
            // 2. Review date
            binding.tvDate.text = Utils.getFormattedDateShortMonth(model.productReview?.postedDate)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleRatingImgAndDate", e, "Product")
        }
    }

    /**
     * A null reviewTitle sets null text, which clears any title left from a recycled row.
     */
    private fun handleReviewTitleAndText(model: MyReviewsItem) {
        try {
            // 1. Review title
            binding.tvReviewTitle.text = model.productReview?.reviewTitle
            // 2. Review text, collapsible with "more"
            NewReviewUtil.renderReviewTextWithCollapse(
                binding.tvReviewText,
                binding.tvReviewMore,
                model.productReview?.reviewText
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleReviewTitleAndText", e, "Product")
        }
    }

    private fun handleReviewImages(model: MyReviewsItem) {
        try {
            // 1. Review images
            if (model.productReview?.images.isNullOrEmpty() == false) {
                val context = binding.root.context
                // The 3-column grid is created on the first bind only and kept on later binds of
                // the same holder.
                if (binding.rvReviewImages.layoutManager == null) {
                    binding.rvReviewImages.layoutManager = GridLayoutManager(context, 3)
                }
                // An existing ReviewImageAdapter is reused. A new one is attached only when the
                // RecyclerView has no adapter yet.
                val adapter = (binding.rvReviewImages.adapter as? ReviewImageAdapter) ?: ReviewImageAdapter()
                if (binding.rvReviewImages.adapter == null) {
                    binding.rvReviewImages.adapter = adapter
                }
                // setData replaces the adapter's whole list and share link, so the previous item's
                // images do not linger.
                adapter.setData(
                    model.productReview?.images,
                    NewReviewUtil.getShareUrl(context, model)
                )
                binding.rvReviewImages.visibility = View.VISIBLE
            } else {
                // Hiding the grid leaves the adapter's old data in place, but the grid stays
                // invisible until a later bind with images refills it.
                binding.rvReviewImages.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleReviewImages", e, "Product")
        }
    }

    /**
     * helpfulYes or helpfulNo set to null shows an empty count rather than zero.
     */
    private fun handleBottomActionBar(model: MyReviewsItem, violationMap: Map<Int, String>) {
        try {
            // 1. Thumb up  - Display the number of users who voted for helpful reviews
            binding.tvThumbUp.text = model.productReview?.helpfulYes?.toString() ?: ""
            // 2. Thumb down - Display number of users who voted for unhelpful reviews
            binding.tvThumbDown.text = model.productReview?.helpfulNo?.toString() ?: ""
            // 3. Edit button visibility (hidden for products with a violation message)
            val productId = model.productInfo?.productId
            val context = binding.root.context
            
            // Status = 2 means review needs fixing
            val wasHit = model.productReview?.status == 2
            
            // Show/hide red "Fix review" text
            binding.tvFixReview.visibility = if (wasHit) View.VISIBLE else View.GONE
            
            // Set edit icon tint: red if wasHit, normal text color otherwise
            val iconColor = ContextCompat.getColor(
                context,
                if (wasHit) R.color.fix_my_review_red else R.color.ColorTextSecondary
            )
            // The tint is applied on every bind, so a recycled icon never keeps the red of a
            // previous status-2 review.
            ImageViewCompat.setImageTintList(
                binding.ivEdit,
                ColorStateList.valueOf(iconColor)
            )
            // Show share button (see NewReviewUtil.isReviewItemShareable)
            binding.ivShare.visibility = if (NewReviewUtil.isReviewItemShareable(model)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The edit icon is hidden only when productId is non-null and has an entry in
            // violationMap. For example, productId 123 with key 123 present hides it. The
            // fix-review text depends only on status, so it can still appear and route to the
            // violation message.
            val isContainProductId = productId != null && violationMap.containsKey(productId)
            binding.ivEdit.visibility =
                if (isContainProductId) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The listener captures this bind's model, so rebinding replaces it with the new item.
            binding.ivShare.setOnClickListener {
                try {
                    NewReviewUtil.clickReviewShare(
                        it.context,
                        model
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleBottomActionBar\$lambda\$0\$0", e, "Product")
                }
            }
            // Click edit button or fix review text: show the violation message if any, otherwise edit
            val editClickListener = View.OnClickListener {
                try {
                    // The violation is looked up at click time from the map passed at bind. A null
                    // productId, a missing key or an empty message all take the edit path.
                    val violation = productId?.let { pid -> violationMap[pid] }
                    if (violation.isNullOrEmpty()) {
                        // false and productId are passed straight to clickEditReview.
                        NewReviewUtil.clickEditReview(it.context, false, productId)
                    } else {
                        (it.context as? Activity)?.let { activity ->
                            NewReviewUtil.showToastMessage(
                                activity,
                                violation)
                        }
                    }
                    // The analytics event is logged after either branch. This includes the case
                    // where the context is not an Activity and no toast was shown.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_MYREVIEWS_CLICK)
                            .withBundle(Bundle().apply {
                                putString("label", "edit_review")
                            }).build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleBottomActionBar\$lambda\$0\$1", e, "Product")
                }
            }
            // The icon and the fix-review text share one listener, so both behave the same.
            binding.ivEdit.setOnClickListener(editClickListener)
            binding.tvFixReview.setOnClickListener(editClickListener)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleBottomActionBar", e, "Product")
        }
    }


    /**
     * The brand reply uses its own include: an orange label, the tip shown, and the whole include
     * hidden when vendorComments is null.
     */
    private fun handleBrandComments(model: MyReviewsItem) {
        try {
            val commentBinding = binding.includeBrandComments
            val context = commentBinding.root.context
            val content = model.productReview?.vendorComments
            if (content != null) {
                commentBinding.root.visibility = View.VISIBLE
                commentBinding.tvName.text = context.getString(R.string.ids_lbl_brand)
                commentBinding.tvName.setBackgroundResource(R.drawable.shape_reviewed_type_orange)
                // The reply date uses the same short-month formatting as the review date.
                commentBinding.tvDate.text = Utils.getFormattedDateShortMonth(content.postedDate)
                // Comment text, collapsible with "more"
                NewReviewUtil.renderReviewTextWithCollapse(
                    commentBinding.tvReviewText,
                    commentBinding.tvReviewMore,
                    content.content
                )
                // The tip is set true explicitly each time, matching the explicit false on the
                // customer service include.
                commentBinding.tvTip.isVisible = true
            } else {
                commentBinding.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleBrandComments", e, "Product")
        }
    }

    /**
     * This mirrors the brand reply in a separate include, with a green label, the tip hidden, and
     * the include hidden when customerServiceComments is null.
     */
    private fun handleCustomerServiceComments(model: MyReviewsItem) {
        try {
            val commentBinding = binding.includeCustomerServiceComments
            val context = commentBinding.root.context
            val content = model.productReview?.customerServiceComments
            if (content != null) {
                commentBinding.root.visibility = View.VISIBLE
                commentBinding.tvName.text = context.getString(R.string.ids_lbl_customer_service)
                commentBinding.tvName.setBackgroundResource(R.drawable.shape_reviewed_type_green)
                commentBinding.tvDate.text = Utils.getFormattedDateShortMonth(content.postedDate)
                // Comment text, collapsible with "more"
                NewReviewUtil.renderReviewTextWithCollapse(
                    commentBinding.tvReviewText,
                    commentBinding.tvReviewMore,
                    content.content
                )
                commentBinding.tvTip.isVisible = false
            } else {
                // Hiding the include root hides its label, date, text and tip together.
                commentBinding.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCustomerServiceComments", e, "Product")
        }
    }
}
