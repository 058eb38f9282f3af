/*
 * Shows one product review with its product. Once the view exists, the fragment styles the image
 * placeholder and subscribes to three LiveData streams of ReviewDetailsViewModel: review, product
 * and abuse report. It then asks the view model to load the product and the review named by the
 * "pid" and "reviewId" fragment arguments. renderReviewContent and renderProductSection fill the
 * views from a loaded review or product. patchReviewAbuse reads the same "reviewId" argument to
 * file an abuse report.
 */
package com.melvovan.mobile.content.review.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.content.review.viewmodel.ReviewDetailsViewModel
import com.melvovan.mobile.content.reviewkt.ReviewImagesScrollView
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import org.koin.android.viewmodel.ext.android.viewModel

class ReviewDetailsFragment : BaseNetworkErrorFragment() {

    /**
     * The view model is resolved lazily through Koin on first access, which happens in
     * onViewCreated.
     */
    internal val viewModel by viewModel<ReviewDetailsViewModel>()

    companion object {
        fun newInstance(): ReviewDetailsFragment = ReviewDetailsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_review_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_img).setOnClickListener(ProductDetailClickListener(this))

        // Gives the product image a gray rectangle with 8dp rounded corners, so the slot has a
        // visible shape before renderProductSection loads a picture.
        requireView().findViewById<AppCompatImageView>(R.id.product_img_iv).background = DrawableBuilder()
                .color(NonBusinessUtils.getColor(view.context, R.color.gray16))
                .cornerRadius(NonBusinessUtils.dpToPx(8).toFloat())
                .shape(DrawableBuilder.Shape.RECT)
                .build()

        // The fragment itself is the lifecycle owner here, so updates arrive while the fragment is
        // at least started.
        viewModel.reviewLiveData.observe(this, ReviewItemObserver<ItemsItem>(this))
        viewModel.productLiveData.observe(this, ProductDetailObserver<ProductDetailBeanV3>(this))
        viewModel.abuseLiveData.observe(this, ReviewFeedbackObserver<Void>(this))

        fetchData()
    }


    /**
     * Issues two independent requests. If either argument is missing, only that request is skipped
     * and the other still runs. It is called on view creation and again from the error retry.
     */
    private fun fetchData() {
        arguments?.let {
            it.getString("pid")?.let { pId ->
                viewModel.getProductDetail(pId)
            }
        }
        arguments?.let {
            it.getString("reviewId")?.let { reviewId ->
                viewModel.getSpecificProductReview(reviewId)
            }
        }
    }

    /**
     * Fills the review views in a fixed order: title and text (translated if possible), the "more"
     * link, report button, verified and new badges, the linked "posted by" line, stars, images and
     * the vendor reply. Each step writes only its own views.
     */
    internal fun renderReviewContent(item: ItemsItem) {
        requireView().findViewById<TextView>(R.id.review_title)?.text = item.reviewTitle
        var text = item.reviewText

        // The translation badge is hidden first, so it becomes visible only when a translation
        // actually replaces the original text below.
        requireView().findViewById<RelativeLayout>(R.id.machine_translation_container).visibility = View.GONE

        val currentLanguageCode = MelvoVanAccountManager.getLanguageCode()

        // A translation is tried only when the review's language is known and differs from the app
        // language. The first translation in that language is used, and only if both its title and
        // text are non-empty. Otherwise the original title and text stay.
        if (item.languageCode != null && item.languageCode != currentLanguageCode) {
            val selectedTranslation = item.translations?.firstOrNull {
                it?.languageCode != null && it.languageCode == currentLanguageCode
            }

            if (selectedTranslation != null &&
                !selectedTranslation.reviewTitle.isNullOrEmpty() &&
                !selectedTranslation.reviewText.isNullOrEmpty()) {

                requireView().findViewById<TextView>(R.id.review_title)?.text = selectedTranslation.reviewTitle
                requireView().findViewById<TextView>(R.id.review_text)?.text = selectedTranslation.reviewText

                text = selectedTranslation.reviewText
                requireView().findViewById<RelativeLayout>(R.id.machine_translation_container).visibility = View.VISIBLE
            }
        }

        // Text longer than 200 characters is cut to its first 200 plus "...". A 250-character
        // review therefore shows 203 characters and reveals the "more" link, whose listener gets
        // both the full and the shortened text. A null text leaves review_text unset.
        text?.let {
            if (it.length > 200) {
                val greaterText = it.substring(0, 200) + "..."
                requireView().findViewById<TextView>(R.id.more_content).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.more_content).setOnClickListener(MoreContentClickListener(it, greaterText, this))

                requireView().findViewById<TextView>(R.id.review_text)?.text = greaterText
            } else {
                requireView().findViewById<TextView>(R.id.review_text)?.text = it
            }
        }

        requireView().findViewById<TextView>(R.id.report_button)?.setOnClickListener(ReviewAbuseClickListener(this))

        // The span is built once and applied only to the customer-name part of the "posted by"
        // sentence.
        val customerSpan = ProductReviewClickableSpan(this, item)

        // getView() is used here rather than requireView(), so the badge helpers are skipped
        // instead of throwing when no view is attached.
        getView()?.let {
            ReviewHelper.showVerifiedPurchaseIcon(it, item)
            ReviewHelper.showNewItems(getBaseActivity(), it, item, ReviewIdLoginCallback(this, item))
        }

        // An empty or missing nickname falls back to the generic customer label, and that same
        // fallback is the substring given a link span below.
        val customerName = item.customerNickname?.takeIf { it.isNotEmpty() } ?: getString(R.string.melvovan_customer)
        val string = getString(R.string.posted_by_on)
        val fullText = String.format(string, customerName, Utils.getFormattedDateShortMonth(item.postedDate))

        // If the context is gone, cust_info is not written at all. If the formatter returns null,
        // the plain sentence is shown without a link.
        context?.theme?.let {
            val formattedText = StringUtil.formatSubstringInText(fullText, customerName, customerSpan, true, it.attrColor(R.attr.colorPrimary))

            if (formattedText != null) {
                requireView().findViewById<TextView>(R.id.cust_info)?.movementMethod = (LinkMovementMethod.getInstance())
                requireView().findViewById<TextView>(R.id.cust_info)?.setBackgroundResource(R.drawable.transparent_rectangle)
                requireView().findViewById<TextView>(R.id.cust_info)?.setText(formattedText, TextView.BufferType.SPANNABLE)
            } else {
                requireView().findViewById<TextView>(R.id.cust_info)?.text = fullText
            }
        }

        // A null rating value gives null text, so the rating image is left as it was.
        val ratingText = item.ratingValue?.div(10)?.toString()
        if (!StringUtil.isNullOrEmpty(ratingText)) {
            if (isNewRatingStarEnable()) {
                val ratingDrawable = StarUtil.getNewRatingDrawable(context, ratingText)
                // The new star style draws through the background, so any image drawable is
                // cleared first to keep it from covering the stars.
                requireView().findViewById<ImageView>(R.id.rating_img)?.setImageDrawable(null)
                requireView().findViewById<ImageView>(R.id.rating_img)?.background = ratingDrawable
            } else {
                val ratingDrawable = StarUtil.getRatingDrawable(context, ratingText)
                requireView().findViewById<ImageView>(R.id.rating_img)?.setImageDrawable(ratingDrawable)
            }
        }

        // The share text is built from the mobile web URL, product id, review id and customer
        // profile link, then passed along with the image list.
        if (!item.images.isNullOrEmpty()) {
            requireView().findViewById<ReviewImagesScrollView>(R.id.review_images_container)?.visibility = (View.VISIBLE)
            val socialMessage = String.format(getBaseActivity().getString(R.string.share_review), Paths.getMobileWebUrl(), item.productId, item.id, item.customerProfileLink)
            requireView().findViewById<ReviewImagesScrollView>(R.id.review_images_container)?.populateData(item.itemImages, socialMessage)
        }

        // The vendor block is shown only when a vendor comment exists. Otherwise it is hidden, so
        // a reused view never shows a stale reply.
        item.vendorComments?.let { vendorDataItem ->
            requireView().findViewById<TextView>(R.id.vendor_review_text)?.text = vendorDataItem.content
            val vendorInfo = String.format(getString(R.string.response_from_manufacturer), Utils.getFormattedDateShortMonth(vendorDataItem.postedDate))

            // The localized "response from manufacturer" string is parsed as HTML after the date
            // is inserted.
            requireView().findViewById<TextView>(R.id.vendor_info)?.text = Html.fromHtml(vendorInfo)
            requireView().findViewById<RelativeLayout>(R.id.vendor_container)?.visibility = View.VISIBLE
        } ?: run {
            requireView().findViewById<RelativeLayout>(R.id.vendor_container)?.visibility = View.GONE
        }
    }

    /**
     * Only the first image index is used. Together with the part number and size R, it forms the
     * image URL. A null or empty index list leaves the placeholder background in place.
     */
    internal fun renderProductSection(v: ProductDetailBeanV3) {

        v.imageIndices?.let {
            if (it.isNotEmpty()) {
                val imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(v.partNumber, it[0].toString(), ImageUtil.ImageSize.R)
                ImageLoadHolder.instance.loadImageWithPlaceHolder(context, imageUrl, requireView().findViewById<AppCompatImageView>(R.id.product_img_iv))

            }
        }

        requireView().findViewById<CustomTextView>(R.id.product_title_tv).text = v.displayName
        // product title
    }

    /**
     * Hook of BaseNetworkErrorFragment that reveals the main container.
     */
    override fun showContentView() {
        requireView().findViewById<LinearLayout>(R.id.container)?.visibility = View.VISIBLE
    }

    /**
     * Counterpart hook that hides the main container.
     */
    override fun hideContentView() {
        requireView().findViewById<LinearLayout>(R.id.container)?.visibility = View.GONE
    }

    /**
     * The retry reloads only while the fragment is attached, because fetchData reads its arguments
     * and view model.
     */
    override fun onErrorRefreshClick() {
        if (isAdded)
            fetchData()
    }

    /**
     * Sends the abuse report with the current access token and the review id. Without a "reviewId"
     * argument, nothing is sent.
     */
    internal fun patchReviewAbuse() {
        arguments?.let {
            it.getString("reviewId")?.let { reviewId ->
                viewModel.patchAbuseReview(MelvoVanAccountManager.getAccessToken(), reviewId)
            }
        }
    }

}
