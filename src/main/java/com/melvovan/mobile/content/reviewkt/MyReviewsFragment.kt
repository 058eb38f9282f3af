/*
 * Shows the signed-in user's own product reviews as a paged, pull-to-refresh list under a profile
 * header (avatar, name, badge, helpful votes). A presenter obtained from Koin does the fetching
 * and calls back into the view methods here: setNextPageNumber and updateView for each page,
 * showEmptyReview when there is nothing, and setUGCProfile or setCustomerReviewsSummary for the
 * header. The first load runs from onResume once the login check calls back. After that, refresh,
 * search, sort/filter results and scrolling near the end all reuse the same page counters. Each
 * page of reviews also triggers a violation lookup, whose LiveData result is passed to the list
 * adapter.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.isAandroidUGCIncentive
import com.melvovan.mobile.commons.utils.legacy.isWholeUGCIncentiveEnabled
import com.melvovan.mobile.product.reviewkt.ProductReviewListAdapter
import com.melvovan.mobile.content.pdp.productdetail.ReviewHelper
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviews.models.profile.Badge
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import com.melvovan.mobile.content.violations.model.ViolationProductsRequest
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import com.melvovan.mobile.postpay.rating.AppRating
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class MyReviewsFragment : BaseFragment(), ReviewsContract.MyReviews.View,
    SwipeRefreshLayout.OnRefreshListener, KoinComponent {


    /**
     * Number of reviews requested per page; it is also the item count used to decide when the next
     * page is due.
     */
    private val MY_REVIEWS_PAGE_SIZE = 10

    /**
     * Pages are numbered from 1, not 0.
     */
    private val MY_REVIEWS_PAGE_ONE_INDEX = 1

    /**
     * How many rows before the end of the loaded items the next page is requested, so loading
     * starts before the user reaches the bottom.
     */
    private val MY_REVIEWS_EAGER_LOADING_DELTA = 3

    /**
     * Resolved through Koin when the fragment is constructed; it supplies the avatar used in the
     * header.
     */
    private val viewModel: MyAccountV3ViewModel? = get()

    fun checkPermissionViolations(products: ViolationProductsRequest) {
        productViolationsViewModel.getViolationForProductList(products)
    }

    /**
     * Koin-provided view model; it is created lazily on first access from bindModels or
     * checkPermissionViolations.
     */
    val productViolationsViewModel: ProductViolationViewModel by viewModel()

    var mReviewList: ListView? = null


    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    var emptyReview: View? = null

    var peekabooTitle: View? = null

    var peekabooText: TextView? = null

    var clearPeekabooTitle: View? = null

    private var mBaseActionable: BaseFragment.BaseActionable? = null

    var mHeaderView: View? = null

    /**
     * Filter and sort ids are read from preferences in onCreateView (default 1) and written back
     * after the sort/filter screen returns, so the choice survives new views.
     */
    private var mFilterId: Int = 0

    private var mKeyword: String? = null

    private var mSortId: Int = 0

    private val avatarObserver = Observer<MyAccountV3ViewModel.AvatarViewData> {
        setProfileImage(it?.avatarUrl)
    }

    lateinit var myReviewsPresenter: ReviewsContract.MyReviews.Presenter

    private var m_adapter: ProductReviewListAdapter? = null

    /**
     * Highest page already requested. When it equals m_nNextPageNumber, no further page is known
     * to exist and scrolling does not fetch.
     */
    private var m_nCurrentPage: Int = 0

    /**
     * Page to request next; setNextPageNumber advances it only when the server total shows more
     * items remain.
     */
    private var m_nNextPageNumber: Int = 0

    // Guards the first data load so it runs only once per created view
    private var initialLoadTriggered = false

    /**
     * Keeps the host only if it implements BaseActionable; otherwise the floating-action-menu call
     * in onCreateView is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseFragment.BaseActionable) {
            mBaseActionable = context
        }
    }

    /**
     * Clearing the search banner drops the keyword and reloads from page 1 without a filter text.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.clear_peekaboo_title -> {
                mKeyword = null
                startRefresh()
            }
        }
    }

    /**
     * Order matters here: views are bound before listeners are attached, and the header is added
     * before updateView ever sets an adapter. The presenter is built from an interactor that
     * receives this fragment. bindModels needs viewLifecycleOwner, so it must run inside
     * onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_reviews, container, false)

        bindViews(view)

        mBaseActionable?.showFloatingActionMenu()

        mReviewList?.let {
            ViewCompat.setNestedScrollingEnabled(it, true)
        }

        mSwipeRefreshLayout?.setOnRefreshListener(this)

        mHeaderView = layoutInflater.inflate(R.layout.header_my_reviews, null)
        mHeaderView?.findViewById<View>(R.id.edit_profile)
            ?.setOnClickListener { onClick(it) }

        mReviewList?.addHeaderView(mHeaderView)
        clearPeekabooTitle?.visibility = View.VISIBLE

        mReviewList?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            }

            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                reviewList_OnScroll(firstVisibleItem, visibleItemCount, totalItemCount)
            }
        })

        if (context != null) {
            injectDependencies(MelvoVanApplication.get(context))
        }

        // The interactor is created with this fragment as a parameter and then passed into the
        // presenter; bind attaches the view so presenter callbacks reach this instance.
        val interactor: ReviewsContract.MyReviews.Interactor = get { parametersOf(this) }
        myReviewsPresenter = get { parametersOf(interactor) }
        myReviewsPresenter.bind(this)

        bindModels()

        mSortId = preferenceManager.getIntValue("PROPERTY_MY_REVIEWS_SORT_ID", 1)
        mFilterId = preferenceManager.getIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", 1)
        // Reset for each new view so the next login callback loads data again for the freshly
        // created list.
        initialLoadTriggered = false
        return view
    }

    /**
     * Runs at most once per created view, because onResume can fire it repeatedly. It picks the
     * header source by feature flag (UGC profile vs review history), loads page 1 and requests the
     * avatar.
     */
    private fun initialLoad() {
        if (!initialLoadTriggered) {
            initialLoadTriggered = true

            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.MyReviewPageLoadData,
                System.currentTimeMillis()
            )

            if (isWholeUGCIncentiveEnabled()) {
                myReviewsPresenter.callGetUGCProfile()
            } else {
                myReviewsPresenter.callGetMyReviewsHistory()
            }

            startRefresh()
            viewModel?.fetchAvatar()
        }
    }

    private fun bindViews(view: View) {
        mReviewList = view.findViewById(R.id.review_list)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        emptyReview = view.findViewById(R.id.empty_review)
        peekabooTitle = view.findViewById(R.id.peekaboo_title)
        peekabooText = view.findViewById(R.id.peekaboo_text)
        clearPeekabooTitle = view.findViewById(R.id.clear_peekaboo_title)
        if (clearPeekabooTitle != null) {
            clearPeekabooTitle!!.setOnClickListener { onClick(it) }
        }
    }

    private fun bindModels() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on recreation.
        viewModel?.avatarInfoLiveData?.observe(viewLifecycleOwner, avatarObserver)
        // The activity is captured once at bind time and reused for every violations update.
        val baseActivity = getBaseActivity()
        // Violations arriving before any adapter exists are dropped; later pages send new
        // requests.
        productViolationsViewModel.productsViolations
            .observe(viewLifecycleOwner, Observer { violations ->
                m_adapter?.updateViolations(violations, baseActivity)
            })
    }

    /**
     * Requests page m_nNextPageNumber with the current filter, sort and keyword. Results arrive
     * asynchronously through setNextPageNumber and updateView.
     */
    private fun getReviewsNextPage() {
        myReviewsPresenter.callGetMyReviews(
            m_nNextPageNumber,
            MY_REVIEWS_PAGE_SIZE,
            mFilterId,
            mSortId,
            mKeyword
        )
    }

    /**
     * Skipped when the URL is null or empty, or when there is no header. Glide decodes a
     * center-cropped bitmap, and the target swaps it for a circular drawable before display.
     */
    private fun setProfileImage(imgUrl: String?) {
        if (!StringUtil.isNullOrEmpty(imgUrl) && mHeaderView != null) {

            val pictureImageView = mHeaderView?.findViewById<ImageView>(R.id.account_picture)
            Glide.with(context)
                .load(imgUrl)
                .asBitmap()
                .centerCrop()
                .into(object : BitmapImageViewTarget(pictureImageView) {
                    override fun setResource(resource: Bitmap?) {
                        // Show the avatar as a circle
                        val circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(resources, resource)
                        circularBitmapDrawable.isCircular = true
                        pictureImageView?.setImageDrawable(circularBitmapDrawable)
                    }
                })
        }
    }

    override fun onRefresh() {
        startRefresh()
    }

    /**
     * Clears loaded rows and resets both counters to page 1. Because current equals next,
     * scrolling cannot fetch again until setNextPageNumber confirms a second page. Shows the
     * keyword banner only while a keyword is set.
     */
    private fun startRefresh() {
        if (null != m_adapter) {
            m_adapter!!.clear()
        }
        m_nCurrentPage = MY_REVIEWS_PAGE_ONE_INDEX
        m_nNextPageNumber = m_nCurrentPage

        if (!StringUtil.isNullOrEmpty(mKeyword)) {
            peekabooText?.text = mKeyword
            peekabooTitle?.visibility = View.VISIBLE
        } else {
            peekabooTitle?.visibility = View.GONE
        }
        getReviewsNextPage()
    }


    /**
     * The threshold is currentPage*10-3. Example: on page 1 with the header plus 10 rows,
     * firstVisibleItem 2 and visibleItemCount 5 give visibleEnd 7 ≥ 7. If next is 2, page 2 is
     * requested and current becomes 2, so further scroll events do nothing until next advances.
     * The next threshold is 17. totalItemCount counts the header row.
     */
    private fun reviewList_OnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

        val visibleEnd = firstVisibleItem + visibleItemCount
        if (totalItemCount > 0 && visibleEnd >= m_nCurrentPage * MY_REVIEWS_PAGE_SIZE - MY_REVIEWS_EAGER_LOADING_DELTA && m_nCurrentPage != m_nNextPageNumber) {
            getReviewsNextPage()
            m_nCurrentPage = m_nNextPageNumber
        }
    }

    /**
     * Example: current page 1 and totalCount 25 gives 10 < 25, so next becomes 2. After page 3, 30
     * < 25 fails, so next stays 3 and loading stops. Ignored once the fragment is detached.
     */
    override fun setNextPageNumber(totalCount: Int) {

        if (!isAdded) {
            return
        }

        if ((MY_REVIEWS_PAGE_SIZE * m_nCurrentPage) < totalCount) {
            m_nNextPageNumber++
        }
    }

    /**
     * Non-empty pages are appended to the existing adapter or create the first one; an empty or
     * null page leaves the list as it is but still stops the refresh spinner. Product ids from the
     * page, skipping null ones, are then sent for the violation check.
     */
    override fun updateView(reviewsList: List<MyReviewsItem>?) {

        if (!isAdded) {
            return
        }

        mSwipeRefreshLayout?.isRefreshing = false

        if (reviewsList != null && reviewsList.isNotEmpty()) {
            if (m_adapter != null) {
                m_adapter?.addAll(reviewsList)
            } else {
                m_adapter = ProductReviewListAdapter(
                    activity,
                    this@MyReviewsFragment,
                    R.layout.product_review_list_item,
                    reviewsList
                )
            }

            /* Save the current position */
            val firstPosition = mReviewList?.firstVisiblePosition

            mReviewList?.adapter = m_adapter

            /* Scroll to previous position */

            if (firstPosition != null) {
                mReviewList?.setSelection(firstPosition)
            }

            mSwipeRefreshLayout?.visibility = View.VISIBLE
            emptyReview?.visibility = View.GONE
        }
        reviewsList?.filter { it?.productInfo?.productId.takeIf { it != null } != null }
            ?.map { it?.productInfo?.productId.toString() }?.let {
                ViolationProductsRequest(
                    it
                )
            }?.also {
                checkPermissionViolations(it)
            }
    }

    /**
     * Detaches the adapter and swaps the list container for the empty-state view; m_adapter itself
     * is kept and is cleared on the next refresh.
     */
    override fun showEmptyReview() {
        if (!isAdded) {
            return
        }

        mSwipeRefreshLayout?.isRefreshing = false

        mReviewList?.adapter = null

        mSwipeRefreshLayout?.visibility = View.GONE
        emptyReview?.visibility = View.VISIBLE
    }

    /**
     * Used when the UGC incentive flag is on. It fills the header name from the display name,
     * renders the badge and shows the reward disclaimer when the Android incentive flag is set.
     */
    override fun setUGCProfile(ugcProfile: UGCProfile?) {
        if (!isAdded) {
            return
        }

        val usernameTextView = mHeaderView?.findViewById<TextView>(R.id.username)

        if (mHeaderView != null && ugcProfile != null && usernameTextView != null) {
            // for UGC, username == display name
            usernameTextView.text = ugcProfile.displayname
            renderBadge(ugcProfile.badge)

            if (isAandroidUGCIncentive()) {
                renderIncentiveDisclaimer()
            }
        }
    }

    /**
     * Used on the review-history path. Helpful-vote views are made visible only when a total is
     * present; otherwise they keep their layout visibility.
     */
    override fun setCustomerReviewsSummary(customerReviewSummary: CustomerReviewSummary?) {

        if (mHeaderView != null && customerReviewSummary != null && isAdded) {
            val usernameTextView = mHeaderView?.findViewById<View>(R.id.username) as? TextView
            usernameTextView?.text = customerReviewSummary.nickname
            if (customerReviewSummary.totalHelpfulVotes != null) {
                val helpfulVotesNumberTextView =
                    mHeaderView?.findViewById<TextView>(R.id.helpful_votes_number)
                val helpfulVotesTextView =
                    mHeaderView?.findViewById<TextView>(R.id.helpful_votes)
                helpfulVotesTextView?.visibility = View.VISIBLE
                helpfulVotesNumberTextView?.visibility = View.VISIBLE
                helpfulVotesNumberTextView?.text =
                    customerReviewSummary.totalHelpfulVotes.toString()
            }
        }
    }

    private fun renderIncentiveDisclaimer() {
        val disclaimer = mHeaderView?.findViewById<View>(R.id.review_reward_tips_v)
        val activity = getBaseActivity()

        if (activity != null && disclaimer != null) {
            ReviewHelper.initReviewRewardTipsView(disclaimer, activity, null)
        }
    }


    /**
     * Matching uses badge.name while the shown text uses the translated name. Only type 0 with the
     * name Gold or Silver is displayed; any missing part or any other badge hides the whole
     * container.
     */
    private fun renderBadge(badge: Badge?) {
        var badgeImageView: ImageView? = null
        var badgeTextView: TextView? = null
        var badgeContainer: ConstraintLayout? = null

        if (mHeaderView != null) {
            badgeImageView = mHeaderView?.findViewById(R.id.badge_image)
            badgeTextView = mHeaderView?.findViewById(R.id.badge_text)
            badgeContainer = mHeaderView?.findViewById(R.id.badge_container)
        }

        if (badgeContainer != null) {
            val name = badge?.translation?.name
            if (badge == null || badgeImageView == null || badgeTextView == null || badge?.name == null || name == null) {
                // hide all when any data unset
                badgeContainer!!.visibility = View.GONE
                return
            }

            badgeTextView.text = name
            if (badge.type != null && badge.type == 0 && "Gold" == badge.name) {
                badgeContainer!!.visibility = View.VISIBLE
                badgeTextView.setTextColor(Color.parseColor("#8d6708"))
                badgeContainer!!.setBackgroundResource(R.drawable.review_badge_bg_gold)
                badgeImageView.setImageResource(R.drawable.lined_trophy)
            } else if (badge.type != null && badge.type == 0 && "Silver" == badge.name) {
                badgeContainer!!.visibility = View.VISIBLE
                badgeTextView.setTextColor(Color.parseColor("#666666"))
                badgeContainer!!.setBackgroundResource(R.drawable.review_badge_bg_silver)
                badgeImageView.setImageResource(R.drawable.lined_rewards)
            } else {
                // no matching achievement badge
                badgeContainer!!.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the current sort and filter ids plus the requested tab; the choice comes back through
     * onActivityResult under FILTER_REQUEST.
     */
    override fun openSortAndFilter(type: Int) {
        val intent = Intent(activity, FilterMyReviewsActivity::class.java)
        intent.putExtra("sortBy", mSortId)
        intent.putExtra("filterId", mFilterId)
        intent.putExtra("sortFilterTabType", type)
        startActivityForResult(intent, FILTER_REQUEST)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    override fun search(keyword: String?) {
        mKeyword = keyword
        startRefresh()
    }

    /**
     * A cancelled screen with no data changes nothing. Missing extras read as 0. The new values
     * are persisted so the next onCreateView restores them, and the list reloads from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST) {
            if (data == null) {
                return
            }
            val bundle = data.extras
            if (bundle != null) {
                mSortId = bundle.getInt("sortBy")
                mFilterId = bundle.getInt("filterId")
                preferenceManager.setIntValue(
                    "PROPERTY_MY_REVIEWS_SORT_ID",
                    mSortId
                )
                preferenceManager
                    .setIntValue("PROPERTY_MY_REVIEWS_FILTER_ID", mFilterId)
                startRefresh()
            }
        }
    }

    /**
     * The first data load is deferred until the login check calls back; the callback reports
     * finishing when the fragment is detached and active while it is resumed.
     */
    override fun onResume() {
        super.onResume()

        OptimizeEventManager.getInstance()
            .trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis())

        AppRating.getInstance().checkInAppRating(activity)

        checkLoginStatus(object : LoginCallback {
            override val isActivityFinishing: Boolean
                get() = !isAdded
            override val isActivityActive: Boolean
                get() = isResumed

            override fun callback() {
                initialLoad()
            }
        })
    }


    override fun onPause() {

        super.onPause()
        // Drops pending timing data so a trackStart from initialLoad is not matched against a
        // later, unrelated trackEnd.
        OptimizeEventManager.getInstance().clearAllTrackData()

    }

    companion object {

        /**
         * Request code that routes the sort/filter result back to onActivityResult.
         */
        private const val FILTER_REQUEST = 1

        /**
         * Creates the fragment with no arguments; all state comes from preferences and the
         * presenter.
         */
        fun newInstance(): Fragment {

            val fragment = MyReviewsFragment()
            return fragment
        }
    }
}
