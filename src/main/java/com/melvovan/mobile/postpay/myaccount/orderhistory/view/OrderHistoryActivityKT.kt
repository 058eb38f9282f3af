/*
 * Shows the signed-in user's order history in one of two modes, picked in onCreate. If the launch
 * intent carries a non-empty "kw" extra, it opens a keyword search fragment. Otherwise it inflates
 * a content layout with a row of status pills, a ViewPager of status pages, a search/filter bar
 * and an alert banner. The pager drives the pills: page changes update selectedIndex and re-render
 * the pills, and pill clicks move the pager. The flags searchAndFilterActive and
 * showRequireAttention together decide whether the banner is visible when the pager view returns
 * from search or filter results.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration

import kotlinx.android.synthetic.main.layout_order_history_content.*

class OrderHistoryActivityKT : BaseToolBarActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            // The login-landing analytics event is logged only for signed-out users, but the
            // intent is still built and returned either way.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_orderhistory"))
                        .build()
                )
            }
            val intent = Intent(context, OrderHistoryActivityKT::class.java)
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            return intent
        }
    }

    private var pagerAdapter: PagerAdapter? = null
    private var fragmentsViewPager: ViewPager? = null
    private var searchAndFilterActive = false
    private var statusAdapter: OrderStatusAdapter? = null
    // -1 means no page has been selected yet; onPageSelected overwrites it.
    private var selectedIndex = -1
    // Indexes in this list double as pager positions, because pill clicks and the banner link both
    // set currentItem from them.
    private val allOrderStatus =
        OrderStatus.values().filter { it.nameId != null }

    // Remembers that a non-zero count arrived, so the banner can be shown again when search/filter
    // mode ends.
    private var showRequireAttention: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOptimizeTrack()
        val searchKeyword = intent.extras?.getString("kw")
        // TextUtils.isEmpty returns true for null, so the non-null assertion below only runs on a
        // non-empty string.
        if (!TextUtils.isEmpty(searchKeyword)) {
            openOrderHistorySearchFragment(searchKeyword!!)
        } else {
            // Must run first: the synthetic views used below (viewpager, pills, searchFilterView)
            // live in the layout this inserts.
            addOrderHistoryContentView()
            initStatusPills()
            pagerAdapter = OrderHistoryFragmentsAdapter(supportFragmentManager)
            fragmentsViewPager = viewpager
            viewpager.setOnPageChangeListener(pageChangeListener)
            // Setting the offscreen limit to the page count keeps every page alive; with 5 pages
            // the limit is 5, so switching tabs never destroys a page.
            pagerAdapter?.run {
                fragmentsViewPager?.offscreenPageLimit = this.count
            }
            fragmentsViewPager?.adapter = pagerAdapter
            setSearchAndFilter()

            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getNewOrderHistoryEventParams()).build())
        }

    }

    private fun setSearchAndFilter() {
        searchFilterView?.visibility = View.VISIBLE
        searchFilterView?.apply {
            // Search results use type 0 and date filtering uses type 1; each passes null for the
            // other criterion.
            setOnSearch { keyword -> searchOrFilter(keyword, null, 0) }
            setOnFilter { date -> searchOrFilter(null, date, 1) }
            setSwitchToNormal {
                searchAndFilterActive = false
                // The banner comes back only if setRequireAttention last saw a non-zero count.
                cl_order_history_alert.visibility = if (showRequireAttention) View.VISIBLE else View.GONE
                viewpager.visibility = View.VISIBLE
                fl_search_filter_result_container.visibility = View.GONE
            }
            setSearchFilterActive {
                searchAndFilterActive = true
                cl_order_history_alert.visibility = View.GONE
            }
        }
    }

    private fun searchOrFilter(keyword: String?, date: Int?, searchFilterType: Int) {
        // The views are swapped before the transaction, so the results container shows even if the
        // commit below is skipped or fails.
        viewpager.visibility = View.GONE
        fl_search_filter_result_container.visibility = View.VISIBLE

        try {
            // Committing on a finishing activity is skipped, and any exception from the
            // transaction is logged instead of crashing the screen.
            if (isFinishing) {
                return
            }
            // Replacing the container means each new search or filter discards the previous result
            // fragment.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fl_search_filter_result_container,
                    OrderHistorySearchAndFilterFragmentKT.newInstance(
                        keyword,
                        date,
                        searchFilterType
                    ),
                    OrderHistorySearchAndFilterFragmentKT::class.java.name
                )
                .commit()
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }


    private fun initOptimizeTrack() {
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame,
            System.currentTimeMillis()
        )
        // Only the order-history API is registered in the tracked set for this page.
        val apiList = OptimizeEventManager.TrackAPI.OrderHistoryPage_Get_History_Order
        OptimizeEventManager.getInstance().orderHistoryTrack = setOf(apiList)
    }

    private fun addOrderHistoryContentView() {
        val allContentContainer = findViewById<ConstraintLayout>(R.id.all_content_container)
        val orderContentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_order_history_content, allContentContainer, false)
        // A width of 0 together with start and end constraints to the parent makes the content
        // span the container's full width.
        val orderContentViewLP = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        orderContentViewLP.startToStart = ConstraintSet.PARENT_ID
        orderContentViewLP.endToEnd = ConstraintSet.PARENT_ID
        orderContentViewLP.topToTop = ConstraintSet.PARENT_ID
        //将其插入到content下一个位置
        val contentIndex = allContentContainer.indexOfChild(findViewById<FrameLayout>(R.id.content_main))
        allContentContainer.addView(orderContentView, contentIndex + 1, orderContentViewLP)
    }

    fun setRequireAttention(count: Int?) {
        // Null and zero are treated alike: the flag is cleared and the banner hidden, even during
        // search mode.
        if (count == null || count == 0) {
            showRequireAttention = false
            cl_order_history_alert.visibility = View.GONE
            return
        }
        showRequireAttention = true
        // While search/filter is active the banner stays hidden, but the flag is still set so
        // setSwitchToNormal can reveal it later.
        if (!searchAndFilterActive) {
            cl_order_history_alert.visibility = View.VISIBLE
        }
        tv_order_history_content.text = String.format(getString(R.string.ids_omf_orders_need_attention), count)


        tv_order_history_view_order.visibility = View.VISIBLE
        // OR-ing the underline flag keeps any paint flags already set on the text.
        tv_order_history_view_order.paint.flags = tv_order_history_view_order.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        tv_order_history_view_order.setOnClickListener {
            fragmentsViewPager?.currentItem = allOrderStatus.indexOf(OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION)
        }

    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Pill clicks only set currentItem, so this callback is the single place where pill
            // selection is updated.
            selectedIndex = position
            renderStatusPills()
        }
    }

    private fun initStatusPills() {
        statusAdapter = OrderStatusAdapter(this@OrderHistoryActivityKT, allOrderStatus).apply {
            this.setItemClickListener(onItemClickListener)
        }
        order_status_pills_recycle_view.visibility = View.VISIBLE
        order_status_pills_recycle_view.adapter = statusAdapter
        order_status_pills_recycle_view.layoutManager =
            CenterLayoutManager(this@OrderHistoryActivityKT, RecyclerView.HORIZONTAL, false)
        order_status_pills_recycle_view.addItemDecoration(
            SpacesItemDecoration(
                Utils.dpToPx(4)
            )
        )
    }

    private fun renderStatusPills() {
        // The whole list is refreshed, so both the old and the new selected pill redraw.
        statusAdapter?.setSelectedIndex(selectedIndex)
        statusAdapter?.notifyDataSetChanged()
        val layoutManager =
            order_status_pills_recycle_view.layoutManager as CenterLayoutManager
        // Guards against scrolling to a position the pill list does not have.
        if (selectedIndex < layoutManager.itemCount) {
            layoutManager.smoothScrollToPosition(order_status_pills_recycle_view, null, selectedIndex)
        }
    }

    private fun openOrderHistorySearchFragment(searchKeyword: String) {
        val fragment = OrderHistorySearchFragment()
        val bundle = Bundle()
        bundle.putString("keyword", searchKeyword)
        fragment.arguments = bundle
        // The search path never inserts the content layout, so none of the pager or pill views
        // exist in this mode.
        openFragment(fragment, "orderhistorysearch")
        supportActionBar?.collapseActionView()
    }

    private val onItemClickListener = object :
        OrderStatusAdapter.OnItemClickListener {
        override fun onItemClicked(tabValue: Int?, pos: Int) {
            // Only the position is used; tabValue is ignored.
            fragmentsViewPager?.currentItem = pos
        }
    }

    fun showOrHideSeparator(flag: Boolean) {
        order_status_pills_separator?.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * Returns the English display string of the order status.
     * This is only used for logging purposes, not for showing to the user.
     */
    private fun getEnglishLabel(orderStatus: OrderStatus): String {
        // Statuses without a mapped label get an empty string.
        return when (orderStatus) {
            OrderStatus.ORDER_STATUS_ALL -> "All"
            OrderStatus.ORDER_STATUS_SHIPPED -> "Shipped"
            OrderStatus.ORDER_STATUS_PROCESSING -> "Processing"
            OrderStatus.ORDER_STATUS_CANCELLED -> "Cancelled"
            OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION -> "require_attention"
            else -> ""
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN and before dispatch; the event is still passed to
        // super, so normal click handling continues.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyBord(view, ev)) {
                hideSoftInput()

            }
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun isShouldHideKeyBord(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            // Bounds are taken in window coordinates to match the touch coordinates the activity
            // receives. Example: an EditText at left 100 with width 200 spans 100–300, so a tap at
            // x=50 returns true.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons mean a tap exactly on the field's edge counts as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }// click listeners will be handled as usual
        // When the focused view is not an EditText, or nothing has focus, nothing is hidden.
        return false

    }

    private fun hideSoftInput() {
        if (null != searchFilterView) {
            // Hiding the keyboard here is entirely delegated to the search/filter view's reset.
            searchFilterView.reset()
        }
    }


    override fun onResume() {
        super.onResume()
        // Pairs with the trackStart in onCreate; later resumes call trackEnd again with a newer
        // timestamp.
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame,
            System.currentTimeMillis()
        )
    }

    override fun logShareEvent() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
            .withBundle(AnalyticsBundleFactory.getShareParams("s_orderhistory"))
            .build())
    }

    /**
     * 显示新搜索框
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Returning true makes the menu, including the search bar added here, visible.
        showNewDesignSearchBar(menu)
        return true
    }

}
