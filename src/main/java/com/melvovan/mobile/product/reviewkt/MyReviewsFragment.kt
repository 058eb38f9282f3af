/*
 * Shows the signed-in user's own reviews in a ListView with a profile header, and loads them
 * through a presenter that calls back into the View methods here. The first load runs from
 * onResume once the login check succeeds: it fetches the header data and the avatar, then requests
 * page one. Two counters, nCurrentPage and nNextPageNumber, track paging. Scrolling near the end
 * requests nNextPageNumber, and setNextPageNumber raises it while more results remain. Keyword,
 * sort and filter changes all go through startRefresh, which clears the rows and starts again at
 * page one; each delivered page also starts a violation lookup whose result goes into the adapter.
 */
package com.melvovan.mobile.product.reviewkt

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.isWholeUGCIncentiveEnabled
import com.melvovan.mobile.commons.utils.legacy.isAandroidUGCIncentive
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationViewModel
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviews.models.profile.Badge
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.myreviews.sortfilter.FilterMyReviewsActivity
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.hasViolationByCode
import com.melvovan.mobile.product.violations.model.getMessageByCode
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Legacy screen listing the signed-in user's own reviews, with a profile header,
 * keyword search, sort/filter and paged loading.
 */
@Deprecated(message = "This is old version of My Reviews. Please use NewMyReviewsFragment instead.")
class MyReviewsFragment : BaseFragment(),
    ReviewsContract.MyReviews.View, SwipeRefreshLayout.OnRefreshListener, ProductComponent {
    private var mReviewList: ListView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyReview: View? = null
    private var mAdapter: ProductReviewListAdapter? = null
    /**
     * Highest page already requested. startRefresh resets it to 1.
     */
    private var nCurrentPage = 0
    /**
     * Page that the next scroll-triggered request will ask for. When it equals nCurrentPage, no
     * further page is known and scrolling requests nothing.
     */
    private var nNextPageNumber = 0
    /**
     * Sort and filter ids sent with every page request. They are restored from preferences in
     * onCreateView and replaced by the filter screen's result.
     */
    private var mSortId = 0
    private var mFilterId = 0
    private var mBaseActionable: BaseFragment.BaseActionable? = null
    private var peekabooTitle: View? = null
    private var peekabooText: TextView? = null
    private var clearPeekabooTitle: View? = null
    /**
     * Search keyword. Null means no search, and it is then sent as an empty string.
     */
    private var mKeyword: String? = null
    /**
     * Lets initialLoad run only once per created view, because onResume calls it on every resume.
     * onCreateView clears it, so a recreated view loads again.
     */
    private var initialLoadTriggered = false
    var mHeaderView: View? = null
    private lateinit var myReviewsPresenter: ReviewsContract.MyReviews.Presenter
    /**
     * Resolved from the Koin root scope when the fragment object is constructed, so it is not tied
     * to this fragment's ViewModel store. It supplies the avatar fetch and its LiveData.
     */
    private val viewModel = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountV3ViewModel>(
        MyAccountV3ViewModel::class,
        null,
        null
    )
    /**
     * Created lazily by the Koin viewModel delegate on first access and scoped to this fragment.
     */
    private val productViolationsViewModel by viewModel<ProductViolationViewModel>()

    /**
     * Keeps the host only when it implements BaseActionable. Otherwise mBaseActionable stays null
     * and the floating menu call in onCreateView is skipped.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)

            if (context is BaseFragment.BaseActionable) {
                mBaseActionable = context
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e)
        }

    }

    /**
     * Builds the list, the header and scroll paging, resolves the interactor and presenter from
     * Koin, binds this view to the presenter and reads the saved sort and filter. No review data
     * is requested here; that waits for onResume. Any exception is reported and the method returns
     * null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            val view = inflater.inflate(R.layout.fragment_my_reviews, container, false)
            bindViews(view)

            mBaseActionable?.showFloatingActionMenu()
            mReviewList?.apply {
                ViewCompat.setNestedScrollingEnabled(this, true)
            }
            mSwipeRefreshLayout?.setOnRefreshListener(this)

            mHeaderView = layoutInflater.inflate(R.layout.header_my_reviews, null)
            // The edit-profile button gets the page intent from MyAccountService, starts it
            // through LoginService.launchSecureActivity and slides it in from the right.
            mHeaderView?.findViewById<View>(R.id.edit_profile)?.setOnClickListener {
                try {
                    activity?.let {
                        val intent = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>(
                            MyAccountService::class,
                            null,
                            null
                        ).provideMyPageActivityIntent(it)
                        GlobalContext.get().get<LoginService>().launchSecureActivity(it, intent)
                        it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$2", e)
                }
            }
            // The header takes position 0 of the list, ahead of all review rows.
            mReviewList?.addHeaderView(mHeaderView)
            clearPeekabooTitle?.visibility = View.VISIBLE
            // Scroll events feed reviewListOnScroll, which decides when to request the next page.
            mReviewList?.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrollStateChanged", e)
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
                        HandleExceptionUtils.handleException("onScroll", e)
                    }

                }
            })

            context?.let {
                injectDependencies(MelvoVanApplication.get(it))
            }

            // The interactor is built with the hosting activity as its parameter and is then the
            // parameter of the presenter, so it must be resolved first.
            val interactor = getKoin().scopeRegistry.rootScope.get<ReviewsContract.MyReviews.Interactor>(
                ReviewsContract.MyReviews.Interactor::class,
                null
            ) { parametersOf(activity) }
            myReviewsPresenter = getKoin().scopeRegistry.rootScope.get(
                ReviewsContract.MyReviews.Presenter::class,
                null
            ) { parametersOf(interactor) }

            // This fragment is bound as the presenter's view before any call that loads data.
            myReviewsPresenter.bind(this)
            bindModels()

            // Both values default to 1 when nothing was saved. onActivityResult writes the same
            // keys.
            mSortId = preferenceManager.getIntValue("PROPERTY_MY_REVIEWS_SORT_ID", 1)
            mFilterId = preferenceManager.getIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", 1)
            initialLoadTriggered = false
            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
        }

        return null
    }

    /**
     * Starts the page-load timing, fetches the header data through one of two presenter calls,
     * loads page one via startRefresh and requests the avatar. The initialLoadTriggered guard
     * stops repeated resumes from reloading.
     */
    private fun initialLoad() {
        try {
            if (!initialLoadTriggered) {
                initialLoadTriggered = true
                OptimizeEventManager.getInstance()
                    .trackStart(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis())
                // With the whole UGC incentive enabled the UGC profile is fetched; otherwise the
                // review history is fetched.
                if (isWholeUGCIncentiveEnabled()) {
                    myReviewsPresenter.callGetUGCProfile()
                } else {
                    myReviewsPresenter.callGetMyReviewsHistory()
                }
                startRefresh()
                viewModel.fetchAvatar()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initialLoad", e)
        }

    }

    private fun bindViews(view: View) {
        try {
            mReviewList = view.findViewById(R.id.review_list)
            mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
            emptyReview = view.findViewById(R.id.empty_review)
            peekabooTitle = view.findViewById(R.id.peekaboo_title)
            peekabooText = view.findViewById(R.id.peekaboo_text)
            clearPeekabooTitle = view.findViewById(R.id.clear_peekaboo_title)
            // The clear button goes through onClick, which drops the keyword and reloads.
            clearPeekabooTitle?.setOnClickListener({ view -> view?.let { onClick(it) } })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e)
        }

    }

    private fun bindModels() {
        try {
            // The header picture changes only for a SUCCESS result with non-null data. Null values
            // and other states are ignored.
            viewModel.avatarInfoLiveData.observe(viewLifecycleOwner, { avatarViewData->
                try {
                    if (avatarViewData == null) return@observe
                    if (avatarViewData.status === STATUS.SUCCESS) {
                        val data = avatarViewData.data
                        data?.apply {
                            setProfileImage(imgUrl)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("avatarObserver\$lambda\$4", e)
                }

            })

            // Fires after checkPermissionViolations. It is observed with the view lifecycle, so
            // results are not delivered once the view is destroyed.
            productViolationsViewModel.productsViolations.observe(
                viewLifecycleOwner,
                object : BaseAndroidLifecycleObserver<List<ViolationProduct>, Throwable>(baseActivity) {
                    override fun onComplete(result: List<ViolationProduct>?) {
                        try {
                            result?.apply {
                                // Keeps only products carrying the review violation code and maps
                                // productId to its message. The adapter adds each page's entries to
                                // the map it holds.
                                mAdapter?.setViolationMap(filter {
                                    it.hasViolationByCode(BusinessViolationActions.BusinessViolationReview.code)
                                }.map {
                                    it.productId to it.getMessageByCode(BusinessViolationActions.BusinessViolationReview.code)
                                }.toMap())
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onComplete", e)
                        }

                    }
                })

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindModels", e)
        }

    }

    /**
     * Requests the page held in nNextPageNumber with the current filter, sort and keyword. A null
     * keyword goes out as an empty string. Callers set nCurrentPage themselves.
     */
    private fun getReviewsNextPage() {
        try {
            myReviewsPresenter.callGetMyReviews(nNextPageNumber, MY_REVIEWS_PAGE_SIZE,
                mFilterId, mSortId, mKeyword.orEmpty())

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewsNextPage", e)
        }

    }

    /**
     * A null or empty URL leaves the current picture unchanged. Otherwise the image is loaded as a
     * circle into the header's account picture.
     */
    private fun setProfileImage(imgUrl: String?) {
        try {
            if (!StringUtil.isNullOrEmpty(imgUrl)) {
                mHeaderView?.apply {
                    val picture = findViewById<ImageView>(R.id.account_picture)
                    ImageLoadHolder.instance.loadImageAsCircle(this@MyReviewsFragment.context, imgUrl, picture)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProfileImage", e)
        }

    }

    /**
     * Swipe-to-refresh reloads from page one with the current keyword, sort and filter.
     */
    override fun onRefresh() {
        try {
            startRefresh()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRefresh", e)
        }

    }

    /**
     * Clears the loaded rows but keeps the adapter object, so updateView appends to it instead of
     * creating a new one. Both counters return to 1: the request below asks for page one, and
     * scrolling requests nothing until setNextPageNumber finds more results. The keyword banner
     * shows the keyword when one is set and is hidden otherwise.
     */
    private fun startRefresh() {
        try {
            mAdapter?.clear()
            nCurrentPage = MY_REVIEWS_PAGE_ONE_INDEX
            nNextPageNumber = MY_REVIEWS_PAGE_ONE_INDEX
            if (!StringUtil.isNullOrEmpty(mKeyword)) {
                peekabooText?.text = mKeyword
                peekabooTitle?.visibility = View.VISIBLE
            } else {
                peekabooTitle?.visibility = View.GONE
            }

            getReviewsNextPage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startRefresh", e)
        }

    }

    /**
     * Worked example with 10 rows per page and a delta of 3. After page 1 (nCurrentPage 1),
     * loading starts once the last visible position reaches 1*10-3 = 7, provided setNextPageNumber
     * has already moved nNextPageNumber to 2. The request then sets nCurrentPage to 2, and with
     * the counters equal no further page is requested until the next total raises nNextPageNumber.
     */
    private fun reviewListOnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val lastInScreen = firstVisibleItem + visibleItemCount
        if (totalItemCount > 0) {
            try {
                // Request the next page a few rows before the end of the loaded pages.
                if (lastInScreen >= nCurrentPage * MY_REVIEWS_PAGE_SIZE - MY_REVIEWS_EAGER_LOADING_DELTA &&
                    nCurrentPage != nNextPageNumber
                ) {
                    getReviewsNextPage()
                    // Set right after the request so that the many onScroll calls that follow do
                    // not ask for the same page again.
                    nCurrentPage = nNextPageNumber
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("reviewListOnScroll", e)
            }

        }
    }

    /**
     * Raises nNextPageNumber by one while the pages requested so far cover fewer rows than
     * totalCount. Example with totalCount 25: after page 1, 10 < 25, so next becomes 2; after page
     * 2, 20 < 25, so next becomes 3; after page 3, 30 is not below 25, so the counters stay equal
     * and paging stops. Calls are ignored once the fragment is detached.
     */
    override fun setNextPageNumber(totalCount: Int) {
        try {
            if (!isAdded) return
            if (nCurrentPage * MY_REVIEWS_PAGE_SIZE < totalCount) {
                nNextPageNumber++
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNextPageNumber", e)
        }

    }

    /**
     * Stops the refresh spinner, then appends a non-empty page to the existing adapter or creates
     * the adapter from the first page. An empty list adds no rows and leaves the empty-state view
     * as it is. Every call, empty or not, sends the page's product ids for a violation check.
     */
    override fun updateView(reviewsList: List<MyReviewsItem>) {
        try {
            if (!isAdded) return
            mSwipeRefreshLayout?.isRefreshing = false
            if (reviewsList != null && reviewsList.isNotEmpty()) {
                mAdapter?.let {
                    it.addAll(reviewsList)
                } ?: kotlin.run {
                    mAdapter = ProductReviewListAdapter(
                        activity,
                        this,
                        R.layout.product_review_list_item,
                        reviewsList
                    )
                }

                // Reassigning the adapter resets the list position, so the first visible position
                // is saved and restored to keep the user's place.
                val scrollPosition = mReviewList?.firstVisiblePosition
                mReviewList?.apply {
                    adapter = mAdapter
                }
                if (scrollPosition != null) {
                    mReviewList?.setSelection(scrollPosition)
                }
                // Shows the list and hides the empty view, which reverses showEmptyReview.
                mSwipeRefreshLayout?.visibility = View.VISIBLE
                emptyReview?.visibility = View.GONE
            }
            reviewsList?.apply {
                // Items or product infos without a productId are dropped, and the ids are sent as
                // strings.
                val list = mapNotNull { it?.productInfo?.productId }.map { it.toString() }
                checkPermissionViolations(ViolationProductsRequest(list))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateView", e)
        }

    }

    /**
     * Detaches the adapter and swaps the list for the empty view. mAdapter itself is kept, so a
     * later updateView appends to it and attaches it again.
     */
    override fun showEmptyReview() {
        try {
            if (!isAdded) return
            mSwipeRefreshLayout?.isRefreshing = false
            mReviewList?.adapter = null
            mSwipeRefreshLayout?.visibility = View.GONE
            emptyReview?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEmptyReview", e)
        }

    }

    /**
     * Only the clear-keyword button is handled. It drops the search and reloads from page one,
     * which also hides the keyword banner.
     */
    fun onClick(v: View) {
        try {
            if (v.id == R.id.clear_peekaboo_title) {
                mKeyword = null
                startRefresh()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e)
        }

    }

    /**
     * Fills the header with the display name and the badge, and adds the incentive disclaimer when
     * the Android UGC incentive is on. Nothing is written when the fragment is detached or the
     * header or its username view is missing.
     */
    override fun setUGCProfile(ugcProfile: UGCProfile) {
        try {
            if (!isAdded) return
            val username = mHeaderView?.findViewById<TextView>(R.id.username)
            if (mHeaderView != null && ugcProfile != null && username != null) {
                username.text = ugcProfile.displayname
                renderBadge(ugcProfile.badge)
                if (isAandroidUGCIncentive()) {
                    renderIncentiveDisclaimer()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUGCProfile", e)
        }

    }

    /**
     * Writes the nickname into the same username view that setUGCProfile uses, so whichever call
     * arrives last sets the text. The helpful-votes label and count appear only when
     * totalHelpfulVotes is non-null.
     */
    override fun setCustomerReviewsSummary(customerReviewSummary: CustomerReviewSummary) {
        try {
            if (mHeaderView != null && customerReviewSummary != null && isAdded) {
                val username = mHeaderView?.findViewById<View>(R.id.username) as? TextView

                username?.text = customerReviewSummary.nickname

                customerReviewSummary.totalHelpfulVotes?.let {
                    val helpfulVoteNumberNew = mHeaderView?.findViewById<TextView>(R.id.helpful_votes_number)

                    val helpfulVotes = mHeaderView?.findViewById<TextView>(R.id.helpful_votes)

                    helpfulVotes?.visibility = View.VISIBLE

                    helpfulVoteNumberNew?.visibility = View.VISIBLE

                    helpfulVoteNumberNew?.text = it.toString()
                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCustomerReviewsSummary", e)
        }

    }

    /**
     * Draws the reward tips view inside the header through ReviewHelper. Nothing happens without a
     * host activity or without that view.
     */
    private fun renderIncentiveDisclaimer() {
        try {
            val disclaimerView = mHeaderView?.findViewById<View>(R.id.review_reward_tips_v)

            if (baseActivity != null && disclaimerView != null) {
                ReviewHelper.initReviewRewardTipsView(disclaimerView, baseActivity!!, 2)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderIncentiveDisclaimer", e)
        }

    }

    /**
     * Shows the badge container only for a type 0 badge named exactly Gold or Silver that also has
     * a translated name; each of the two gets its own text color, background and icon. Every other
     * case hides the container, including a null badge and missing text or image views. Nothing
     * changes if the container itself is missing.
     */
    private fun renderBadge(badge: Badge?) {
        try {
            val badgeImageView = mHeaderView?.findViewById<ImageView>(R.id.badge_image)
            val badgeTextView = mHeaderView?.findViewById<TextView>(R.id.badge_text)
            val badgeContainer = mHeaderView?.findViewById<ConstraintLayout>(R.id.badge_container)
            if (badgeContainer != null) {
                if (badge != null && badgeImageView != null && badgeTextView != null && badge.name != null &&
                    badge.translation?.name != null
                ) {
                    badgeTextView.text = badge.translation?.name
                    if (badge.type != null && badge.type == 0 && "Gold" == badge.name) {
                        badgeContainer.visibility = View.VISIBLE
                        badgeTextView.setTextColor(Color.parseColor("#8d6708"))
                        badgeContainer.setBackgroundResource(R.drawable.review_badge_bg_gold)
                        badgeImageView.setImageResource(R.drawable.lined_trophy)
                    } else if (badge.type != null && badge.type == 0 && "Silver" == badge.name) {
                        badgeContainer.visibility = View.VISIBLE
                        badgeTextView.setTextColor(Color.parseColor("#666666"))
                        badgeContainer.setBackgroundResource(R.drawable.review_badge_bg_silver)
                        badgeImageView.setImageResource(R.drawable.lined_rewards)
                    } else {
                        badgeContainer.visibility = View.GONE
                    }
                } else {
                    badgeContainer.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderBadge", e)
        }

    }

    /**
     * Handles only the filter screen's result. A missing intent or missing extras leave sort and
     * filter unchanged. Otherwise both ids are read (Bundle.getInt gives 0 for an absent key),
     * saved under the keys read in onCreateView, and the list reloads from page one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == FILTER_REQUEST) {
                if (data == null) {
                    return
                }
                val bundle = data.extras
                if (bundle != null) {
                    mSortId = bundle.getInt("sortBy")
                    mFilterId = bundle.getInt("filterId")
                    preferenceManager
                        .setIntValue("PROPERTY_MY_REVIEWS_SORT_ID", mSortId)
                    preferenceManager
                        .setIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", mFilterId)
                    startRefresh()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e)
        }

    }

    /**
     * Opens the filter screen with the current sort and filter ids, under the same extra keys that
     * onActivityResult reads back, and with the tab to show. The result returns to
     * onActivityResult under FILTER_REQUEST.
     */
    override fun openSortAndFilter(type: Int) {
        try {
            val intent = Intent(activity, FilterMyReviewsActivity::class.java)
            intent.putExtra("sortBy", mSortId)
            intent.putExtra("filterId", mFilterId)
            intent.putExtra("sortFilterTabType", type)
            startActivityForResult(intent, FILTER_REQUEST)
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openSortAndFilter", e)
        }

    }

    /**
     * Stores the keyword and reloads from page one. startRefresh shows the keyword in the banner
     * when it is non-empty.
     */
    override fun search(keyword: String) {
        try {
            mKeyword = keyword
            startRefresh()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("search", e)
        }

    }

    /**
     * Ends the ProductDetailDisplayFrame timing, asks MyAccountService to check for an in-app
     * rating prompt, then checks the login on every resume. A successful login runs initialLoad,
     * which loads only once per view; a failed one finishes the host activity.
     */
    override fun onResume() {
        try {
            super.onResume()
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis()
            )
            GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>(MyAccountService::class, null, null)
                .checkInAppRating(activity)

            checkLoginStatus(object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        activity?.apply {
                            if (isSuccessful) {
                                initialLoad()
                            } else {
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e)
                    }

                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e)
        }

    }

    override fun onPause() {
        try {
            super.onPause()
            // Clears the tracked timing data each time the screen pauses.
            OptimizeEventManager.getInstance().clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }

    }

    /**
     * Hands the ids to the violation ViewModel. Results come back through the productsViolations
     * observer set up in bindModels.
     */
    private fun checkPermissionViolations(products: ViolationProductsRequest){
        try {
            productViolationsViewModel.getViolationForProductList(products)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkPermissionViolations", e)
        }

    }

    companion object {
        /**
         * Rows requested per page. It also drives the paging arithmetic in reviewListOnScroll and
         * setNextPageNumber.
         */
        private const val MY_REVIEWS_PAGE_SIZE = 10

        /**
         * Pages are numbered from 1.
         */
        private const val MY_REVIEWS_PAGE_ONE_INDEX = 1

        /**
         * Number of rows before the end of the loaded pages at which the next request starts.
         */
        private const val MY_REVIEWS_EAGER_LOADING_DELTA = 3

        /**
         * Request code that links openSortAndFilter to onActivityResult.
         */
        private const val FILTER_REQUEST = 1

        /**
         * Returns null only if construction throws.
         */
        fun newInstance(): Fragment? {
            try {
                return MyReviewsFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
            }

            return null
        }
    }

}
