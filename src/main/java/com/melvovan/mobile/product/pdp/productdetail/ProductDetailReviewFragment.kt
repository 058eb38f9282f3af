/*
 * Builds the reviews section of a product detail page: an overall rating, up to three review
 * cards, a paged grid of review images, the signed-in user's own pending review, and review tags.
 * onCreateView inflates and caches the views, registers LiveData observers and starts a shimmer.
 * onViewCreated starts the fetches only while no review cards exist. Review search, image and
 * pending-review results come back through the observers. Tags come from a separate Retrofit call,
 * whose callback also hides the shimmer. Nearly every method and click lambda catches its own
 * exceptions and passes them to HandleExceptionUtils, so a failure in one step leaves the rest of
 * the section working.
 */
package com.melvovan.mobile.product.pdp.productdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.showReviewBadgePopUp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.legacy.catalog.BaseReviewsFragment
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.databinding.FragmentProductDetailReviewBinding
import com.melvovan.mobile.product.databinding.ItemPdpReviewsCardBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.onLoadMore
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.network.response.ReviewsModel
import com.melvovan.mobile.product.pdp.adapter.PdpReviewImageCarouselAdapter
import com.melvovan.mobile.product.pdp.adapter.PdpReviewScrollAdapter
import com.melvovan.mobile.product.pdp.compose.PdpContextProvider
import com.melvovan.mobile.product.pdp.helper.PdpNewReviewWrapper
import com.melvovan.mobile.product.pdp.helper.provideItemDecoration
import com.melvovan.mobile.product.pdp.model.ProductReview
import com.melvovan.mobile.product.pdp.model.ProductReviewImages
import com.melvovan.mobile.product.pdp.model.ProductReviews
import com.melvovan.mobile.product.pdp.model.ReviewImage
import com.melvovan.mobile.product.pdp.view.FlowLayout
import com.melvovan.mobile.product.pdp.view.section.ReviewTagsView
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.product.qna.briefInfo
import com.melvovan.mobile.product.review.view.SeeAllReviewImagesBottomSheet
import com.melvovan.mobile.product.reviewkt.ReviewRoute
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem
import com.melvovan.mobile.product.util.Utils
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

/**
 * The class is open so subclasses can override toAllReviewsPage. Tag taps arrive through
 * SelectTagListener. Ordinary clicks go to per-view lambdas, so the View.OnClickListener
 * implementation does nothing.
 */
open class ProductDetailReviewFragment : BaseReviewsFragment(), View.OnClickListener, ReviewTagsView.SelectTagListener {
    /**
     * This property must be assigned before onCreateView runs, because bindViews and setUpObserver
     * read it there. Reading it earlier throws the lateinit exception, and the surrounding catch
     * swallows it, which skips the rest of that setup.
     */
    lateinit var productDetailViewModel: ProductDetailViewModel
    /**
     * This binding is assigned in onCreateView before bindViews, which needs it for the compose
     * section.
     */
    lateinit var viewBinding: FragmentProductDetailReviewBinding
    /**
     * The visibility of this container also works as state: renderOverallRatings returns early
     * while it is visible.
     */
    private var noReviewsContainer: View? = null

    private var overallRatingsLayout: View? = null
    private var allReviews: View? = null
    private var reviewWrapLinearLayout: LinearLayout? = null
    private var reviewDisclaimerView: View? = null
    private var reviewRewardTipV: View? = null
    /**
     * The delegate is created in setUpShimmer. Later calls use it with !!, so if setup failed,
     * each hide call throws into its own catch.
     */
    private var shimmeredViewDelegate: ShimmeredViewDelegate? = null

    /**
     * The container and the show-more/less label are both passed to
     * ReviewTagsView.showReviewsTagsView each time tags arrive.
     */
    private var reviewTagsContainer: FlowLayout? = null
    private var reviewTagsShowMoreOrLess: TextView? = null

    /**
     * ApiService is resolved from the Koin root scope on every call. On failure this returns null,
     * and fetchByPAL's !! then throws into its own catch, so no tag request is sent.
     */
    private fun getApiService() = try {
        ProductKoinContext.get().scopeRegistry.rootScope.get<ApiService>()} catch (e: Exception) { 
        HandleExceptionUtils.handleException("getApiService", e, "Product")
        null
    }

    /**
     * The order matters: the binding must exist before bindViews, and observers and the shimmer
     * are set up before onViewCreated triggers any fetch. If anything throws, the fragment gets a
     * null view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = try {
        // The view returned by super is discarded, and the layout inflated on the next line
        // becomes the fragment's root.
        super.onCreateView(inflater, container, savedInstanceState)
            val root = inflater.inflate(R.layout.fragment_product_detail_review, container, false)
            viewBinding = FragmentProductDetailReviewBinding.bind(root)
            bindViews(root)
            setUpObserver()
            // The shimmer stays up until an ERROR from the review search or the tag callback hides
            // it. A successful review search does not hide it.
            setUpShimmer()
            setReportAndHelpfulCallback()
            root
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)

        // The reward tips view is initialised once per view creation, with page source 0.
        ReviewHelper.initReviewRewardTipsView(
            reviewRewardTipsView = viewBinding.reviewRewardTipsNew.root, baseActivity = baseActivity,
            pageSource = 0
        )
        // Each new view starts with an empty review list, so recreating the view fetches again. If
        // the list view was not found, childCount is null rather than 0 and nothing is fetched.
        fetchProductReviewsIfEmpty()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onViewCreated", e, "Product")
    }

    /**
     * This caches the section's views in the nullable fields and wires the two static buttons. A
     * missing view makes findViewById return null, and a later call on it throws into the catch at
     * the end, which skips the remaining wiring.
     */
    private fun bindViews(root: View) = try {
        noReviewsContainer = root.findViewById(R.id.no_review_container_v)
        reviewWrapLinearLayout = root.findViewById(R.id.review_list)
        reviewDisclaimerView = root.findViewById(R.id.review_disclaimer)
        reviewRewardTipV = root.findViewById(R.id.review_reward_tips_v)
        reviewTagsContainer = root.findViewById(R.id.review_tags_list)
        reviewTagsShowMoreOrLess = root.findViewById(R.id.tv_review_tags_show_more_or_less)
        overallRatingsLayout = root.findViewById(R.id.reviews_rating_container_v)
        allReviews = root.findViewById(R.id.all_reviews)
        root.findViewById<View>(R.id.write_review_btn).setOnClickListener {
            try {
                writeReviewOnClick(it) } catch (e: Exception) {
                HandleExceptionUtils.handleException("bindViews\$lambda\$0", e, "Product")
            }
        }
        root.findViewById<View>(R.id.see_all_images_container).setOnClickListener {
            try {
                seeAllReviewImagesOnclick() } catch (e: Exception) {
                HandleExceptionUtils.handleException("bindViews\$lambda\$1", e, "Product")
            }
        }

        // The composition receives productDetailViewModel as productApi and an empty content
        // lambda.
        viewBinding.sectionProductSponsoredCauroselSection.setContent {
            ProductComposeThemeV2 {
                PdpContextProvider(
                    productApi = productDetailViewModel ,
                    content = {}
                )
            }

        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindViews", e, "Product")
    }

    /**
     * The delegate receives the shimmer view and the real content container, and is shown at once.
     */
    private fun setUpShimmer() = try {
        viewBinding.apply {
            shimmeredViewDelegate = ShimmeredViewDelegate(
                this@ProductDetailReviewFragment,
                shimmer,
                fragmentProductDetailReviewContainer
            )
        }
        shimmeredViewDelegate!!.showShimmer()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUpShimmer", e, "Product")
    }

    /**
     * Super registers first, then six observers follow, all bound to viewLifecycleOwner. Each
     * getter is dereferenced with !!, so if one returns null the outer catch is reached and none
     * of the later observers are registered.
     */
    override fun setUpObserver() = try {
        super.setUpObserver()

        // Any uiState emission, whatever its value, re-renders the overall ratings from the view
        // model's current product detail.
        productDetailViewModel.uiState.asLiveData().observe(viewLifecycleOwner) {
            try {
                renderOverallRatings() } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$2", e, "Product")
            }
        }

        reviewDetailsViewModel.getReviewSearchLiveData()!!.observe(viewLifecycleOwner) {
            try {
                refreshReviewList(it) } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$3", e, "Product")
            }
        }

        // Every status other than SUCCESS, including loading, hides the image section. SUCCESS
        // goes to renderReviewImages, which chooses between building the first page and appending
        // later pages.
        reviewDetailsViewModel.getReviewImagesLiveData()!!.observe(viewLifecycleOwner) {
            try {
                when (it.status) {
                    ViewData.Status.SUCCESS -> renderReviewImages(it.data)
                    else -> viewBinding.sectionReviewImages.root.visibility = View.GONE
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$4", e, "Product")
            }
        }

        reviewDetailsViewModel.getPendingReviewLiveData()!!.observe(viewLifecycleOwner) {
            try {
                renderPendingReviews(it) } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$5", e, "Product")
            }
        }

        reviewDetailsViewModel.getUpdateReviewButtonDisplayLiveData()!!.observe(viewLifecycleOwner) {
            try {
                // A null value leaves the button text unchanged. True switches the label to the
                // update-review text, and false switches it back to write-a-review.
                val isShow = it ?: return@observe
                val txtRes = when {
                    isShow -> R.string.ids_ugc_review_update_review
                    else -> R.string.ids_gen_write_a_review
                }
                viewBinding.writeReviewBtn.text = getString(txtRes)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$6", e, "Product")
            }
        }

        reviewDetailsViewModel.getNoReviewsDisplayLiveData()!!.observe(viewLifecycleOwner) {
            try {
                // When reviews exist, the current search result is read from the other LiveData to
                // fill the disclaimer count. If the search has not delivered yet, the list is null
                // and the disclaimer is left untouched.
                val isShow = it ?: return@observe
                val reviewList = reviewDetailsViewModel.getReviewSearchLiveData()?.value?.data
                when {
                    isShow -> showNoReviewsUI()
                    else -> hideNoReviewsUI(reviewList)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setUpObserver\$lambda\$7", e, "Product")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUpObserver", e, "Product")
    }

    /**
     * This replaces the product id and requests the review list, the pending review and the tags
     * again. Review images are not requested here.
     */
    fun changePid(pid: String) = try {
        this.pid = pid

        fetchProductReviews()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("changePid", e, "Product")
    }

    /**
     * Fetching happens only while the card list has no children, so returning to an already filled
     * view does not repeat the requests. Images always start from page 1.
     */
    fun fetchProductReviewsIfEmpty() {
        try {
            if (reviewWrapLinearLayout?.childCount == 0) {
                fetchProductReviews()
                reviewDetailsViewModel.getReviewImages(pid, 1)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchProductReviewsIfEmpty", e, "Product")
        }
    }

    /**
     * On SUCCESS the cards and ratings are rendered through init. ERROR only hides the shimmer.
     * Loading and null are ignored.
     */
    private fun refreshReviewList(reviewDataObj: ViewData<ProductReviews, Throwable>?) = try {
        when (reviewDataObj?.status) {
            ViewData.Status.SUCCESS -> {
                init(reviewDataObj.data)
            }

            ViewData.Status.ERROR -> {
                shimmeredViewDelegate!!.hideShimmer()
            }

            else -> {}
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("refreshReviewList", e, "Product")
    }

    /**
     * The frozen check runs first. A frozen review with status 3 shows the rewards tooltip, and
     * status 0 or 1 shows the pending tooltip whether frozen or not. Any other combination hides
     * the container, even though renderPendingReviews has just made it visible.
     */
    private fun renderPendingReviewOnSuccess(data: ItemsItem) {
        try {
            val pendingReviewContainer = viewBinding.pendingReviewContainer

            when {
                data.isFrozen == true && data.status == 3 -> {
                    pendingReviewContainer.root.visibility = View.VISIBLE
                    pendingReviewContainer.txtPendingReviewTooltip.text =
                        getString(R.string.ids_ugc_pending_rewards_tip)
                    renderPendingReviewDetail(data)
                    renderPendingReviewImages(data.images)
                }

                data.status == 0 || data.status == 1 -> {
                    pendingReviewContainer.root.visibility = View.VISIBLE
                    pendingReviewContainer.txtPendingReviewTooltip.text =
                        getString(R.string.ids_my_review_pending)
                    renderPendingReviewDetail(data)
                    renderPendingReviewImages(data.images)
                }

                else -> pendingReviewContainer.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPendingReviewOnSuccess", e, "Product")
        }
    }

    /**
     * This fills the pending-review card with its rating, title, date, text, verified and rewarded
     * badges, and wires the edit link. A null rating or null text leaves that part of the card as
     * it was.
     */
    private fun renderPendingReviewDetail(data: ItemsItem) = try {

        viewBinding.pendingReviewContainer.apply {
            data.ratingValue?.toInt()?.also {

                // The rating is divided by 10 using integer division, so 45 becomes "4" and 50
                // becomes "5" before the star drawable is looked up.
                val rating = (it / 10).toString()
                // The new star style is drawn as the background, so the image drawable is cleared
                // first to keep two star rows from overlapping.
                if (isNewRatingStarEnable()) {
                    imgReviewRatings.setImageDrawable(null)
                    imgReviewRatings.background = StarUtil.getNewRatingDrawable(activity, rating)
                } else {
                    imgReviewRatings.setImageDrawable(StarUtil.getRatingDrawable(activity, rating))
                }
            }

            textReviewTitle.text = data.reviewTitle
            textReviewDate.text = data.postedDateLocalized

            // Text longer than 200 characters is cut to its first 200 characters plus "...", and
            // the full text is stored in the view's tag for onClickMoreContent to swap in. A
            // 250-character review therefore shows 203 characters until it is expanded.
            data.reviewText?.also { reviewDesc ->
                if (reviewDesc.length > 200) {
                    textReviewDescription.text = reviewDesc.substring(0, 200) + "..."
                    textReviewDescription.tag = reviewDesc
                    textShowMore.visibility = View.VISIBLE
                    textShowMore.setText(R.string.ids_msg_show_more)
                    textShowMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_chevron_down,
                        0

                    )

                    textShowMore.onClickWithDebounce {
                        try {
                            onClickMoreContent(textShowMore, textReviewDescription) } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderPendingReviewDetail\$lambda\$12\$lambda\$11", e, "Product")
                        }
                    }
                } else {
                    textReviewDescription.text = reviewDesc
                }
            }

            // Editing reuses the same handler as the main write-review button.
            txtEditReview.setOnClickListener {
                try {
                    writeReviewOnClick(it) } catch (e: Exception) {
                    HandleExceptionUtils.handleException("renderPendingReviewDetail\$lambda\$13", e, "Product")
                }
            }

            // The verified-purchase badge is always set to one state or the other. The rewarded
            // badge below is only ever shown here, never hidden, so it keeps whatever state it had
            // when hasRewarded is not true.
            verifiedPurchaseContainer.visibility = if (data.verifiedPurchase) View.VISIBLE else View.GONE

            if (data.hasRewarded == true) {
                rewardedReviewContainer.visibility = View.VISIBLE
                rewardedReviewContainer.onClickWithDebounce() {
                    try {
                        showReviewBadgePopUp(
                            activity, rewardedReviewContainer,
                            getString(R.string.ids_ugc_rewards_rewarded_review),
                            getString(R.string.ids_ugc_rewards_rewarded_review_desc),
                            R.drawable.lined_star_badge
                        ) } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderPendingReviewDetail\$lambda\$14", e, "Product")
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("renderPendingReviewDetail", e, "Product")
    }

    /**
     * A null list leaves the image strip as it was. A non-null list, even an empty one, gets a
     * horizontal layout, a spacing decoration and a new adapter, and is made visible. Null entries
     * are dropped before mapping.
     */
    private fun renderPendingReviewImages(images: List<ImagesItem?>?) = try {
        viewBinding.pendingReviewContainer.apply {
            if (images != null) {
                val imgList: List<ReviewImage> = images
                    .filterNotNull()
                    .map {
                        ReviewImage(paths = it.paths)
                    }
                scrollReviewImages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                scrollReviewImages.addItemDecoration(provideItemDecoration(requireContext())!!)
                scrollReviewImages.adapter = PdpReviewScrollAdapter(
                    WeakReference(activity),
                    pid,
                    imgList,
                    null,
                    true,
                    reviewDetailsViewModel
                )
                scrollReviewImages.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("renderPendingReviewImages", e, "Product")
    }

    /**
     * The text view shows one version while its tag holds the other, so each tap swaps them and
     * flips the label. The label's current text, compared with the localized show-more string,
     * decides which arrow to show. Views with no tag (short reviews) ignore the tap.
     */
    private fun onClickMoreContent(
        moreLessText: TextView,
        content: TextView
    ) {
        try {
            if (content.tag != null) {
                val saveReview = content.text.toString()
                content.text = content.tag.toString()
                content.tag = saveReview

                moreLessText.apply {

                    if (text == getString(R.string.ids_msg_show_more)) {
                        text = resources.getString(R.string.ids_msg_show_less)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
                    } else {
                        text = resources.getString(R.string.ids_msg_show_more)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                    }
                }

                Utils.setRipple(requireContext(), moreLessText)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClickMoreContent", e, "Product")
        }
    }

    /**
     * The container is shown before the detailed check in renderPendingReviewOnSuccess, which may
     * hide it again. Any non-success or null data hides it.
     */
    private fun renderPendingReviews(viewData: ViewData<ItemsItem, Throwable>?) {
        try {
            if (viewData?.status == ViewData.Status.SUCCESS && viewData.data != null) {
                viewBinding.pendingReviewContainer.root.visibility = View.VISIBLE
                renderPendingReviewOnSuccess(viewData.data!!)
            } else
                viewBinding.pendingReviewContainer.root.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPendingReviews", e, "Product")
        }
    }

    /**
     * This issues up to three requests: the review search, the user's pending review (only when
     * logged in), and the tag request through fetchByPAL. The sort id is the ordinal of
     * MostRelevant, and the translation language comes from the stored languageCode preference,
     * defaulting to empty.
     */
    private fun fetchProductReviews() = try {
        reviewDetailsViewModel.getReviewSearchList(pid)
        if (MelvoVanAccountManager.isLoggedIn())
            reviewDetailsViewModel.getCustomerPendingReview(pid)

        val options = HashMap<String, String>()
        options["pid"] = pid
        options["sortId"] = Constants.ProductReviewExpressions.MostRelevant.ordinal.toString()
        options["translations"] = preferenceManager.getStringValue("languageCode", "")
        options["page"] = "1"
        options["withUgcSummary"] = "true"
        fetchByPAL(options)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fetchProductReviews", e, "Product")
    }

    /**
     * This copies the caller's filters into request options. pid, withUgcSummary and translations
     * are dropped, ratings is renamed to rating, and lc is dropped only when it is "all"; any
     * other lc value falls through and is copied. Example: {pid:7, ratings:5, lc:all, page:1}
     * becomes {rating:5, page:1}.
     */
    private fun putValueByKey(it: Map<String, String>, options: MutableMap<String, String>) = try {
        it.entries.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "pid", "withUgcSummary", "translations" -> {
                    return@forEach
                }

                "ratings" -> {
                    options["rating"] = value
                    return@forEach
                }

                "lc" -> {
                    if (value == "all") {
                        return@forEach
                    }
                }
            }
            options[key] = value
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("putValueByKey", e, "Product")
    }

    /**
     * The pid travels as a separate argument rather than in the options map, and a map without pid
     * throws at the !! into the outer catch. From fetchProductReviews, only sortId and page
     * survive putValueByKey.
     */
    private fun fetchByPAL(it: Map<String, String>) = try {
        val pid = it["pid"]

        val options: MutableMap<String, String> = HashMap()
        // If copying the options fails, the request still goes out with whatever was copied.
        try {
            if (it.isNotEmpty())
                putValueByKey(it, options)
        } catch (ex: Exception) {
        }

        // The authorization header comes from the account manager for each request. The two
        // trailing arguments are passed as given.
        getApiService()!!.palApi.getPALProductReviews(
            pid!!, MelvoVanAccountManager.getAuthorizationHeader(), options, 3, true
        ).enqueue(object : BaseCallback<ReviewsModel>(baseActivity) {
            override fun onResponse(
                call: Call<ReviewsModel>,
                response: Response<ReviewsModel>
            ) {
                try {
                    // The response can arrive after the fragment is detached, so views are not
                    // touched unless the fragment is still added.
                    if (!isAdded) return
                    shimmeredViewDelegate!!.hideShimmer()
                    super.onResponse(call, response)
                    val reviewsModel = response.body()
                    // Tags are re-rendered only for a successful response with a body. A null data
                    // field clears them through showTags(null). An unsuccessful response leaves
                    // the previous tags in place.
                    if (response.isSuccessful && reviewsModel != null) {
                        if (reviewsModel.data != null) {
                            showTags(reviewsModel.data!!.tags)
                        } else {
                            showTags(null)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onResponse", e, "Product")
                }
            }

            // A failed request only hides the shimmer. Unlike onResponse, there is no isAdded
            // check here.
            override fun onFailure(call: Call<ReviewsModel>, t: Throwable) = try {
                super.onFailure(call, t)
                shimmeredViewDelegate!!.hideShimmer()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onFailure", e, "Product")
            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fetchByPAL", e, "Product")
    }

    /**
     * The tag view reports taps back to this fragment through onTagSelected, and "pdp" is passed
     * as the page source.
     */
    private fun showTags(tags: List<ReviewTag>?) = try {
        ReviewTagsView.showReviewsTagsView(
            reviewTagsContainer!!, reviewTagsShowMoreOrLess!!, tags, this, "pdp", false, null
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showTags", e, "Product")
    }

    /**
     * A null or empty list returns early, so previously rendered cards stay and the shimmer is not
     * touched. Otherwise the cards are rebuilt; for example, 5 items render 3 cards and 2 items
     * render 2.
     */
    fun init(data: ProductReviews?) {
        try {
            val reviewList = data?.items
            if (reviewList.isNullOrEmpty()) return
            // show at most three reviews here; the rest are on the all-reviews page
            val numberOfReviewsToShow = reviewList.size.coerceAtMost(3)

            reviewWrapLinearLayout?.removeAllViews()
            // The !! cannot fail here, because a non-empty list means data was not null.
            renderAllReviews(data!!.totalCount)
            renderOverallRatings()
            initReviewWrapLinearLayout(numberOfReviewsToShow, reviewList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    /**
     * A null or zero count leaves the see-all link in its previous state. Otherwise the link shows
     * the count in its template (for example, 128) and opens the full review list.
     */
    private fun renderAllReviews(totalCount: Int?) {
        try {
            if (totalCount != null && totalCount != 0) {
                allReviews?.apply {
                    visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txt_all_reviews).text =
                        TextSpans.fillTemplate(getString(R.string.ids_lbl_see_all_reviews), totalCount.toString())
                    onClickWithDebounce {
                        try {
                            allReviewsOnclick() } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderAllReviews\$lambda\$18\$lambda\$17", e, "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderAllReviews", e, "Product")
        }
    }

    /**
     * While the no-reviews state is shown, the ratings stay hidden even when uiState emits. The
     * layout is made visible before the product detail is checked, so a null detail leaves it
     * visible with its previous content.
     */
    private fun renderOverallRatings() {
        try {
            if (noReviewsContainer?.visibility == View.VISIBLE) {
                return
            }

            overallRatingsLayout?.visibility = View.VISIBLE
            val productDetailKt = productDetailViewModel.getProductDetailKt() ?: return

            val ratingView = overallRatingsLayout?.findViewById<TextView>(R.id.text_overall_rating)
            // The same string feeds both the number text and the star drawable lookup. A null
            // average makes the text null and passes null to StarUtil.
            val ratingCount = productDetailKt.averageRating?.toString()
            ratingView?.text = ratingCount
            val ratingImgView = overallRatingsLayout?.findViewById<ImageView>(R.id.img_overall_stars)
            ratingImgView?.setImageDrawable(StarUtil.getRatingDrawable(activity, ratingCount))

            productDetailKt.totalRatingCount?.also {
                overallRatingsLayout?.findViewById<TextView>(R.id.text_overall_rating_count)?.text =
                    TextSpans.fillTemplate(getString(R.string.ids_reviews_base_on_ratings), it.toString())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderOverallRatings", e, "Product")
        }
    }

    /**
     * Null data returns without changing visibility. An empty list or a zero total hides the
     * section. A recycler with no adapter, or with an adapter but no laid-out children, is built
     * from scratch; otherwise the new data is appended.
     */
    private fun renderReviewImages(data: ProductReviewImages?) {
        if (data == null) return
        try {
            val totalCount = data.totalCount
            if (data.items.isEmpty() || totalCount == 0) {
                viewBinding.sectionReviewImages.root.visibility = View.GONE
                return
            }
            viewBinding.sectionReviewImages.root.visibility = View.VISIBLE
            val recyclerView = viewBinding.sectionReviewImages.recyclerReviewImages
            if (recyclerView.adapter == null || recyclerView.childCount == 0) {
                // first page
                initReviewImageRecycler(recyclerView, data)
            } else {
                // update reviews
                updateReviewImageRecycler(recyclerView, data)

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewImages", e, "Product")
        }
    }

    /**
     * The grid runs horizontally with two spans, which act as rows. Positions where position % 3
     * == 0 take both rows as a tall tile, and the two positions after each one share a column. For
     * example, items 0, 3 and 6 are tall, while 1 and 2 are stacked, then 4 and 5. An exception
     * returns span size 0.
     */
    private fun initReviewImageRecycler(
        recyclerView: RecyclerView,
        data: ProductReviewImages
    ) = try {
        recyclerView.apply {
            val orientation = RecyclerView.HORIZONTAL
            val reverseLayout = false
            // 2 for span count
            val layoutManager = GridLayoutManager(
                requireContext(), 2, orientation, reverseLayout
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = try {
                        when (position % 3) {
                            0 -> 2
                            else -> 1
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getSpanSize", e, "Product")
                        0
                    }
                }
            }
            this.layoutManager = layoutManager
            // add margins
            addItemDecoration(provideItemDecoration(requireContext())!!)
            // init adapter instance
            adapter = PdpReviewImageCarouselAdapter(
                WeakReference(baseActivity),
                pid,
                data.items.toMutableList(),
                data.nextPageToken?.toIntOrNull(),
                reviewDetailsViewModel,
            )
            // load more
            recyclerView.onLoadMore {
                try {
                    ((adapter as PdpReviewImageCarouselAdapter).nextPage)?.also {
                        reviewDetailsViewModel.getReviewImages(pid, it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initReviewImageRecycler\$lambda\$24", e, "Product")
                }
            }
            // show total image count
            data.totalCount?.also {
                viewBinding.sectionReviewImages.textViewAllImages.text =
                    TextSpans.fillTemplate(getString(R.string.ids_btn_view_all_images), it.toString())
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initReviewImageRecycler", e, "Product")
    }

    /**
     * The adapter's list is replaced by data.items, and only the tail beyond the old size is
     * announced as inserted, so data.items must begin with the items already shown. Example: with
     * 10 items held and 20 delivered, 10 items are inserted at position 10. Adapters of any other
     * type are left alone.
     */
    private fun updateReviewImageRecycler(
        recyclerView: RecyclerView,
        data: ProductReviewImages
    ) {
        try {
            when (val adapter = recyclerView.adapter) {
                is PdpReviewImageCarouselAdapter -> {
                    // number of added items
                    val addSize = data.items.size - adapter.images!!.size
                    // current position
                    val startScrollPosition = adapter.images!!.size
                    // update data
                    adapter.images = data.items
                    // update next page
                    adapter.nextPage = data.nextPageToken?.toIntOrNull()
                    // update list
                    adapter.notifyItemRangeInserted(startScrollPosition, addSize)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateReviewImageRecycler", e, "Product")
        }
    }

    /**
     * One card is inflated per index up to the requested count, and a missing list entry leaves
     * that card's binding unfilled but still adds it. Nothing is built when the list view or the
     * activity is null. On failure, the exception is reported and logged under
     * "DisplayReviewList2", and if that reporting throws, the fallback handler takes over.
     */
    private fun initReviewWrapLinearLayout(numberOfReviewsToShow: Int, list: List<ProductReview>) {
        try {
            val activity = activity as Activity?
            if (reviewWrapLinearLayout != null && activity != null) {
                reviewWrapLinearLayout?.apply {
                    removeAllViews()
                    for (i in 0 until numberOfReviewsToShow) {
                        val rvb = activity.layoutInflater.inflate(
                            R.layout.item_pdp_reviews_card, reviewWrapLinearLayout, false
                        )
                        val viewBinding = ItemPdpReviewsCardBinding.bind(rvb)
                        list.getOrNull(i)?.also { initProductCard(viewBinding, it) }
                        reviewWrapLinearLayout!!.addView(rvb)

                    }
                }
            }
        } catch (e: Exception) {
            try {
                NonBusinessUtils.handleException(e)
                com.melvovan.mobile.commons.utils.legacy.Utils.setLog(
                    "ProductDetailReviewFragment", "DisplayReviewList2", e.message
                )
            } catch (e: Exception) { 
            HandleExceptionUtils.handleException("initReviewWrapLinearLayout", e, "Product")}
        }
    }

    /**
     * Rendering of each card is delegated to PdpNewReviewWrapper, with the review's own
     * hasThumbsUp as the starting thumb-up state.
     */
    private fun initProductCard(binding: ItemPdpReviewsCardBinding, productReview: ProductReview) =
        try {
            PdpNewReviewWrapper(
                pid,
                baseActivity,
                binding,
                productReview,
                reviewDetailsViewModel,
                isTapThumbUp = productReview.hasThumbsUp
            ).renderReviewCard()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initProductCard", e, "Product")
        }

    /**
     * This hides the ratings, images, disclaimer and reward tips while showing the empty
     * container. Because renderOverallRatings checks that container, the ratings stay hidden until
     * hideNoReviewsUI runs.
     */
    private fun showNoReviewsUI() {
        try {
            noReviewsContainer?.visibility = View.VISIBLE
            overallRatingsLayout?.visibility = View.GONE
            viewBinding.sectionReviewImages.root.visibility = View.GONE
            reviewDisclaimerView?.visibility = View.GONE
            viewBinding.reviewRewardTipsNew.root.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNoReviewsUI", e, "Product")
        }
    }

    /**
     * The empty container is hidden and the ratings layout shown in every case. The disclaimer is
     * filled only when search data exists; a total of 42 renders as the global-reviews label
     * followed by "(42)".
     */
    private fun hideNoReviewsUI(data: ProductReviews?) {
        try {
            noReviewsContainer?.visibility = View.GONE
            overallRatingsLayout?.visibility = View.VISIBLE
            if (data != null) {
                reviewDisclaimerView?.apply {
                    visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_global_reviews).text = TextSpans.fillTemplate(
                        "{0} {1}",
                        getString(R.string.ids_global_reviews),
                        "(" + data.totalCount?.toString() + ")"
                    )

                    val moreText = findViewById<TextView>(R.id.text_review_disclaimer_more)
                    // The toggle compares its current label with the localized show-more string.
                    // Each tap swaps between the full disclaimer and its intro and flips the
                    // label.
                    moreText.onClickWithDebounce {
                        try {
                            val disclaimerText = findViewById<TextView>(R.id.text_review_disclaimer_top)
                            if (moreText.text == getString(R.string.ids_msg_show_more)) {
                                moreText.text = getString(R.string.ids_msg_show_less)
                                disclaimerText.text = getString(R.string.ids_fda_disclaimer)
                            } else {
                                moreText.text = getString(R.string.ids_msg_show_more)
                                disclaimerText.text = getString(R.string.ids_fda_disclaimer_intro)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("hideNoReviewsUI\$lambda\$30\$lambda\$29\$lambda\$28", e, "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNoReviewsUI", e, "Product")
        }
    }

    companion object {
        /**
         * The product id is stored in the arguments under "pid". If creation throws, the caller
         * receives null.
         */
        fun newInstance(pidString: String): ProductDetailReviewFragment? {
            return try {
                val fragment = ProductDetailReviewFragment()
                val args = Bundle()
                args.putString("pid", pidString)
                fragment.arguments = args
                fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    /**
     * The selected flag is ignored, so any tap opens the all-reviews page filtered by the tag's
     * name. A null tag opens it unfiltered.
     */
    override fun onTagSelected(
        view: View,
        tag: ReviewTag?,
        selected: Boolean
    ) = try {
        toAllReviewsPage(tag?.name)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onTagSelected", e, "Product")
    }

    override fun onClick(v: View) {
    }

    /**
     * The analytics event is logged before navigating. If logging throws, the catch skips the
     * navigation too.
     */
    private fun allReviewsOnclick() = try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_UGC_PRODUCT).withBundle(
                AnalyticsBundleFactory.getProductUGCEventParams(
                    "reviews", "view_all_review"
                )
            ).build()
        )
        toAllReviewsPage(null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("allReviewsOnclick", e, "Product")
    }

    /**
     * The bottom sheet is handed this fragment's reviewDetailsViewModel before it is shown. A null
     * instance from getInstance skips showing it.
     */
    private fun seeAllReviewImagesOnclick() = try {
        SeeAllReviewImagesBottomSheet.getInstance(pid)?.apply {
            this.reviewDetailsViewModel = this@ProductDetailReviewFragment.reviewDetailsViewModel
        }?.show(baseActivity.supportFragmentManager, "SeeAllReviewImagesBottomSheet")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("seeAllReviewImagesOnclick", e, "Product")
    }

    /**
     * The intent always carries the pid, and adds the filter tag and product summary only when
     * they exist. If briefInfo does not return a Parcelable, the cast throws and the catch skips
     * starting the activity. The slide transition is applied right after startActivity.
     */
    protected open fun toAllReviewsPage(filterTag: String?) {
        try {
            startActivity(Intent(context, ReviewRoute.reviewsDestination).apply {
                putExtra("pid", pid)
                filterTag?.also { putExtra("reviewFilterTag", it) }
                productDetailViewModel.getProductDetailKt()?.also {
                    putExtra("review_product", it.briefInfo() as Parcelable)
                }
            })
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toAllReviewsPage", e, "Product")
        }
    }
}
