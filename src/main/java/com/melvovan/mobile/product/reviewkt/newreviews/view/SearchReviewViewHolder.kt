/*
 * Binds one search-results card that pairs a product summary with at most three of its reviews.
 * bind clears and refills the review container, hands each review to renderReview (star-prefixed
 * title, highlighted text, image grid, more/less toggle), then fills the product card and wires
 * the link to all related reviews. Expanded state is stored on each PalReview through
 * isReviewContentExpanded, so it is restored when the card is bound again. The toggle flips that
 * flag, updates the views in place and reports a position to the optional view model, while
 * product taps open the detail screen through a Koin-resolved ProductService and log a select-item
 * event.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.mobile.commons.extentions.PriceUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceSeeInCartTooltip
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemProductReviewBinding
import com.melvovan.mobile.product.databinding.ItemProductReviewsCardBinding
import com.melvovan.mobile.product.ext.CenterImageSpan
import com.melvovan.mobile.product.ext.highlight
import com.melvovan.mobile.product.ext.previewImages
import com.melvovan.mobile.product.ext.setForegroundRippleEffect
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.SearchReviewViewModel
import com.melvovan.mobile.product.reviewkt.ReviewRoute.reviewsDestination
import com.melvovan.mobile.product.reviewkt.search.model.ProductBasicInfo
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * viewModel may be null; the more/less toggle then still works, but no reset position is reported
 * anywhere.
 */
class SearchReviewViewHolder(
    private val itemSearchReviewsCardBinding: ItemProductReviewsCardBinding,
    private val viewModel: SearchReviewViewModel?
) : RecyclerView.ViewHolder(itemSearchReviewsCardBinding.root) {

    /**
     * position is not used for layout; it is forwarded to the select-item analytics event and to
     * the view model's setResetPosition when a review collapses. A null or empty reviews list
     * leaves the container empty.
     */
    fun bind(position: Int, productBasicInfo: ProductBasicInfo, reviews: List<ProductBasicInfo.PalReview>?) {
        val llReviewsContainer = itemSearchReviewsCardBinding.llReviewsContainer
        val context = llReviewsContainer.context
        // Holders are recycled, so the previous item's review views must be cleared first or they
        // would pile up with the new ones.
        llReviewsContainer.removeAllViews()
        val size = reviews?.size ?: 0
        // Only the first three reviews are shown, for example 5 reviews give indices 0 to 2 and 2
        // reviews give both; subList with the coerced size avoids an out-of-range end.
        reviews?.subList(0, size.coerceAtMost(3))?.forEach { palReview ->
            val itemProductReviewBinding = ItemProductReviewBinding.inflate(
                LayoutInflater.from(context),
                llReviewsContainer,
                false
            )
            renderReview(
                itemProductReviewBinding = itemProductReviewBinding,
                position = position,
                palReview = palReview
            )
            // Each review binding is freshly inflated with attachToRoot false and added here, so
            // every review starts from the layout's default (collapsed) state before renderReview
            // applies the stored flag.
            llReviewsContainer.addView(itemProductReviewBinding.root)
        }
        loadProductCard(productBasicInfo, position)
        val tvAllRelatedReviews = itemSearchReviewsCardBinding.tvAllRelatedReviews
        // A null productId becomes a null pid, which makes the link click do nothing.
        setAllRelatedReviewsAction(tvAllRelatedReviews, productBasicInfo.productId?.toString())
    }


    private fun loadProductCard(productBasicInfo: ProductBasicInfo, position: Int) {
        val productCard = itemSearchReviewsCardBinding.productCard
        val productImageUrl = productBasicInfo.productImageUrl
        val context = productCard.prodInfoImg.context
        ImageLoadHolder.instance.loadImageAsDrawable(context, productImageUrl, productCard.prodInfoImg)
        productCard.productInfoText.text = productBasicInfo.displayName
        // A missing rateAndCount or review count leaves the rating count text empty.
        productCard.tvRating.text = productBasicInfo.rateAndCount?.reviewCount?.toString() ?: ""
        // The star image is only touched when an average star value is present.
        productBasicInfo.rateAndCount?.reviewAverageStar?.let { reviewAverageStar ->
            context?.let {
                // The new star style is drawn as the background at size 16, so the image source is
                // cleared first to avoid showing two star drawables.
                if (isNewRatingStarEnable()) {
                    productCard.ivRating.setImageDrawable(null)
                    productCard.ivRating.background = StarUtil.getNewRatingDrawable(
                        context,
                        reviewAverageStar.toString()
                    )?.starSize(16)
                } else {
                    productCard.ivRating.setImageDrawable(
                        StarUtil.getRatingDrawable(
                            context,
                            reviewAverageStar.toString()
                        )
                    )
                }
            }
        }
        val cardPriceContainer = productCard.cardPriceContainer
        // The price view is driven entirely by the model built from these five fields of
        // productBasicInfo.
        cardPriceContainer.updatePriceView(
            PriceUtils.buildPriceModel(
                productBasicInfo.discountPrice,
                productBasicInfo.listPrice,
                productBasicInfo.discountType,
                productBasicInfo.isInCartDiscount,
                productBasicInfo.isOutOfStock
            )
        )
        cardPriceContainer.setTipsListener {
            // The tooltip needs a FragmentManager, so it is only shown when the view's context is
            // a FragmentActivity; otherwise the tap does nothing.
            val activity = if (context is FragmentActivity) context else null
            activity?.let {
                PriceSeeInCartTooltip.Factory.newInstance(Bundle())?.show(activity.supportFragmentManager, null)

            }
        }
        // A null or empty discount message hides the save-in-cart label, and a recycled holder
        // must reset it to GONE explicitly.
        if (!TextUtils.isEmpty(productBasicInfo.discountMessage)) {
            productCard.saveInCart.visibility = View.VISIBLE
            productCard.saveInCart.text = productBasicInfo.discountMessage
        } else {
            productCard.saveInCart.visibility = View.GONE
        }
        productCard.productInfoItem.setOnClickListener {
            val service = GlobalContext.get().get<ProductService>()
            // Without a product id the detail screen is not opened; the event below is still logged.
            productBasicInfo.productId?.let { productId ->
                context!!.startActivity(service.getProductDetailIntent(context, productId.toString()))
            }
            // The variant is written onto productBasicInfo before the analytics bundle is built,
            // so the value is part of the object passed to getSelectItemEventParams.
            productBasicInfo.variant =
                AnalyticsBundleFactory.ITEM_VARIANT
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                        .withBundle(
                            AnalyticsBundleFactory.getSelectItemEventParams(
                                "search reviews",
                                "search reviews",
                                productBasicInfo,
                                position
                            )
                        )
                        .build()
                )
        }
    }

    /**
     * The order matters: title and content first, then images and the click handler, then the
     * stored expanded state is applied on top of the collapsed layout defaults, and finally the
     * chevron is chosen from the same flag.
     */
    private fun renderReview(
        itemProductReviewBinding: ItemProductReviewBinding,
        position: Int,
        palReview: ProductBasicInfo.PalReview
    ) {
        renderReviewTitleAndContent(itemProductReviewBinding, palReview)
        val flexboxLayout = itemProductReviewBinding.flReviewImages
        renderPalReviewImages(
            flexboxLayout,
            palReview.images
        )
        setMoreLessClickAction(itemProductReviewBinding, position, palReview)
        // A review bound in the expanded state shows its images, lifts the line limit and shows
        // the "show less" label without a click.
        if (palReview.isReviewContentExpanded) {
            itemProductReviewBinding.flReviewImages.visibility = View.VISIBLE
            itemProductReviewBinding.tvReviewContent.maxLines = Integer.MAX_VALUE
            itemProductReviewBinding.tvMoreLess.text =
                itemProductReviewBinding.root.context.getString(R.string.ids_as_show_less)
        }
        val tvMoreLess = itemProductReviewBinding.tvMoreLess
        setMoreLessOperationIcon(tvMoreLess, palReview)
    }

    /**
     * The destination comes from ReviewRoute and receives the product id as the "pid" string
     * extra; with a null pid the click is consumed and nothing opens.
     */
    private fun setAllRelatedReviewsAction(allRelatedReview: TextView, pid: String?) {
        allRelatedReview.setOnClickListener {
            if (pid != null) {
                it.context.startActivity(Intent(it.context, reviewsDestination).apply {
                    putExtra("pid", pid)
                })
            }
        }
    }

    private fun setMoreLessOperationIcon(operation: TextView, palReview: ProductBasicInfo.PalReview) {
        // The chevron points up while the review is expanded and down while it is collapsed.
        val drawable = ContextCompat.getDrawable(
            operation.context,
            if (palReview.isReviewContentExpanded) {
                R.drawable.ic_chevron_up
            } else {
                R.drawable.ic_chevron_down
            }
        )
        // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set here to 18
        // by 20 dp; without them the icon would not get that size.
        drawable?.setBounds(0, 0, NonBusinessUtils.dpToPx(18), NonBusinessUtils.dpToPx(20))
        operation.setCompoundDrawablesRelative(null, null, drawable, null)
    }

    private fun setMoreLessClickAction(
        itemProductReviewBinding: ItemProductReviewBinding,
        position: Int,
        palReview: ProductBasicInfo.PalReview
    ) {
        itemProductReviewBinding.tvMoreLess.setOnClickListener {
            val context = it.context
            // The flag lives on the PalReview object, not the view, so the new state is kept when
            // the list rebinds this review.
            palReview.isReviewContentExpanded = !palReview.isReviewContentExpanded
            itemProductReviewBinding.flReviewImages.visibility =
                if (palReview.isReviewContentExpanded) View.VISIBLE else View.GONE
            itemProductReviewBinding.tvReviewContent.maxLines =
                if (palReview.isReviewContentExpanded) Integer.MAX_VALUE else 5
            itemProductReviewBinding.tvMoreLess.text =
                context.getString(if (palReview.isReviewContentExpanded) R.string.ids_as_show_less else R.string.ids_as_show_more)
            setMoreLessOperationIcon(itemProductReviewBinding.tvMoreLess, palReview)
            // Collapsing reports the adapter position, while expanding reports -1 together with
            // the toggle's current top offset within its parent.
            if (!palReview.isReviewContentExpanded) {
                viewModel?.setResetPosition(position)
            } else {
                viewModel?.setResetPosition(
                    -1,
                    itemProductReviewBinding.tvMoreLess.top
                )

            }
            // Only the expand direction is logged as a link click, and collapsing logs nothing.
            if (palReview.isReviewContentExpanded) {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.LINK_CLICK)
                            .withBundle(AnalyticsBundleFactory.getReviewsSearchLinkClickEvent()).build()
                    )
            }
        }
    }

    private fun renderPalReviewImages(flexboxLayout: FlexboxLayout, reviewImages: List<ProductBasicInfo.PalReviewImage>?) {
        val context = flexboxLayout.context
        // The cell size is a third of the screen width minus 56 dp, using integer division. For
        // example, at 1080 px wide and density 3, 56 dp is 168 px, leaving 912 px, so each cell is
        // 304 px square.
        val width = context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(56)
        val imageSize = width / 3
        // Clearing first keeps a rebind from stacking a second set of thumbnails.
        flexboxLayout.removeAllViews()
        reviewImages?.forEachIndexed { index, image ->
            val imageView = ImageView(context)
            val layoutParams = FlexboxLayout.LayoutParams(imageSize, imageSize)
            // Three images per row: no side margin on the first column, larger top margin on the first row
            if (flexboxLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Worked case: index 0 gets no side margin and an 8 dp top, while index 4 gets a 4
                // dp side and a 4 dp top. In RTL the side margin moves from left to right so the
                // gap stays between columns.
                layoutParams.setMargins(
                    0,
                    if (index <= 2) NonBusinessUtils.dpToPx(8) else NonBusinessUtils.dpToPx(4),
                    if (index % 3 == 0) 0 else NonBusinessUtils.dpToPx(4),
                    0
                )
            } else {
                layoutParams.setMargins(
                    if (index % 3 == 0) 0 else NonBusinessUtils.dpToPx(4),
                    if (index <= 2) NonBusinessUtils.dpToPx(8) else NonBusinessUtils.dpToPx(4),
                    0,
                    0
                )

            }
            imageView.layoutParams = layoutParams
            imageView.setBackgroundResource(R.drawable.shape_search_reviews_img_background)
            flexboxLayout.addView(imageView)
            // Images load with 8 dp rounded corners over the background shape set above.
            imageView.loadImage(
                path = image.getUrl(),
                imageOptions = ImageOptions.getDefault().corners(RoundedCorners.radius(NonBusinessUtils.dpToPx(8)))
            )
            imageView.setForegroundRippleEffect(R.attr.selectableItemBackground)

            // Every thumbnail's preview gets the full URL list; entries with a null url are
            // skipped, so the preview index counts only the non-null urls before this image.
            val imageUrls = buildList {
                reviewImages.forEach {
                    it.getUrl()?.let { add(it) }
                }
            }
            // Example: urls [a, null, c] and index 2 give imageUrls [a, c] and previewIndex 1, so
            // tapping the third thumbnail opens c.
            val previewIndex = reviewImages.take(index).count { it.getUrl() != null }
            imageView.setOnClickListener {
                previewImages(it.context, imageUrls = ArrayList(imageUrls), index = previewIndex)
            }
        }
    }


    private fun renderReviewTitleAndContent(
        itemProductReviewBinding: ItemProductReviewBinding,
        palReview: ProductBasicInfo.PalReview
    ) {
        // The leading "F" is a placeholder that gets replaced by the rating stars span
        val title = "F" + (palReview.reviewTitle ?: "")
        val context = itemProductReviewBinding.root.context
        // A null review text leaves the content view with null text.
        itemProductReviewBinding.tvReviewContent.text = palReview.reviewText?.highlight(context)
        // The stored rating is divided by 10 before it is passed to StarUtil; for example 45
        // becomes "4.5", while null or non-numeric values become "0".
        val rating = palReview.ratingValue?.toString()?.toFloatOrNull()?.div(10)?.toString() ?: "0"
        val titleContext = itemProductReviewBinding.tvReviewTitle.context
        // Only the old star path has a fallback, stars_0, while the new path may yield null.
        val drawable = if (isNewRatingStarEnable()) {
            StarUtil.getNewRatingDrawable(titleContext, rating)
        } else {
            StarUtil.getRatingDrawable(titleContext, rating)
                ?: Utils.getDrawable(titleContext, R.drawable.stars_0)
        }
        val highlight = title.highlight(context)
        // With no drawable the title text is not set here, so the placeholder never reaches the
        // view on this path.
        if (drawable != null) {
            val textHeight = itemProductReviewBinding.tvReviewTitle.lineHeight
            // The stars are sized from the title's line height; for example a line height of 40 px
            // gives a 200 by 20 px drawable.
            drawable.setBounds(0, 0, textHeight * 5, (textHeight * .5f).toInt())
            // The span covers only index 0, the placeholder character, so the stars replace it and
            // the rest of the title is left as highlighted text.
            highlight?.setSpan(

                CenterImageSpan(
                    drawable,
                    -NonBusinessUtils.dpToPx(4)

                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            itemProductReviewBinding.tvReviewTitle.text = highlight
        }

        // The "more/less" control appears when the line observer reports true, when the review
        // is bound expanded, or when the review has images, since images are only visible in the
        // expanded state.
        itemProductReviewBinding.tvReviewContent.setLineObserver {
            itemProductReviewBinding.tvMoreLess.visibility =
                if (it || palReview.isReviewContentExpanded || !palReview.images.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
