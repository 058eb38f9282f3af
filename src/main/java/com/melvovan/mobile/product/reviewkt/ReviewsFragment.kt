/*
 * Shows a product's reviews as a paged list under a header with the average rating, a five-row
 * star table, review tags and a machine-translation switch, and turns every filter change into a
 * fresh request to a presenter. The presenter is built in onCreate, and onViewCreated asks it for
 * languages. setLanguageList then requests the summary and the first page, and the presenter's
 * answers come back through updateView, setRatingInfo, setLanguageCount and the other View
 * callbacks. Paging state (nPage, nNextPageNumber, bScrollLock) and filter state (sLangCode,
 * nSort, nReviewRatingFilter, imageOnly, filterTag) are shared fields that getReviewOptions reads
 * to build each request map. Tag taps, star-row taps, the translation switch, a successful login
 * and a result from the filter screen all go through reloadReviews, which clears the list and
 * starts again from page 1.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.ReviewNonFatalException
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.ui.views.interfaces.FeedbackListener
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.legacy.catalog.BaseReviewsFragment
import com.melvovan.mobile.product.databinding.FragmentReviewsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.pdp.view.FlowLayout
import com.melvovan.mobile.product.pdp.view.section.ReviewTagsView
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.track.ScreenViewData

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Each presenter call is wrapped so that any exception goes to HandleExceptionUtils with the
 * method name and "Product", and the screen keeps running instead of crashing.
 */
open class ReviewsFragment : BaseReviewsFragment(), ReviewsContract.Reviews.View,
    ProductComponent,
    ReviewTagsView.SelectTagListener {
    /**
     * Star filter entries built by setRatingInfo, ordered from 1 star up. With five valid counts,
     * index 0 is 1 star and index 4 is 5 stars, so item index = rating - 1.
     */
    private var reviewRatingItems: ArrayList<SelectableItemModel>? = null
    /**
     * Language filter entries for the filter screen, rebuilt by setLanguageCount from the summary
     * and limited to ids present in languageMap.
     */
    private var reviewLanguageItems: ArrayList<SelectableItemModel>? = null
    /**
     * Inflated once by addHeaderView. initHeaderView does nothing while this is null.
     */
    private var mHeaderView: View? = null
    private var adapter: ReviewListAdapter? = null
    private var mHeaderContentWrapper: View? = null
    private var mRatingCount: TextView? = null
    private var mPeekabooMenu: RelativeLayout? = null
    /**
     * Next page value reported by the presenter. Null or empty stops scroll paging, and
     * resetAdapterAndPageNumber clears it so a pending scroll cannot load a stale page.
     */
    private var nNextPageNumber: String? = null
    /**
     * Page value last requested, kept as a string so it can be compared directly with
     * nNextPageNumber.
     */
    private var nPage: String? = "1"
    /**
     * Requested language. It stays DEFAULT_LANG until setLanguageList swaps in a stored language
     * or the filter screen returns one.
     */
    private var sLangCode: String? = DEFAULT_LANG
    /**
     * The "lc" value that getReviewOptions last sent. updateView uses it to append the language
     * name to the review count.
     */
    private var sRequestLangCode: String? = ""
    private var nSort = Constants.ProductReviewExpressions.MostRelevant.ordinal
    /**
     * True while a request is in flight. onViewCreated, reviewListOnScroll and toggleRowClicked
     * set it, and updateView clears it, so a scroll cannot fire a second page load before the
     * first answer arrives.
     */
    private var bScrollLock = false
    /**
     * Star filter: 0 means no filter, and 1..5 selects one rating. Only values in 1..5 are sent as
     * "ratings".
     */
    private var nReviewRatingFilter = 0
    private var reviewTableWrapper: LinearLayout? = null
    private var machineTranslationSwitch: SwitchCompat? = null
    private var imageOnly = false
    /**
     * Language id to display name, filled by setLanguageList. A null id key is possible because
     * lookups use nullable ids.
     */
    private val languageMap = HashMap<String?, String?>()
    private lateinit var reviewsPresenter: ReviewsContract.Reviews.Presenter
    private var binding: FragmentReviewsBinding? = null
    fun getBinding(): FragmentReviewsBinding? {
        return try {
            binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Product")
            null
        }
    }

    fun setBinding(value: FragmentReviewsBinding?) {
        try {
            binding = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBinding", e, "Product")
        }
    }

    fun getMHeaderView(): View? {
        return try {
            mHeaderView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMHeaderView", e, "Product")
            null
        }
    }

    fun setMHeaderView(value: View?) {
        try {
            mHeaderView = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMHeaderView", e, "Product")
        }
    }

    /**
     * reviewsPresenter is lateinit, so reading it before onCreate assigns it throws. The catch
     * turns that into null, and the callers' !! then fails inside their own try blocks.
     */
    fun getReviewsPresenter(): ReviewsContract.Reviews.Presenter? {
        return try {
            reviewsPresenter
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewsPresenter", e, "Product")
            null
        }
    }

    fun setReviewsPresenter(value: ReviewsContract.Reviews.Presenter) {
        try {
            reviewsPresenter = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setReviewsPresenter", e, "Product")
        }
    }

    /**
     * Resolves the interactor from Koin's root scope with the host activity as parameter, then the
     * presenter with that interactor, and binds this view. Every later presenter call depends on
     * this having run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            reviewsPresenter = this.getKoin().scopeRegistry.rootScope.get<ReviewsContract.Reviews.Interactor>(
                ReviewsContract.Reviews.Interactor::class) {
                parametersOf(
                    activity
                )
            }.let {
                this.getKoin().scopeRegistry.rootScope.get<ReviewsContract.Reviews.Presenter>(
                    ReviewsContract.Reviews.Presenter::class) { parametersOf(it) }
            }
            getReviewsPresenter()!!.bind(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Order matters here: bindViews must come before addHeaderView, which checks
            // binding.reviewList. The deep link must be read before the pid check so that a pid
            // from the URI counts.
            return inflater.inflate(R.layout.fragment_reviews, container, false).also { rootView: View? ->
                rootView?.let { bindViews(it) }
                setUpObserver()
                binding?.reviewList?.setNestedScrollingEnabled(true)
                // Scroll events feed reviewListOnScroll, which is the only place further pages are
                // requested.
                binding?.reviewList?.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                        try {
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onScrollStateChanged", e, "Product")
                        }
                    }

                    override fun onScroll(
                        absListView: AbsListView,
                        firstVisibleItem: Int,
                        visibleItemCount: Int,
                        totalItemCount: Int
                    ) {
                        try {
                            reviewListOnScroll(firstVisibleItem, visibleItemCount, totalItemCount)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onScroll", e, "Product")
                        }
                    }
                })
                addHeaderView()
                getFilterTagFromBundle()
                val uri = activity?.intent?.data
                uri?.let {
                    startPageViaDeepLink(it)
                }
                // Without a product id the host activity is closed and the view is returned
                // without feedback callbacks. A non-numeric deep-link segment sets pid to an empty
                // string, which is not null and so passes this check.
                if (pid == null) {
                    activity?.finish()
                    return rootView
                }
                
                setReportAndHelpfulCallback()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    /**
     * newInstance copies the launching intent's extras into arguments, so a "reviewFilterTag"
     * extra becomes the initial tag filter.
     */
    private fun getFilterTagFromBundle() {
        try {
            arguments?.let { bundle ->
                filterTag = bundle.getString("reviewFilterTag")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterTagFromBundle", e, "Product")
        }
    }

    private fun bindViews(root: View) {
        try {
            binding = FragmentReviewsBinding.bind(root)
            mPeekabooMenu = root.findViewById(R.id.peekaboo_reviews_menu)
            mRatingCount = root.findViewById(R.id.ratingCount)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * Locks scrolling until the first page arrives, then starts the chain: languages lead to
     * setLanguageList, which requests the summary and reviews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setScrollLock(true)
            getReviewsPresenter()!!.callGetLanguages()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun getScreenViewData(): ScreenViewData? {
        return try {
            // Names the screen after the product, for example pid 123 gives "reviews_123". If the
            // base returns null, null is returned unchanged.
            super.getScreenViewData().apply {
                this?.screenName = "reviews_${this@ReviewsFragment.pid}"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            null
        }
    }

    /**
     * Draws the tag chips in the header, marking the one matching filterTag as selected. The tag
     * container fields are set in addHeaderView, so a call before that throws and is caught.
     */
    override fun setTags(tagList: MutableList<ReviewTag>?) {
        try {
            ReviewTagsView.showReviewsTagsView(
    reviewTagsContainer, reviewTagsShowMoreOrLess, tagList,
    this, "all_reviews", true, filterTag)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTags", e, "Product")
        }
    }

    private lateinit var reviewTagsContainer: FlowLayout
    private lateinit var reviewTagsShowMoreOrLess: TextView
    private var filterTag: String? = null

    /**
     * Selecting a tag filters by its name and deselecting removes the tag filter. Either way the
     * list restarts from page 1 and an engage event is logged.
     */
    override fun onTagSelected(view: View, tag: ReviewTag?, isSelected: Boolean) {
        try {
            // ensure the click action is from right place\container
            if (view.parent != reviewTagsContainer) {
                return
            }
            filterTag = if (isSelected) {
                tag?.name
            } else {
                null
            }
            reloadReviews()
            logAllReviewEngage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTagSelected", e, "Product")
        }
    }

    /**
     * Open so subclasses can supply another adapter. This version takes only the data from its
     * parameters and builds the adapter with the fragment's activity, review_item_layout_r, this
     * fragment as feedback listener and translation on.
     */
    protected open fun createReviewListAdapter(
        fragmentActivity: FragmentActivity,
        layoutResourceId: Int,
        data: MutableList<IReviewsItem>?,
        feedbackListener: FeedbackListener,
        toTranslate: Boolean
    ): ReviewListAdapter? {
        try {
            return ReviewListAdapter(
                activity,
                R.layout.review_item_layout_r, data as MutableList<IReviewsItem?>?, this as FeedbackListener, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createReviewListAdapter", e, "Product")
        }
        return null
    }

    /**
     * The presenter's answer for one page. The first answer creates the adapter, and later
     * answers, including those after a reload, insert into the existing adapter at positions
     * computed from page and pageSize.
     */
    override fun updateView(
        reviewsItems: MutableList<IReviewsItem>?,
        reviewCount: Int?,
        pageSize: Int?,
        page: Int?
    ) {
        try {
            if (!isAdded) {
                return
            }
            // The count text replaces "{0}" in the string resource with the count, and appends the
            // name of the requested language in parentheses when it is known, for example "42"
            // plus " (French)" for lc "fr".
            view?.let { container ->
                reviewCount?.let { count ->
                    if (count > 0) {
                        if (activity is ReviewsActivity) {
                            (activity as? ReviewsActivity)?.setFloatingActionButton()
                        }
                    }
                    // update text
                    var reviewCountLangShow = getString(R.string.ids_txt_number_of_reviews).replace("{0}", count.toString())
                    if (!StringUtil.isNullOrEmpty(sRequestLangCode) && languageMap[sRequestLangCode] != null) {
                        reviewCountLangShow += " (${languageMap[sRequestLangCode]})"
                    }
                    mRatingCount?.text = reviewCountLangShow
                }
            }
            // The adapter is created once per fragment. Its login callback reloads from page 1
            // after a successful login so the list reflects the signed-in user.
            if (adapter == null) {
                createReviewListAdapter(activity!!, R.layout.review_item_layout_r, reviewsItems, this as FeedbackListener, true)
                .also { adapter = it }
                    ?.apply {
                            setLoginCallback(object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    try {
                                        if (isSuccessful) {
                                            reloadReviews()
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                                    }
                                }
                            })
                        }
                binding?.reviewList?.adapter = adapter
            } else {
                // resetAdapterAndPageNumber clears the adapter without dropping it, so a page-1
                // answer after a reload lands here and is inserted from position 0.
                adapter =
                    addNewDataToPaginatedAdapter(adapter, reviewsItems, pageSize, page)
            }
            // Unlocks scroll paging. This is the only place the lock is released.
            setScrollLock(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateView", e, "Product")
        }
    }

    /**
     * Calls that arrive after the fragment is detached are dropped.
     */
    override fun setNextPageNumber(nextPageNumber: String?) {
        try {
            if (!isAdded) {
                return
            }
            nNextPageNumber = nextPageNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNextPageNumber", e, "Product")
        }
    }

    /**
     * A null code leaves the current language unchanged.
     */
    override fun setLanguageCode(languageCode: String?) {
        try {
            if (isAdded && languageCode != null) {
                sLangCode = languageCode
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLanguageCode", e, "Product")
        }
    }

    /**
     * After filling languageMap, a stored "languageCode" preference replaces the placeholder
     * language, but only when sLangCode is still DEFAULT_LANG and the stored code is a known id.
     * Then the summary and first page are requested. Errors in this block are logged and not
     * passed to HandleExceptionUtils.
     */
    override fun setLanguageList(languageList: MutableList<LanguagesModel>?) {
        try {
            if (!isAdded || languageList == null) {
                return
            }
            try {
                for (i in 0 until languageList.size) {
                    languageMap[languageList[i]?.id] = languageList[i]?.name
                }
                val storeLanguageCode =
                    preferenceManager.getStringValue("languageCode", "")
                if (DEFAULT_LANG == sLangCode && languageMap.containsKey(
                        storeLanguageCode
                    )
                ) {
                    sLangCode = storeLanguageCode
                }
                getReviewsPresenter()!!.callGetReviewSummary(pid)
                getReviewsPresenter()!!.callGetReviews(getReviewOptions(nPage))
            } catch (e: Exception) {
                Utils.setLog(TAG, "setLanguageList", e.message)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLanguageList", e, "Product")
        }
    }

    /**
     * Builds one selectable entry per known language in the summary. A null review count counts as
     * 0, negative counts are skipped, and an empty id is shown with the id "all".
     */
    override fun setLanguageCount(
        languageList: MutableList<LanguagesItem>?,
        totalRatingCount: String?
    ) {
        try {
            if (!isAdded || languageList == null) {
                return
            }
            if (reviewLanguageItems == null) {
                reviewLanguageItems = ArrayList()
            }
            try {
                reviewLanguageItems?.clear()
                for (i in languageList.indices) {
                    val item = languageList[i]
                    if (item != null) {
                        // Destructuring takes the first component as the review count and the
                        // fourth as the language id.
                        val (reviewCount, _, _, id) = item
                        val iReviewCount = reviewCount ?: 0
                        if (iReviewCount >= 0 && languageMap.containsKey(id)) {
                            val model = SelectableItemModel(
                                getRealCode(id),
                                languageMap[id], iReviewCount
                            )
                            // The entry is preselected when its raw id equals the current
                            // sLangCode. onActivityResult later matches against the stored id,
                            // which is "all" for an empty raw id.
                            if (null != id && id == sLangCode) {
                                model.setSelected(true)
                            }
                            model.setToDisplayCount(true)
                            reviewLanguageItems?.add(model)
                        }
                    }
                }
            } catch (e: Exception) {
                Utils.setLog(TAG, "setLanguageCount", e.message)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLanguageCount", e, "Product")
        }
    }

    /**
     * Null or empty becomes "all", which the filter screen receives as the id for that entry.
     */
    private fun getRealCode(code: String?): String? {
        return try {
            if (TextUtils.isEmpty(code)) "all" else code
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRealCode", e, "Product")
            null
        }
    }

    /**
     * Input index 0 holds the highest rating. For ["10","5","0","2","1"], the loop runs i = 4 down
     * to 0, giving nRating 1 (count "1") first and nRating 5 (count "10") last. Null or
     * non-numeric counts are skipped, which can leave fewer than five items and then hides the
     * table in initHeaderView.
     */
    override fun setRatingInfo(
        avgRating: String?,
        totalRatingCount: String?,
        ratingCountList: MutableList<String?>?,
        ratingCountListForDisplay: MutableList<String?>?
    ) {
        try {
            if (!isAdded) {
                return
            }
            if (reviewRatingItems == null) {
                reviewRatingItems = ArrayList()
            }
            reviewRatingItems?.clear()
            if (ratingCountList != null) {
                for (i in ratingCountList.size - 1 downTo 0) {
                    if (ratingCountList[i] != null) {
                        val nRating = ratingCountList.size - i
                        val rating = "$nRating ${getString(R.string.ids_lbl_stars_s)}"
                        val count = ratingCountList[i]?.toIntOrNull()
                        if (count != null) {
                            val model =
                                SelectableItemModel(
                                    nRating.toString(),
                                    rating,
                                    count
                                )
                            // Keeps the current star filter marked when the summary is rebuilt.
                            if (nRating == nReviewRatingFilter) {
                                model.setSelected(true)
                            }
                            model.setToDisplayCount(false)
                            reviewRatingItems?.add(model)
                        }
                    }
                }
            }
            // A failure while filling the header is reported as a non-fatal review exception, not
            // through HandleExceptionUtils.
            try {
                initHeaderView(
                    avgRating,
                    totalRatingCount,
                    reviewRatingItems,
                    ratingCountListForDisplay
                )
            } catch (e: Exception) {
                AnalyticsUtil.getInstance()
                    .logException(ReviewNonFatalException(e.message))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRatingInfo", e, "Product")
        }
    }

    /**
     * Adds the header to the list once, as a non-selectable row, and assigns the lateinit tag
     * fields that setTags and onTagSelected rely on.
     */
    private fun addHeaderView() {
        try {
            if (binding?.reviewList != null && mHeaderView == null) {
                mHeaderView = View.inflate(context, R.layout.reviews_header, null) as? ViewGroup
                mHeaderView?.apply {
                    mHeaderContentWrapper = findViewById(R.id.review_content_wrapper)
                    binding?.reviewList?.addHeaderView(this, null, false)
                    reviewTagsContainer = findViewById(R.id.review_tags_list)
                    reviewTagsShowMoreOrLess = findViewById(R.id.tv_review_tags_show_more_or_less)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addHeaderView", e, "Product")
        }
    }

    /**
     * Fills the header after each summary. The star table is drawn only when both lists have
     * exactly five entries. Row k shows rating 5 - k, and its index and rating are stored as view
     * tags for reviewTableRowOnClick.
     */
    private fun initHeaderView(
        avgRating: String?,
        totalRatingCount: String?,
        ratingCountList: ArrayList<SelectableItemModel>?,
        ratingCountListForDisplay: MutableList<String?>?
    ) {
        try {
            if (mHeaderView != null) {
                with(mHeaderView) {
                    this!!.findViewById<View?>(R.id.review_reward_tips_v)?.let {
                        baseActivity?.let { activity ->
                            ReviewHelper.initReviewRewardTipsView(it, activity, 1)
                        }
                    }
                    baseActivity?.let {
                        if (!StringUtil.isNullOrEmpty(avgRating)) {
                            findViewById<CustomRatingStars?>(R.id.rating_img)?.setRating(avgRating)
                        }
                    }
                    if (ratingCountList != null && ratingCountList.size == 5
                    ) {
                        if (ratingCountListForDisplay != null && ratingCountListForDisplay.size == 5) {
                            reviewTableWrapper = findViewById(R.id.review_table_wrapper)
                            reviewTableWrapper?.let {
                                for (k in ratingCountList.indices) {
                                    with(ratingCountList[k]) {
                                        val row =
                                            reviewTableWrapper?.getChildAt(k) as? RelativeLayout
                                        // ratingCountList[k] is the item for rating k+1, while row
                                        // k shows rating 5 - k. The row's count text comes from
                                        // ratingCountListForDisplay[k], and setLayoutInfo maps row
                                        // k back to the matching item for the bar.
                                        if (ratingCountList[k] != null) {
                                            row?.setTag(R.id.index, k)
                                            row?.setTag(R.id.rating, ratingCountList.size - k)
                                            val rating = ratingCountList.size - k
                                            (row?.findViewById<View>(R.id.review_table_row_rating_text) as? CustomRatingStars)
                                                    ?.setRating(rating)
                                            (row?.findViewById<View>(R.id.review_table_row_rating_count) as? TextView)
                                                 ?.text = ratingCountListForDisplay[k]
                                            setLayoutInfo(
                                                totalRatingCount,
                                                ratingCountList,
                                                k,
                                                row?.findViewById(
                                                    R.id.review_table_row_bar_background
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Toggling translation updates the adapter and refetches from page 1, because
                    // the request carries the switch state as "isShowTranslated".
                    machineTranslationSwitch = findViewById(R.id.machine_translation_switch)
                    machineTranslationSwitch?.setOnCheckedChangeListener { _, isChecked ->
                        try {
                            adapter?.setToTranslate(isChecked)
                            reloadReviews()
                            logAllReviewEngage()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initHeaderView\$lambda\$16\$lambda\$15", e, "Product")
                        }
                    }
                    // The header content stays hidden until the first summary has been applied.
                    mHeaderContentWrapper?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initHeaderView", e, "Product")
        }
    }

    /**
     * Sets the bar on a 0..1000 scale. For row i it reads item size - 1 - i, which is the one for
     * rating size - i. For example, count 37 of total 200 gives 37 * 1000 / 200 = 185, an 18.5%
     * bar. A zero or non-numeric total throws, the exception is caught, and the bar is left
     * unchanged.
     */
    private fun setLayoutInfo(
        totalRatingCount: String?,
        ratingCountList: ArrayList<SelectableItemModel>,
        i: Int,
        lbBackground: LinearProgressIndicator?
    ) {
        try {
            with(lbBackground) {
                if (!StringUtil.isNullOrEmpty(totalRatingCount)) {
                    val total = totalRatingCount!!.toInt()
                    val count = ratingCountList[ratingCountList.size - 1 - i]?.count
                    if (total != null && count != null) {
                        val percentage = count * REVIEW_PROGRESS_MAX / total
                        Timber.v("count: $count  total: $total percentage: $percentage")
                        this?.max = REVIEW_PROGRESS_MAX
                        this?.setProgress(percentage, true)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLayoutInfo", e, "Product")
        }
    }

    private fun setScrollLock(lock: Boolean) {
        try {
            bScrollLock = lock
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setScrollLock", e, "Product")
        }
    }

    /**
     * Loads the next page when the last list row, which includes the header, becomes visible. For
     * example, first 10 and visible 5 with 15 rows gives 15 == 15. A request is skipped when the
     * next page equals the page already requested.
     */
    private fun reviewListOnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val lastVisibleItem = firstVisibleItem + visibleItemCount
        try {
            if (!bScrollLock && totalItemCount > 0) {
                if (lastVisibleItem == totalItemCount) {
                    if (!StringUtil.isNullOrEmpty(nNextPageNumber)) {
                        bScrollLock = true
                        if (nPage != nNextPageNumber) {
                            getReviewsPresenter()!!.callGetReviews(getReviewOptions(nNextPageNumber))
                            nPage = nNextPageNumber
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reviewListOnScroll", e, "Product")
        }
    }


    /**
     * Uses the third path segment as the product id if it is all digits, for example /a/b/12345
     * gives "12345". Any other value sets pid to "". Shorter paths leave pid untouched.
     */
    private fun startPageViaDeepLink(uri: Uri) {
        try {
            val pathSegments = uri.pathSegments
            if (pathSegments.size >= 3) {
                val pid = pathSegments[2]
                this.pid = if (pid.matches("\\d+".toRegex())) pid else ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startPageViaDeepLink", e, "Product")
        }
    }

    /**
     * Inserts each item at (page - 1) * pageSize + i, so page 3 with size 20 fills positions
     * 40..59. If any of the three inputs is null, nothing is inserted. The adapter comes back as
     * null only when logging the original error itself throws.
     */
    private fun addNewDataToPaginatedAdapter(
        adapter: ReviewListAdapter?,
        itemsToBeAdded: MutableList<IReviewsItem>?,
        pageSize: Int?,
        pageNumber: Int?
    ): ReviewListAdapter? {
        var adapter = adapter
        try {
            if (pageSize != null && pageNumber != null && itemsToBeAdded != null) {
                for (i in 0 until itemsToBeAdded.size) {
                    adapter?.insert(itemsToBeAdded[i], (pageNumber - 1) * pageSize + i)
                }
            }
        } catch (e: Exception) {
            try {
                Utils.setLog(TAG, "addNewDataToPaginatedAdapter", e.message)
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("addNewDataToPaginatedAdapter", e1, "Product")
                adapter = null
            }
        }
        return adapter
    }

    /**
     * The review text view keeps the other version of the text in its tag. Each tap swaps text and
     * tag and flips the button label between more and less. Nothing happens if the tag is null.
     */
    fun moreReviewContentOnClick(v: View?) {
        try {
            var reviewTxtTV: TextView? = null
            val rowLO = v?.parent as? LinearLayout
            if (rowLO != null) {
                reviewTxtTV = rowLO.findViewById(R.id.review_text)
            }
            if (reviewTxtTV != null && reviewTxtTV.tag != null) {
                val shownContent: String = reviewTxtTV.text.toString()
                val shortContent: String = reviewTxtTV.tag.toString()
                reviewTxtTV.text = shortContent
                reviewTxtTV.tag = shownContent
                val reviewMoreTV = v as TextView?
                if (reviewMoreTV!!.text == getString(R.string.ids_lbl_more)) {
                    reviewMoreTV.text = resources.getString(R.string.ids_lbl_less)
                } else {
                    reviewMoreTV.text = resources.getString(R.string.ids_lbl_more)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moreReviewContentOnClick", e, "Product")
        }
    }

    /**
     * Opens the filter screen only after the first page has created the adapter, passing the
     * current filter state. The chosen filters come back through onActivityResult.
     */
    fun filterOnClick(v: View?) {
        try {
            if (adapter != null) {
                val intent = Intent(context, FilterReviewsActivity::class.java)
                intent.putParcelableArrayListExtra("reviewLangFilter", reviewLanguageItems)
                intent.putParcelableArrayListExtra("reviewRatingFilter", reviewRatingItems)
                intent.putExtra("langCode", sLangCode)
                intent.putExtra("sortBy", nSort)
                intent.putExtra("reviewFilterImageOnly", imageOnly)

                startActivityForResult(intent, BaseReviewsFragment.FILTER_ACTIVITY_RESULT_REQUEST)
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterOnClick", e, "Product")
        }
    }

    /**
     * Only rows tagged by initHeaderView react, so taps before the table is drawn are ignored.
     */
    fun reviewTableRowOnClick(v: View?) {
        try {
            if (v?.getTag(R.id.index) != null && v.getTag(R.id.rating) != null && reviewTableWrapper != null) {
                val index = v.getTag(R.id.index) as Int
                val rating = v.getTag(R.id.rating) as Int
                toggleRowClicked(index, rating, true)
                logAllReviewEngage()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reviewTableRowOnClick", e, "Product")
        }
    }

    /**
     * Row index and rating are mirrored: row 0 is rating size - index. Tapping the row that is
     * already filtered (with addScrollLock) clears the filter. Otherwise only the tapped row stays
     * fully visible, the others drop to 0.5 alpha, and the item at rating - 1 is marked selected.
     */
    private fun toggleRowClicked(index: Int, rating: Int, addScrollLock: Boolean) {
        try {
            reviewRatingItems?.let {
                if (nReviewRatingFilter == it.size - index && addScrollLock) {
                    resetReviewsTable()
                } else {
                    reviewTableWrapper?.let {
                        for (i in 0 until it.childCount) {
                            val row = it.getChildAt(i) as? RelativeLayout
                            if (row != null) {
                                val isEnabled = i == index
                                val tv = row.findViewById<View>(R.id.review_table_row_rating_text)
                                tv.isEnabled = isEnabled
                                val alpha = if (isEnabled) 1.0f else 0.5f
                                tv.alpha = alpha
                                updateLinearProgressIndicator(row, isEnabled)
                                row.findViewById<View>(R.id.review_table_row_rating_count).isEnabled = isEnabled
                            }
                        }
                    }
                    nReviewRatingFilter = rating
                    for (i in it.indices) {
                        it[i].setSelected(i == nReviewRatingFilter - 1)
                    }
                }
            }
            // Callers from onActivityResult pass false because they reload on their own, which
            // avoids a double request.
            if (addScrollLock) {
                setScrollLock(true)
                reloadReviews()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggleRowClicked", e, "Product")
        }
    }

    /**
     * Selected rows get a green bar on a gray_300 track, and others a gray_400 bar on a gray_200
     * track.
     */
    private fun updateLinearProgressIndicator(row: RelativeLayout, isSelected: Boolean) {
        try {
            row.findViewById<LinearProgressIndicator>(R.id.review_table_row_bar_background).apply {
                isEnabled = isSelected
                setIndicatorColor(*arrayOf(
                    getColor(
                        if (isSelected) R.color.green08 else R.color.gray_400
                    )
                ).toIntArray())
                trackColor =
                    getColor(if (isSelected) R.color.gray_300 else R.color.gray_200)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateLinearProgressIndicator", e, "Product")
        }
    }

    /**
     * Restores every row to the selected look. When the table wrapper is null it returns early, so
     * nReviewRatingFilter is not cleared in that case.
     */
    private fun resetReviewsTable() {
        try {
            reviewTableWrapper?.let {
                for (i in 0 until it.childCount) {
                    (it.getChildAt(i) as? RelativeLayout)?.apply {
                        findViewById<View>(R.id.review_table_row_rating_text).isEnabled = true
                        findViewById<View>(R.id.review_table_row_rating_text)?.alpha = 1.toFloat()
                        findViewById<LinearProgressIndicator>(R.id.review_table_row_bar_background).apply {
                            isEnabled = true
                            setIndicatorColor(*arrayOf(getColor(R.color.green08)).toIntArray())
                            trackColor = getColor(R.color.gray_300)
                        }
                        findViewById<View>(R.id.review_table_row_rating_count).isEnabled = true
                    }
                }
            } ?: run {
                Timber.i("reviewTableWrapper is null")
                return
            }
            nReviewRatingFilter = 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetReviewsTable", e, "Product")
        }
    }

    /**
     * Missing extras fall back to the defaults: DEFAULT_LANG, most relevant, no star filter and
     * not images only. The star table is then updated without a reload, the language entries are
     * reselected, and one reload is made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == BaseReviewsFragment.FILTER_ACTIVITY_RESULT_REQUEST) {
                if (resultCode == Activity.RESULT_OK) {
                    sLangCode =
                        data?.getStringExtra("langCode") ?: DEFAULT_LANG
                    nSort =
                        data?.getIntExtra(
                            "sortBy",
                            Constants.ProductReviewExpressions.MostRelevant.ordinal
                        ) ?: Constants.ProductReviewExpressions.MostRelevant.ordinal
                    nReviewRatingFilter =
                        data?.getIntExtra(
                            "reviewRatingFilter",
                            0
                        ) ?: 0
                    imageOnly =
                        data?.getBooleanExtra(
                            "reviewFilterImageOnly",
                            false
                        ) ?: false
                    // Also used when the summary has not built rating items yet, since
                    // toggleRowClicked needs their count to turn the rating into a row index.
                    if (nReviewRatingFilter == 0 || reviewRatingItems == null) {
                        resetReviewsTable()
                    } else {
                        toggleRowClicked(
                            reviewRatingItems!!.size - nReviewRatingFilter, nReviewRatingFilter,
                            false
                        )
                    }
                    reviewLanguageItems?.let {
                        for (i in it.indices) {
                            it[i].setSelected(it[i].id == sLangCode)
                        }
                    }
                    reloadReviews()
                    logAllReviewEngage()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Product")
        }
    }

    /**
     * Every filter change comes here. The reset sets nPage to "1" before the options are built, so
     * the request always asks for the first page.
     */
    private fun reloadReviews() {
        try {
            resetAdapterAndPageNumber()
            getReviewsPresenter()!!.callGetReviews(getReviewOptions(nPage))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reloadReviews", e, "Product")
        }
    }

    // Clear the whole adapter array and reset nPage to 1
    fun resetAdapterAndPageNumber() {
        try {
            nPage = "1"
            // Prevent other events from trying to load review data
            nNextPageNumber = null
            // The adapter is cleared, not set to null, so updateView keeps inserting into the same
            // instance.
            adapter?.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetAdapterAndPageNumber", e, "Product")
        }
    }

    /**
     * Only stores the tag name, and no reload is triggered here.
     */
    fun setSelectedTag(selectedTag: ReviewTag?) {
        try {
            filterTag = selectedTag?.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedTag", e, "Product")
        }
    }

    /**
     * Builds the request map from the current filter state. Before the header exists,
     * "isShowTranslated" is "true". An empty sLangCode falls back to the stored "languageCode"
     * preference, or "en-US" if none is stored. A value like rating 4 with tag "fit" adds
     * "ratings"="4" and "tag"="fit". It returns null if building the map throws.
     */
    fun getReviewOptions(page: String?): Map<String, String?>? {
        return try {
            val options: MutableMap<String, String?> = HashMap()
            options["pid"] = pid
            options["sortId"] = nSort.toString()
            options["page"] = page


            options["isShowTranslated"] =
                if (machineTranslationSwitch == null) java.lang.Boolean.TRUE.toString() else java.lang.Boolean.valueOf(
                    machineTranslationSwitch!!.isChecked
                ).toString() ?: "false"
            // The resolved code is stored so updateView can label the count with the language that
            // was actually requested.
            sRequestLangCode = if (TextUtils.isEmpty(sLangCode)) {
                preferenceManager.getStringValue(
                    "languageCode",
                    "en-US"
                )!!
            } else {
                sLangCode
            }
            options["lc"] = sRequestLangCode
            if (nReviewRatingFilter in 1..5) {
                options["ratings"] = nReviewRatingFilter.toString()
            }
            // add new param withUgcSummary
            options["withUgcSummary"] = "true"
            options["withImagesOnly"] = imageOnly.toString()
            if (filterTag.isNotNullOrBlank()) {
                options["tag"] = filterTag
            }
            options
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewOptions", e, "Product")
            null
        }
    }

    /**
     * On every resume it asks MyAccountService, resolved from Koin, to check the in-app rating
     * prompt, and logs a visit event.
     */
    override fun onResume() {
        try {
            super.onResume()
            GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>(MyAccountService::class).checkInAppRating(activity)
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("all_reviews_visit").build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    /**
     * Logged after each user-driven filter change: tags, star rows, translation and the filter
     * screen.
     */
    private fun logAllReviewEngage() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName("all_reviews_engage").build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logAllReviewEngage", e, "Product")
        }
    }

    companion object {
        private const val DEFAULT_LANG = "default"
        private const val TAG = "ReviewsFragment"
        /**
         * Scale for the star bars, so the bar resolution is 0.1%.
         */
        const val REVIEW_PROGRESS_MAX = 1000
        /**
         * The launching intent's extras become the fragment arguments, which
         * getFilterTagFromBundle reads.
         */
        fun newInstance(intent: Intent): Fragment? {
            try {
                val f = ReviewsFragment()
                f.arguments = intent.extras
                return f
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                return null
            }
        }
    }
}
