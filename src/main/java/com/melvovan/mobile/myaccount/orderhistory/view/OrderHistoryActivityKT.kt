/*
 * Hosts the signed-in user's order history. It shows a row of status pills over a pager of
 * order-list pages, and a search/filter mode that swaps the pager for a result fragment. It also
 * manages a delay-message banner, a "needs attention" alert, a push opt-in banner and a Vitacost
 * orders entry. The pill row and the pager stay in step through the shared selectedIndex, which
 * both the pill click listener and the page change listener write before calling
 * renderStatusPills. Everything that touches binding needs onCreate to have inflated the content
 * view first. A "kw" extra skips that setup and only opens the keyword search fragment.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerHelper
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerStateHelper
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.LayoutOrderHistoryContentBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import com.melvovan.mobile.myaccount.route.OrderListProcessor
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class OrderHistoryActivityKT : BaseToolBarActivity(), MyAccountComponent {
    /**
     * Statuses without a nameId are dropped, so positions in this list are the pill positions
     * handed to OrderStatusAdapter and are what selectedIndex indexes in the click listener.
     */
    private val allOrderStatus =
        OrderStatus.values().filter { it.nameId != null }

    @VisibleForTesting
    lateinit var binding: LayoutOrderHistoryContentBinding

    /**
     * The view model is resolved lazily through Koin with this activity as its owner; the NONE
     * mode adds no locking, so it is only read from main-thread callbacks here.
     */
    private val orderHistoryViewModel: OrderHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner.from(this@OrderHistoryActivityKT) })
    }

    private val optInBannerHelper = OptInBannerHelper()

    /**
     * May be null, so every use goes through a safe call; it is started in onCreate and stopped in
     * onDestroy.
     */
    private val ppsMachine: PPSStateMachine? = PPSStateMachine.fetchInstance()
    private var pagerAdapter: PagerAdapter? = null
    private var fragmentsViewPager: ViewPager? = null
    private var statusAdapter: OrderStatusAdapter? = null
    /**
     * Remembers whether the attention alert has content, so leaving search/filter mode can bring
     * the alert back.
     */
    private var showRequireAttention = false
    /**
     * True while search or filter results replace the pager; the alert, pills and Vitacost entry
     * stay hidden during that time.
     */
    private var searchAndFilterActive = false

    var showVitaCost = false

    var vitacostAutoRedirect = false

    private val pageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // A swipe in the pager updates the same selectedIndex as a pill tap, so the
            // highlighted pill follows the visible page.
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                renderStatusPills()
            }
        }

    /**
     * One-shot guard: showVitacostOrders clears it after the first automatic redirect, so later
     * calls do not launch the Vitacost screen again.
     */
    var vitaRedirect = true
    /**
     * -1 means no pill has been chosen yet; it is only replaced by non-negative positions from the
     * two listeners.
     */
    private var selectedIndex = -1
    private val onItemClickListener = object : OrderStatusAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            selectedIndex = position
            renderStatusPills()
            fragmentsViewPager?.setCurrentItem(selectedIndex, true)
            // The selection and page change have already happened; only the analytics below need a
            // matching entry in allOrderStatus.
            if (selectedIndex >= allOrderStatus.size) {
                return
            }
            val event = getEnglishLabel(allOrderStatus[selectedIndex])
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDER_HISTORY_PILLS_CLICK)
                    .withBundle(AnalyticsBundleFactory.getClickOrderHistoryPillsEventParams(event)).build()
            )
            // Screen name example: Shipped gives "order_history_shipped", while require-attention
            // is logged as "order_history_attention" rather than its label.
            val screen = if (allOrderStatus[selectedIndex] ==
                OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION
            ) {
                "attention"
            } else {
                event.lowercase()
            }
            ScreenViewUtils.logScreenView(
                ScreenViewData(
                    "orders",
                    "order_history_" + screen,
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Performance tracking for "order_list" starts here and ends in onDestroy with the jank
        // statistics collected while resumed.
        ppsMachine?.start("order_list")
        initOptimizeTrack()
        // With a non-empty keyword extra, only the search fragment is shown and the method returns
        // before binding, pager and observers are set up.
        val kwExtra = intent.extras?.getString("kw")
        if (!TextUtils.isEmpty(kwExtra)) {
            openOrderHistorySearchFragment(kwExtra!!)
            return
        }
        setToolBarTitle(getString(R.string.ids_header_title_oh))
        addOrderHistoryContentView()
        initStatusPills()

        // offscreenPageLimit is set to the adapter's page count, so every page stays alive and
        // switching tabs does not recreate fragments.
        pagerAdapter = OrderHistoryFragmentsAdapter(supportFragmentManager)
        fragmentsViewPager = binding.viewpager
        binding.viewpager.onPageChangeListener = pageChangeListener
        pagerAdapter?.let {
            fragmentsViewPager?.offscreenPageLimit = it.count
        }
        fragmentsViewPager?.adapter = pagerAdapter

        setSearchAndFilter()
        initDelayMessage()
        // The banner shows only on SUCCESS with both title and content non-blank; any other status
        // or a blank part hides it.
        val liveDataDelay = orderHistoryViewModel.delayMessageData
        liveDataDelay.observe(this) {
            if (it.status == ViewData.Status.SUCCESS) {
                if (it.data?.first.isNotNullOrBlank() && it.data?.second.isNotNullOrBlank()) {
                    binding.flDelayMessage.visibility = View.VISIBLE
                    binding.delayMessageView.tvTitle.text = it.data?.first
                    binding.delayMessageView.tvContent.text = it.data?.second
                } else {
                    binding.flDelayMessage.visibility = View.GONE
                }
            } else {
                binding.flDelayMessage.visibility = View.GONE
            }
        }
        // The observer is registered before this request, so the activity receives the result as
        // soon as it is posted.
        orderHistoryViewModel.getOrderDelayMessage()
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getNewOrderHistoryEventParams()).build()
        )

        initPushOptInBanner()

        // Created last in onCreate; onResume, which follows, enables tracking and onPause disables
        // it. In the keyword path it stays null.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(window)
    }

    /**
     * The property initializer runs at construction, so it is null rather than unset when onCreate
     * first assigns it.
     */
    private var jankStatsAggregator: JankStatsAggregator? = null

    /**
     * The banner starts hidden with its content collapsed. The toggle chooses its direction by
     * comparing the label's current text with the "show more" string.
     */
    private fun initDelayMessage() {
        binding.flDelayMessage.visibility = View.GONE
        binding.delayMessageView.tvShowLessMore.text =
            getString(R.string.ids_msg_show_more)
        binding.delayMessageView.tvContent.visibility = View.GONE
        binding.delayMessageView.tvShowLessMore.setOnClickListener {
            if (binding.delayMessageView.tvShowLessMore.text == getString(R.string.ids_msg_show_more)) {
                binding.delayMessageView.tvShowLessMore.text =
                    getString(R.string.ids_msg_show_less)
                binding.delayMessageView.tvContent.visibility = View.VISIBLE
            } else {
                binding.delayMessageView.tvShowLessMore.text =
                    getString(R.string.ids_msg_show_more)
                binding.delayMessageView.tvContent.visibility = View.GONE
            }
        }
    }

    /**
     * Search sends type 0 with a keyword and filter sends type 1 with a date range; both open the
     * same result fragment through searchOrFilter.
     */
    private fun setSearchAndFilter() {
        binding.searchFilterView.visibility = View.VISIBLE
        binding.searchFilterView.apply {
            setOnSearch {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_SEARCH).build()
                )
                searchOrFilter(it, null, 0)
            }
            setOnFilter {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_FILTER).build()
                )
                searchOrFilter(null, it, 1)
            }
            // Leaving results mode clears the result fragment views and restores the pills, pager,
            // opt-in banner and Vitacost entry; the alert returns only if setRequireAttention last
            // received a non-zero count.
            setSwitchToNormal {
                searchAndFilterActive = false
                binding.flSearchFilterResultContainer.removeAllViews()
                if (binding.flSearchFilterResultContainer.childCount == 0) {
                    binding.orderStatusPillsRecycleView.visibility = View.VISIBLE
                    if (showRequireAttention && !searchAndFilterActive) {
                        binding.viewOrderHistoryAlert.clOrderHistoryAlert.visibility =
                            View.VISIBLE
                    }
                }
                binding.viewpager.setVisibility(View.VISIBLE)
                binding.flSearchFilterResultContainer.visibility = View.GONE
                optInBannerHelper.onRecovered(binding.viewPushOptinBanner.llPushOptinBanner)
                showVitacostOrders()
            }
            // Entering results mode hides the alert, the pills and the opt-in banner.
            // showVitacostOrders then hides the Vitacost entry because searchAndFilterActive is
            // now true.
            setSearchFilterActive {
                searchAndFilterActive = true
                binding.viewOrderHistoryAlert.clOrderHistoryAlert.visibility = View.GONE
                binding.orderStatusPillsRecycleView.visibility = View.GONE
                optInBannerHelper.onHidden(binding.viewPushOptinBanner.llPushOptinBanner)
                showVitacostOrders()
            }
        }
    }

    /**
     * The close button only posts to the shared state; the observer below is what hides the
     * banner. Turn-on acts directly, then posts, so its observer runs onTurnOnClicked a second
     * time with the default argument.
     */
    private fun initPushOptInBanner() {
        binding.viewPushOptinBanner.ivPushOptinClose.setOnClickListener {
            OptInBannerHelper.logPushTransactionalEvent(
                AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_CLOSE,
                "s_orderlist"
            )
            OptInBannerStateHelper.optInBannerOnClose.postValue(true)
        }

        binding.viewPushOptinBanner.tvPushOptinTurnOn.setOnClickListener {
            OptInBannerHelper.logPushTransactionalEvent(
                AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_ENABLE,
                "s_orderlist"
            )
            optInBannerHelper.onTurnOnClicked(binding.viewPushOptinBanner.llPushOptinBanner, true)
            OptInBannerStateHelper.optInBannerOnTurnOn.postValue(true)
        }

        // Observers are tied to this activity's lifecycle; a false value is ignored, so only true
        // triggers the banner change.
        OptInBannerStateHelper.optInBannerOnClose.observe(this) {
            if (it) {
                optInBannerHelper.onCloseClicked(binding.viewPushOptinBanner.llPushOptinBanner)
            }
        }

        OptInBannerStateHelper.optInBannerOnTurnOn.observe(this) {
            if (it) {
                optInBannerHelper.onTurnOnClicked(
                    binding.viewPushOptinBanner.llPushOptinBanner
                )
            }
        }
    }

    /**
     * Needs binding to be inflated, which the keyword-search path never does.
     */
    fun showPushOptInBanner(show: Boolean = true, onTurnOnClicked: (() -> Unit)? = null) {
        optInBannerHelper.showPushOptInBanner(
            binding.viewPushOptinBanner.llPushOptinBanner, show, onTurnOnClicked
        )
    }

    /**
     * Each call replaces the fragment in the result container with a fresh instance, tagged by
     * class name. The transaction is skipped while finishing, and exceptions such as a commit
     * after state was saved are logged, not thrown.
     */
    private fun searchOrFilter(keyWord: String?, dateRange: Int?, type: Int) {
        binding.viewpager.setVisibility(View.GONE)
        binding.flSearchFilterResultContainer.visibility = View.VISIBLE

        try {
            if (!isFinishing) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fl_search_filter_result_container,
                        OrderHistorySearchAndFilterFragmentKT.newInstance(
                            keyWord,
                            dateRange,
                            type
                        )!!,
                        OrderHistorySearchAndFilterFragmentKT::class.java.name
                    )
                    .commit()
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }

    /**
     * Marks the start of the display-frame measurement that onResume ends, and registers the
     * order-history API call to be tracked with it.
     */
    private fun initOptimizeTrack() {
        OptimizeEventManager.instance
            .trackStart(
                OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame,
                System.currentTimeMillis()
            )
        val track = setOf(
            OptimizeEventManager.TrackAPI.OrderHistoryPage_Get_History_Order
        )
        OptimizeEventManager.instance.setOrderHistoryTrack(track)
    }

    private fun addOrderHistoryContentView() {
        // binding is assigned only when content_main exists; the rest of onCreate reads binding
        // and relies on this having happened.
        val root =
            findViewById<ViewGroup>(R.id.content_main) ?: return
        binding = LayoutOrderHistoryContentBinding.inflate(layoutInflater, root, true)
    }

    fun setRequireAttention(count: Int?) {
        // Null or zero hides the alert and records that it should stay hidden after search/filter
        // mode ends.
        if (count == null || count == 0) {
            showRequireAttention = false
            binding.viewOrderHistoryAlert.clOrderHistoryAlert.visibility = View.GONE
            return
        }
        showRequireAttention = true
        if (!searchAndFilterActive) {
            binding.viewOrderHistoryAlert.clOrderHistoryAlert.visibility = View.VISIBLE
        }
        // The count is placed into the localized format string, e.g. 3 fills the string's
        // placeholder with 3.
        binding.viewOrderHistoryAlert.tvOrderHistoryContent.text = String.format(
            getString(R.string.ids_omf_orders_need_attention),
            count
        )
        binding.viewOrderHistoryAlert.tvOrderHistoryViewOrder.apply {
            visibility = View.VISIBLE
            // OR-ing the flag keeps the existing paint flags and adds an underline, so repeated
            // calls do not alter other flags.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_CLICK_VIEWORDER_TEXTBAR).build()
                )
                // Jumps the pager to index 2 without smooth scrolling; the page change listener
                // then syncs the pills.
                fragmentsViewPager?.setCurrentItem(2)
            }
        }
    }

    fun setViewVitacostOrders(showVitacostHistoryEntry: Boolean, vitacostAutoRedirect: Boolean) {
        // Both flags are forced false when Configs.enableShowVitacost() is false, whatever the
        // caller passes.
        this.showVitaCost = showVitacostHistoryEntry && Configs.enableShowVitacost()
        this.vitacostAutoRedirect = vitacostAutoRedirect && Configs.enableShowVitacost()
        showVitacostOrders()
    }

    /**
     * Called on every mode change as well as from setViewVitacostOrders. Each call reassigns the
     * click listener and re-checks the one-time auto redirect.
     */
    private fun showVitacostOrders() {
        binding.llViewVitacostOrders.visibility =
            if (showVitaCost && !searchAndFilterActive) View.VISIBLE else View.GONE
        if (vitaRedirect && vitacostAutoRedirect) {
            startActivity(OrderListProcessor.provideVitacostIntent(this))
            vitaRedirect = false
        }
        binding.llViewVitacostOrders.setOnClickListener {
            startActivity(OrderListProcessor.provideVitacostIntent(this@OrderHistoryActivityKT))
        }
    }

    private fun initStatusPills() {
        statusAdapter = OrderStatusAdapter(this@OrderHistoryActivityKT, allOrderStatus)
            .apply { itemClickListener = onItemClickListener }
        binding.orderStatusPillsRecycleView.visibility =
            View.VISIBLE
        binding.orderStatusPillsRecycleView.adapter = statusAdapter
        binding.orderStatusPillsRecycleView.layoutManager =
            CenterLayoutManager(this@OrderHistoryActivityKT, LinearLayoutManager.HORIZONTAL, false)
        binding.orderStatusPillsRecycleView.addItemDecoration(SpacesItemDecoration(NonBusinessUtils.dpToPx(4)))
    }

    /**
     * Pushes the selection to the adapter and redraws every pill, then scrolls the row to the
     * selected position. The cast relies on initStatusPills having installed a
     * CenterLayoutManager.
     */
    private fun renderStatusPills() {
        statusAdapter?.selectedIndex = selectedIndex
        statusAdapter?.notifyDataSetChanged()
        (
            binding.orderStatusPillsRecycleView.layoutManager as CenterLayoutManager
            ).also {
            // Guards against a pager index beyond the pill count, which has no pill to scroll to.
            if (selectedIndex < it.getItemCount()) {
                it.smoothScrollToPosition(
                    binding.orderStatusPillsRecycleView, null, selectedIndex
                )
            }
        }
    }

    companion object {
        /**
         * A user who is not logged in still gets the intent; only a login-landing analytics event
         * is logged first.
         */
        fun newIntent(context: Context): Intent {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_orderhistory"))
                        .build()
                )
            }
            val intent = Intent(context, OrderHistoryActivityKT::class.java)
            // The extra names the my-account destination as the navigation task root for this
            // screen.
            intent.putExtra(
                "navigation_task_root_id",
                R.id.myaccount_dest
            )
            return intent
        }
    }

    fun showOrHideSeparator(flag: Boolean) {
        binding.orderStatusPillsSeparator.visibility =
            if (flag) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The keyword reaches the fragment through its arguments bundle under "keyword", and the
     * fragment is opened with the base class's openFragment.
     */
    private fun openOrderHistorySearchFragment(keyword: String) {
        val fragment = OrderHistorySearchFragment()
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        fragment.arguments = bundle
        openFragment(fragment, "orderhistorysearch")
        supportActionBar?.collapseActionView()
    }

    override fun onPause() {
        super.onPause()
        jankStatsAggregator?.disableTracking()
    }

    override fun onResume() {
        super.onResume()
        OptimizeEventManager.instance.trackEnd(
            OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame,
            System.currentTimeMillis()
        )
        jankStatsAggregator?.enableTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        // statParam is null when the aggregator was never created, so the state machine stops
        // without jank data in that case.
        ppsMachine?.stop(jankStatsAggregator?.statParam, null)
    }

    /**
     * Runs before any child view sees the touch, so a tap outside a focused text field resets the
     * search view even when another view consumes the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyBord(currentFocus, ev)) {
                hideSoftInput()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: an EditText at window position (0,100), 300 wide and 50 high. A tap at (150,120) is
     * inside and returns false; a tap at (150,200) returns true. The comparisons are strict, so a
     * tap exactly on an edge counts as outside. Any focused view that is not an EditText returns
     * false.
     */
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(
                ev.x > left && ev.x < right &&
                    ev.y > top && ev.y < bottom
                )
        }
        return false
    }

    private fun hideSoftInput() {
        // The initialization check covers the keyword-search path, where binding is never inflated
        // but touches still reach dispatchTouchEvent.
        if (::binding.isInitialized) binding.searchFilterView.reset()
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val showMenu = super.onCreateOptionsMenu(menu)
        showNewDesignSearchBar(menu)
        // Assumes the base menu contains action_share. Returning true consumes the click after
        // logging the share event and starting the share with the mobile web URL.
        menu.findItem(com.melvovan.mobile.app.R.id.action_share).setOnMenuItemClickListener {
            sendEvent()
            shareWithLocation(
                getString(com.melvovan.mobile.app.R.string.ids_lbl_share_rewards_code_sms),
                Paths.getMobileWebUrl(), true, false, "orderlist global navigation",
                "global rewards link"
            )
            true
        }
        return showMenu
    }

    /**
     * Logs the opening of the share widget; the two bundle values match the strings passed to
     * shareWithLocation in onCreateOptionsMenu.
     */
    override fun sendEvent() {
        val bundle = Bundle()
        bundle.putString("content_type", "global rewards link")
        bundle.putString("location_detail", "orderlist global navigation")

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build()
        )
    }

    /**
     * Fixed English labels keep analytics values the same across locales. Statuses not listed map
     * to an empty string, which turns the screen name into "order_history_".
     */
    private fun getEnglishLabel(orderStatus: OrderStatus): String {
        return when (orderStatus) {
            OrderStatus.ORDER_STATUS_ALL -> "All"
            OrderStatus.ORDER_STATUS_PROCESSING -> "Processing"
            OrderStatus.ORDER_STATUS_SHIPPED -> "Shipped"
            OrderStatus.ORDER_STATUS_CANCELLED -> "Cancelled"
            OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION -> "require_attention"
            else -> ""
        }
    }
}
