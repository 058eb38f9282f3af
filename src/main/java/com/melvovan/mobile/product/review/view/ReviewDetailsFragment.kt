/*
 * Shows one product review next to a thumbnail and title of its product, and lets the user report
 * that review as abusive. onViewCreated registers LiveData observers on ReviewDetailsViewModel and
 * then calls fetchData, which requests the product and the review using the "pid" and "reviewId"
 * arguments; the observers render each result through renderProductSection and
 * renderReviewContent. Reporting runs as a chain: the report button (after login if needed) calls
 * patchReviewAbuse, a status result may trigger a request for report reasons, those reasons open a
 * bottom sheet, and the chosen reason is sent through reportAbuse. mRid carries the review id
 * between these steps. Nearly every step is wrapped so exceptions are logged rather than thrown.
 */
package com.melvovan.mobile.product.review.view

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.DrawableBuilder
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.attrColor
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.isAndroidReportAbuseEnable
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentReviewDetailsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.product.questionanswer.QAViewHolder
import com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet
import com.melvovan.mobile.product.review.model.AbuseReportReason
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.newrelic.agent.android.NewRelic

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

import retrofit2.Response

class ReviewDetailsFragment : BaseNetworkErrorFragment(), ProductComponent {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and
     * becomes a no-op once the view is gone.
     */
    private var mBinding: FragmentReviewDetailsBinding? = null
    private val viewModel: ReviewDetailsViewModel by viewModel()
    /**
     * Resolved lazily from the global Koin container on first use, which happens only when a
     * logged-out user taps the report button.
     */
    private val loginService: LoginService by lazy { GlobalContext.get().get<LoginService>() }
    /**
     * Review id used by the abuse-report chain. patchReviewAbuse sets it only when the
     * report-abuse flag is on. handleAbuseStatus and the bottom-sheet listener send nothing while
     * it is null or empty.
     */
    private var mRid: String? = null

    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers must handle a null
         * fragment.
         */
        fun newInstance(): ReviewDetailsFragment? = try {
            ReviewDetailsFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "Product")
            null
        }
    }

    /**
     * Uses the Koin instance supplied by ProductComponent, which the viewModel() delegate above
     * resolves through.
     */
    override fun getKoin(): Koin = super<ProductComponent>.getKoin()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = try {
        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself.
        mBinding = FragmentReviewDetailsBinding.inflate(inflater, container, false)
        mBinding?.root
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the old
        // view hierarchy alive.
        mBinding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Back arrow leads to the product page. It acts only when a "pid" argument exists and
            // baseActivity is non-null, and it opens product info before finishing the current
            // activity.
            mBinding?.backImg?.setOnClickListener {
                try {
                    arguments?.getString("pid")?.let {
                        if (baseActivity != null) {
                            (baseActivity as? BaseActivityInterface)?.goToProductInfo(it)
                            finishActivity()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2", e, "Product")
                }
            }
            // Rounded gray 8dp background drawn behind the product image. It stays visible when
            // renderProductSection has no image index to load.
            mBinding?.productImgIv?.background = DrawableBuilder()
                .color(NonBusinessUtils.getColor(view.context, R.color.gray16))
                .cornerRadius(NonBusinessUtils.dpToPx(8).toFloat())
                .shape(DrawableBuilder.Shape.RECT)
                .build()

            // All observers use viewLifecycleOwner, so they stop with the view and do not fire
            // against a null binding after onDestroyView.
            viewModel.getReviewLiveData()?.observe(viewLifecycleOwner) {
                try {
                    // Only a SUCCESS with non-null data is rendered. Loading and error states are
                    // ignored here.
                    if (it.status == ViewData.Status.SUCCESS && it.data != null) {
                        renderReviewContent(it.data!!)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3", e, "Product")
                }
            }

            viewModel.getProductLiveData()?.observe(viewLifecycleOwner) {
                try {
                    if (it.status == ViewData.Status.SUCCESS && it.data != null) {
                        renderProductSection(it.data!!)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$4", e, "Product")
                }
            }

            // Shows the thanks toast only while the fragment is attached and the payload is
            // non-null; a SUCCESS with null data shows nothing.
            viewModel.getAbuseLiveData()?.observe(viewLifecycleOwner) {
                try {
                    if (it.status == ViewData.Status.SUCCESS) {
                        if (isAdded) {
                            it.data?.run {
                                Utils.showToastMessage(
                                    context, getString(R.string.ids_msg_thanks_for_feedback_a)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$6", e, "Product")
                }
            }

            // Observers are registered before fetchData starts the requests whose results they
            // display.
            setUpObserver()
            fetchData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /**
     * Step after the status lookup. If the data says the review was already reported, a warning
     * toast appears. Any other case, including null data, asks the view model for report reasons,
     * but only when mRid is non-empty.
     */
    private fun handleAbuseStatus(it: ViewData<AbuseReported, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                it.data.run {
                    // hasReported == true treats both null data and a null flag as not reported,
                    // so those cases go to the else branch.
                    if (this?.hasReported == true) {
                        Utils.showGreenHouseToast(
                            context, getString(R.string.ids_ugc_report_abuse_reported), ToastWarning
                        )
                    } else {
                        if (!TextUtils.isEmpty(mRid)) {
                            viewModel.getAbuseReportSetting(mRid)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseStatus", e, "Product")
        }
    }

    /**
     * Opens the report-abuse bottom sheet once the reason list arrives. A null or empty list opens
     * nothing. The chosen reason is sent with mRid through reportAbuse.
     */
    private fun handleAbuseSetting(it: ViewData<List<AbuseReportReasonItem>, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                it.data.run {
                    this?.let { items ->
                        if (items.isNotEmpty()) {
                            it.data?.run {
                                // The reason items are wrapped in an AbuseReportReason before they
                                // go to the sheet.
                                ReportAbuseBottomSheet.newInstance(AbuseReportReason(this)).apply {
                                    setOnReportClickedListener(object : ReportAbuseBottomSheet.OnReportClickedListener {
                                        override fun onReportClickedListener(reportReason: ReportReason) {
                                            try {
                                                // mRid is checked again when the user taps, because
                                                // a later patchReviewAbuse call can overwrite it
                                                // while the sheet is open.
                                                if (!TextUtils.isEmpty(mRid)) {
                                                    viewModel.reportAbuse(mRid, reportReason)
                                                }
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("onReportClickedListener", e, "Product")
                                            }
                                        }
                                    })
                                }.run {
                                    // Shown on parentFragmentManager under a fixed tag.
                                    show(parentFragmentManager, "ReportAbuseBottomSheet")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseSetting", e, "Product")
        }
    }

    /**
     * Final step of the report chain. It checks only for SUCCESS status; the HTTP body and code
     * inside the Response are not examined.
     */
    private fun handleAbuseReported(it: ViewData<Response<Void>, Throwable>) {
        try {
            if (isAdded && it.status == ViewData.Status.SUCCESS) {
                Utils.showGreenHouseToast(
                    context, getString(R.string.ids_ugc_report_abuse_success), ToastGeneral
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAbuseReported", e, "Product")
        }
    }

    /**
     * Registers the three abuse-report observers. Each handler runs inside runCatching, so any
     * Throwable, Errors included, is wrapped in an Exception and recorded as handled in New Relic.
     * The outer try/catch covers anything thrown while logging.
     */
    private fun setUpObserver() {
        try {
            viewModel.getAbuseStatusLiveData()?.observe(viewLifecycleOwner) {
                try {
                    runCatching {
                        handleAbuseStatus(it)
                    }.getOrElse { it -> NewRelic.recordHandledException(Exception(it)) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setUpObserver\$lambda\$8", e, "Product")
                }
            }

            viewModel.getAbuseSettingLiveData()?.observe(viewLifecycleOwner) {
                try {
                    runCatching {
                        handleAbuseSetting(it)
                    }.getOrElse { it -> NewRelic.recordHandledException(Exception(it)) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setUpObserver\$lambda\$9", e, "Product")
                }
            }

            viewModel.getAbuseResultLiveData()?.observe(viewLifecycleOwner) {
                try {
                    runCatching {
                        handleAbuseReported(it)
                    }.getOrElse { it -> NewRelic.recordHandledException(Exception(it)) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setUpObserver\$lambda\$10", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpObserver", e, "Product")
        }
    }

    /**
     * Starts two independent requests. A missing "pid" skips the product request and a missing
     * "reviewId" skips the review request. Also runs again from onErrorRefreshClick.
     */
    private fun fetchData() {
        try {
            arguments?.getString("pid")?.let { viewModel.getProductDetail(it) }
            arguments?.getString("reviewId")?.let { viewModel.getSpecificProductReview(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchData", e, "Product")
        }
    }

    /**
     * Fills every review widget from one ItemsItem: title and text (translated when possible),
     * report button, author line with a clickable nickname, verified-purchase and other markers,
     * rating stars, images with a share link, and the vendor reply. One try/catch covers it all,
     * so an exception part-way leaves the later widgets unfilled.
     */
    private fun renderReviewContent(productReview: ItemsItem) {
        try {
            mBinding?.reviewTitle?.text = productReview.reviewTitle
            var reviewText: String? = productReview.reviewText
            // Translation indicator starts hidden and is shown only when a usable translation
            // replaces the original text below.
            mBinding?.machineTranslationIndicatorLayout?.machineTranslationContainer?.visibility = View.GONE
            val userLanguageCode = MelvoVanAccountManager.getLanguageCode()
            // Enters only when the review has a language code that differs from the user's. A null
            // review language code skips translation entirely.
            if (productReview.languageCode?.takeIf { productReview.languageCode != userLanguageCode } != null) {
                val translation = productReview.translations?.firstOrNull {
                    it?.languageCode == userLanguageCode
                }
                // A translation is used only if both its title and text are non-empty; otherwise
                // the original text is kept. For example, a translation with a title but empty
                // text is ignored.
                if (!translation?.reviewTitle.isNullOrEmpty() && !translation?.reviewText.isNullOrEmpty()) {
                    mBinding?.reviewTitle?.text = translation?.reviewTitle
                    mBinding?.reviewText?.text = translation?.reviewText
                    reviewText = translation?.reviewText
                    mBinding?.machineTranslationIndicatorLayout?.machineTranslationContainer?.visibility = View.VISIBLE
                }
            }

            // Receives the translated text when one was chosen, and it sets reviewText itself,
            // truncating long text.
            setReviewContent(reviewText)
            setReportButtonClickListener()

            // Tapping the nickname in the author line opens the reviewer's profile via
            // customerProfileLink.
            val span: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        QAViewHolder.goToMePage(productReview.customerProfileLink, context)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClick", e, "Product")
                    }
                }
            }

            view?.let {
                ReviewHelper.showVerifiedPurchaseIcon(it, productReview)
                // Passes a login callback that reloads this review when login succeeds, so the
                // redrawn review reflects the logged-in user.
                ReviewHelper.showNewItems(baseActivity, it, productReview, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            try {
                                arguments?.getString("reviewId")?.let { viewModel.getSpecificProductReview(it) }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    }
                })
            }

            val defaultPostedBy = getString(R.string.ids_lbl_melvovan_customer)
            // A null or empty nickname falls back to the generic customer label.
            val postedBy = productReview.customerNickname?.takeIf { it.isNotEmpty() } ?: defaultPostedBy
            var postedByAndOnString = getString(R.string.ids_txt_posted_by_on)
            // The template holds {0} for the author and {1} for the date. With nickname "Ann",
            // "{0} on {1}" becomes "Ann on " followed by the formatted date.
            postedByAndOnString = postedByAndOnString.replace("{0}", postedBy)
            postedByAndOnString = postedByAndOnString.replace(
                "{1}", Utils.getFormattedDateShortMonth(productReview.postedDate)
            )
            // Styles the nickname inside the full string with the theme's primary color and
            // attaches the click span. This is null when context or theme is unavailable.
            val spannableText: Spannable? = context?.theme?.let {
                StringUtil.formatSubstringInText(postedByAndOnString, postedBy, span, true, it.attrColor(R.attr.colorPrimary))
            }
            mBinding?.apply {
                custInfo?.let { custInfo ->
                    if (spannableText != null) {
                        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
                        custInfo.movementMethod = LinkMovementMethod.getInstance()
                        custInfo.setBackgroundResource(R.drawable.transparent_rectangle)
                        custInfo.setText(spannableText, TextView.BufferType.SPANNABLE)
                    } else {
                        // Fallback without a theme: plain text with no link or styling.
                        custInfo.text = postedByAndOnString
                    }
                }
            }

            // The stored rating is divided by ten before being turned into star text. If
            // ratingValue is an integer type, 45 gives "4" because integer division drops the
            // remainder. A null rating leaves the star image as it is.
            val ratingTotal: String? = productReview.ratingValue?.div(10)?.toString()
            if (!ratingTotal.isNullOrEmpty()) {
                mBinding?.ratingImg?.let { imageView ->
                    if (isNewRatingStarEnable()) {
                        imageView.setImageDrawable(null)
                        imageView.background = StarUtil.getNewRatingDrawable(imageView.context, ratingTotal)
                    } else {
                        imageView.setImageDrawable(StarUtil.getRatingDrawable(imageView.context, ratingTotal))
                    }
                }
            }

            // The image strip is shown only when the review has images. Otherwise it keeps its
            // layout visibility.
            if (productReview.images.isNullOrEmpty().not()) {
                mBinding?.reviewImagesContainer?.apply {
                    visibility = View.VISIBLE
                    val shareMessage = baseActivity.getString(R.string.share_review)
                    // The share template is filled in order with the mobile web base URL,
                    // productId, review id and the reviewer's profile link.
                    val shareReviewUrl: String = String.format(
                        shareMessage, Paths.getMobileWebUrl(), productReview.productId, productReview.id, productReview.customerProfileLink
                    )
                    populateData(productReview.itemImages, shareReviewUrl)
                }
            }

            // The vendor block is shown only when a reply exists and is explicitly hidden
            // otherwise. The header string has {0} replaced by the reply date and is parsed as
            // HTML.
            if (productReview.vendorComments != null) {
                val vendorComments = productReview.vendorComments
                mBinding?.vendorReviewText?.text = vendorComments?.content
                val vendorInfotxt = (getString(R.string.ids_response_from_manufacturer)).replace(
                    "{0}", Utils.getFormattedDateShortMonth(vendorComments?.postedDate)
                )
                mBinding?.vendorInfo?.text = Html.fromHtml(vendorInfotxt)
                mBinding?.vendorContainer?.visibility = View.VISIBLE
            } else {
                mBinding?.vendorContainer?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewContent", e, "Product")
        }
    }

    /**
     * Text up to 200 characters is shown in full. Longer text shows its first 200 characters plus
     * "..." with a more/less toggle. For example, 250 characters show 203 characters until the
     * toggle is tapped. Null text leaves the view unchanged.
     */
    private fun setReviewContent(reviewContent: String?) {
        if (reviewContent != null) {
            try {
                if (reviewContent.length > 200) {
                    val reviewText = reviewContent.substring(0, 200) + "..."
                    mBinding?.moreContent?.visibility = View.VISIBLE
                    mBinding?.moreContent?.setOnClickListener {
                        try {
                            // Toggle direction depends only on the button's current label. If it
                            // reads the "more" string, the full text is shown and the label
                            // becomes "less"; any other label restores the truncated text and sets
                            // "more".
                            if (mBinding?.moreContent?.text == getString(R.string.ids_lbl_more)) {
                                mBinding?.moreContent?.setText(
                                    resources.getString(R.string.ids_lbl_less)
                                )
                                mBinding?.reviewText?.text = reviewContent
                            } else {
                                mBinding?.moreContent?.setText(
                                    resources.getString(R.string.ids_lbl_more)
                                )
                                mBinding?.reviewText?.text = reviewText
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("setReviewContent\$lambda\$29\$lambda\$28", e, "Product")
                        }
                    }
                    mBinding?.reviewText?.text = reviewText
                } else {
                    mBinding?.reviewText?.text = reviewContent
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setReviewContent", e, "Product")
            }
        }
    }

    /**
     * Report button. A logged-out user first triggers an analytics event for the login landing,
     * then the secure login flow, and patchReviewAbuse runs only if login succeeds. A logged-in
     * user goes straight to patchReviewAbuse.
     */
    private fun setReportButtonClickListener() {
        try {
            mBinding?.reportButton?.setOnClickListener {
                try {
                    if (!MelvoVanAccountManager.isLoggedIn()) {
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                                .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse"))
                                .build()
                        )
                        loginService.launchSecureAction(baseActivity, object : LoginCallback {
                            override fun onLoginCallback(isSuccessful: Boolean) {
                                if (isSuccessful) {
                                    try {
                                        patchReviewAbuse()
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                                    }
                                }
                            }

                        })
                    } else {
                        patchReviewAbuse()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setReportButtonClickListener\$lambda\$30", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setReportButtonClickListener", e, "Product")
        }
    }

    /**
     * Loads the product thumbnail from the first entry of imageIndices at size R, then sets the
     * display name. With no indices no image is requested, and the title is still set.
     */
    private fun renderProductSection(data: ProductDetailBeanV3) {
        try {
            data.imageIndices?.takeIf { it.isNotEmpty() }?.let {
                val productImage =
                    data.assembleImageURLFromCatalogParts(it[0].toString(), ImageUtil.ImageSize.R)
                ImageLoadHolder.instance.loadImageWithPlaceHolder(
                    context, productImage, mBinding?.productImgIv as ImageView?
                )
            }
            mBinding?.productTitleTv?.text = data.displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderProductSection", e, "Product")
        }
    }

    override fun showContentView() {
        try {
            // Shows or hides the whole review container; these two methods override hooks of
            // BaseNetworkErrorFragment.
            mBinding?.container?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContentView", e, "Product")
        }
    }

    override fun hideContentView() {
        try {
            mBinding?.container?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideContentView", e, "Product")
        }
    }

    override fun onErrorRefreshClick() {
        try {
            // Retry re-runs both requests only while the fragment is attached, since fetchData
            // reads arguments and the view model.
            if (isAdded) {
                fetchData()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onErrorRefreshClick", e, "Product")
        }
    }
    /**
     * Starts a report by one of two paths chosen by the report-abuse flag. With the flag on, it
     * stores the review id in mRid (possibly null) and asks for the report status, which begins
     * the reason-sheet flow. With the flag off, it sends the review id directly with the account's
     * access token, and only if the "reviewId" argument exists.
     */
    fun patchReviewAbuse() {
        try {
            if (isAndroidReportAbuseEnable()) {
                mRid = arguments?.getString("reviewId")
                viewModel.getAbuseReportStatus(mRid)
            } else {
                arguments?.getString("reviewId")?.let {
                    viewModel.patchAbuseReview(MelvoVanAccountManager.getAccessToken(), it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("patchReviewAbuse", e, "Product")
        }
    }
}
