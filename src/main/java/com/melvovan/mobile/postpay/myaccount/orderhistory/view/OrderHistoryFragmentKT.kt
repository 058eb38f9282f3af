/*
 * Shows one page-by-page order history list, filtered by a status code passed in the fragment
 * arguments. When the view is created, the paging state is reset, the refresh and scroll listeners
 * are wired, and then either a prefetched first page is replayed or page 1 is requested from the
 * view model. Both sources feed the same observer, which either opens the SSN update page or
 * passes the orders to the adapter and records the page count. Scrolling near the end raises
 * pageIndex and fetches the next page, with scrollLock blocking repeats until a response is
 * attached. Swipe-to-refresh swaps in an empty adapter and starts again from page 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.postpay.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import com.melvovan.mobile.prefetch.PrefetchViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class OrderHistoryFragmentKT : BaseFragment(), OrderHistoryListAdapter.OrderHistoryCallback {

    private var orderHistoryListAdapter: OrderHistoryListAdapter? = null
    /**
     * Set when a next-page request is sent and cleared when a response is attached or the fields
     * are reset, so repeated onScrolled calls cannot send the same page twice.
     */
    private var scrollLock: Boolean = false
    /**
     * The 1-based page sent with each request; pageCount is the total from the last response and
     * starts at 1, so no further page is requested before a response arrives.
     */
    private var pageIndex: Int = 1
    private var pageCount: Int = 1
    /**
     * Compared by identity in loadOrderHistoryList, so a response object that LiveData delivers
     * again is not attached twice.
     */
    private var lastAttachedOrderHistoryList: OrderHistoryList? = null
    private var statusCode: Int = OrderStatus.ORDER_STATUS_ALL.statusCode
    val orderHistoryViewModel: OrderHistoryViewModel by viewModel()
    internal val prefetchViewModel: PrefetchViewModel by viewModel()

    /**
     * Shared by the prefetched LiveData and the view model's history LiveData, so both paths reach
     * the list in the same way.
     */
    private val observer: Observer<ViewData<OrderHistoryList, Throwable>> = Observer {
        it.handleDataStatus(
            onSuccess = { firstPageOrders ->
                if (firstPageOrders.paymentFlag?.needCreditBureauSsn == true) {
                    // If the response says a credit bureau SSN is needed, the user is sent to the
                    // SSN update page and the orders in this response are not attached.
                    PostpayActivity.startUpdatePaymentSsnPage(this)
                } else {
                    handleOrderHistoryListResponse(firstPageOrders)
                    hideLoadingBar()
                }
            },
            onError = { error ->
                baseActivity.errorWindow(error, onNetworkError)
                hideLoadingBar()
            }
        )
    }

    /**
     * Only success is handled, so a failed payment URL request leaves the screen unchanged.
     */
    private val updatePaymentUrlObserver: Observer<ViewData<PaymentUrl, Throwable>> = Observer {
        it.handleDataStatus(
            onSuccess = { paymentUrl ->
                PostpayActivity.startPaymentPage(this, paymentUrl)
            }
        )
    }

    /**
     * Called by adapter rows; the result comes back through updatePaymentUrlObserver.
     */
    override fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
    }

    companion object {

        const val EXTRA_STATUS_CODE = "extra orderhistory status"
        const val STATUS_CODE_SPLIT_SHIPMENT = 9997

        /**
         * The status code stored under EXTRA_STATUS_CODE is read back in onViewCreated; a fragment
         * without arguments falls back to the all-orders status.
         */
        fun newInstance(statusType: OrderStatus): Fragment {
            val orderHistoryFragment = OrderHistoryFragmentKT()
            val args = Bundle()
            args.putInt(EXTRA_STATUS_CODE, statusType.statusCode)
            orderHistoryFragment.arguments = args
            return orderHistoryFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_orderhistory_kt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields live on the fragment, which can outlive its view, so they are reset each
        // time a view is created.
        statusCode = OrderStatus.ORDER_STATUS_ALL.statusCode
        pageIndex = 1
        pageCount = 1
        arguments?.run {
            statusCode = getInt(EXTRA_STATUS_CODE, OrderStatus.ORDER_STATUS_ALL.statusCode)
        }
        setRefreshListener(requireView().findViewById(R.id.order_history_empty_swipe_container))
        setRefreshListener(requireView().findViewById(R.id.order_history_list_swipe_container))
        // The adapter must exist before anything is delivered, because loadOrderHistoryList
        // reaches it through a nullable reference and would otherwise drop the page without error.
        initOrderHistoryList()
        // This decides which source supplies the first page, so it must run before the fetch
        // below.
        val prefetchShown = renderByPrefetch()
        setupObserver()
        if (prefetchShown) {
            // The prefetched first page stands in for the first fetch.
            CommunicationPrefsManager.instance.checkTransactionalPush(this)
        } else {
            // Only this path starts the page-load tracking in getOrderHistory; the prefetched path
            // only runs the push check.
            getOrderHistory(statusCode)
        }
        setEmptyPageOnClickListener()
    }

    private fun resetAllFields() {
        pageIndex = 1
        pageCount = 1
        val orderHistoryItemList = ArrayList<OrderHistoryListItem>()
        // The old adapter and its items are discarded, so the next response fills an empty list.
        orderHistoryListAdapter = OrderHistoryListAdapter(baseActivity, orderHistoryItemList, this)
        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.order_history_list).adapter =
            orderHistoryListAdapter
        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.order_history_list).setIsInitialLoad(true)
        scrollLock = false
    }

    /** Returns whether the prefetched first page is shown. */
    private fun renderByPrefetch(): Boolean {
        // This applies only to the all-orders status, and only once per PrefetchViewModel, because
        // the flag is set even when no prefetched data exists; later views then always fetch.
        if (statusCode == OrderStatus.ORDER_STATUS_ALL.statusCode
            && !prefetchViewModel.isPrefetchedHistoryDataShow
        ) {
            prefetchViewModel.isPrefetchedHistoryDataShow = true
            PrefetchViewModel.prefetchedHistoryData?.let {
                // Observed with the fragment lifecycle rather than the view's, so the same
                // response can arrive again after the view is recreated; the identity check in
                // loadOrderHistoryList skips it.
                it.observe(this, observer)
                return true
            }
        }
        return false
    }

    private fun setRefreshListener(swipeRefreshLayout: SwipeRefreshLayout) {
        // Either container, empty or list, restarts from page 1 with the same status code.
        swipeRefreshLayout.setOnRefreshListener {
            resetAllFields()
            getOrderHistory(statusCode)
        }
    }

    private fun setEmptyPageOnClickListener() {
        // Does nothing when the host activity is not a ShoppingActivity.
        requireView().findViewById<CustomTextView>(R.id.order_history_start_explore_button_field).setOnClickListener {
            (activity as? ShoppingActivity)?.onContentContainerClick()
        }
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        orderHistoryViewModel.historyLiveData.observe(viewLifecycleOwner, observer)
        orderHistoryViewModel.updatePaymentUrlLiveData.observe(viewLifecycleOwner, updatePaymentUrlObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            CommunicationPrefsManager.instance
                .disposeGrantedProcess(this)
        }
    }

    private fun handleOrderHistoryListResponse(model: OrderHistoryList?) {
        // Skips the update when the fragment is no longer attached to an activity.
        if (activity != null) {
            loadOrderHistoryList(model)
        }
    }

    private fun loadOrderHistoryList(orderHistoryList: OrderHistoryList?) {
        // A response already attached is delivered again when the view is recreated.
        if (orderHistoryList != null && orderHistoryList === lastAttachedOrderHistoryList) return
        // For example, a response with pageCount 3 lets scrolling request pages 2 and 3; a null
        // list or null count keeps the value at 1, which stops further paging.
        pageCount = if (orderHistoryList != null && orderHistoryList.pageCount != null) {
            orderHistoryList.pageCount!!
        } else {
            1
        }
        orderHistoryListAdapter?.attachItems(orderHistoryList?.orderList)
        lastAttachedOrderHistoryList = orderHistoryList
        // Unlocking only after attaching lets the next scroll-triggered request go out.
        scrollLock = false
    }

    private fun getOrderHistory(statusCode: Int) {
        showLoadingBar()
        // Load tracking and the transactional push check run only for the all-orders status, on
        // every page request.
        if (statusCode == OrderStatus.ORDER_STATUS_ALL.statusCode) {
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.OrderHistoryPageLoadData,
                System.currentTimeMillis()
            )
            CommunicationPrefsManager.instance.checkTransactionalPush(this)
        }
        // The require-attention filter is sent as the all-orders status code with two extra
        // arguments of 1; other statuses send their own code. Pages hold 10 items.
        if (statusCode == OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode) {
            orderHistoryViewModel.getOrderHistory(
                MelvoVanAccountManager.getAuthorizationHeader(), pageIndex,
                10, OrderStatus.ORDER_STATUS_ALL.statusCode,
                1,
                1
            )
        } else {
            orderHistoryViewModel.getOrderHistory(
                MelvoVanAccountManager.getAuthorizationHeader(), pageIndex,
                10, statusCode
            )
        }
    }

    private fun initOrderHistoryList() {
        val orderHistoryItemList = ArrayList<OrderHistoryListItem>()
        orderHistoryListAdapter = OrderHistoryListAdapter(baseActivity, orderHistoryItemList, this)
        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.order_history_list).adapter = orderHistoryListAdapter
        requireView().findViewById<RecyclerViewWithEmptyView>(
            R.id.order_history_list
        ).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.order_history_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because initOrderHistoryList sets a LinearLayoutManager just
                // above.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = linearLayoutManager.itemCount
                val visibleItemCount = linearLayoutManager.childCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                orderHistoryListOnScroll(pastVisibleItems, visibleItemCount, totalItemCount)
            }
        })
    }

    private fun showEmptyPage(shown: Boolean = true) {
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.order_history_empty_swipe_container
        ).visibility = if (shown) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.order_history_list_swipe_container
        ).visibility = if (shown) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.order_history_error_page_session).visibility = View.GONE
        requireView().findViewById<View>(R.id.order_history_search_no_result_session).visibility = View.GONE
    }

    private fun showErrorPage(shown: Boolean = true) {
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.order_history_empty_swipe_container
        ).visibility = if (shown) View.GONE else View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(
            R.id.order_history_list_swipe_container
        ).visibility = if (shown) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.order_history_error_page_session).visibility =
            if (shown) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.order_history_search_no_result_session).visibility = View.GONE

    }

    // Loads the next page once the list is scrolled close to its end
    private fun orderHistoryListOnScroll(
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // With 10 items, first visible 0 and 4 visible, 0 + 4 >= 10 - 6 triggers the next page;
        // requiring totalItemCount > 0 keeps an empty list from triggering.
        if (!scrollLock && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 6) {
            // Nothing is requested once pageIndex has reached pageCount, so the last page is
            // fetched only once.
            if (pageIndex < pageCount) {
                scrollLock = true
                pageIndex++
                getOrderHistory(statusCode)
            }
        }
    }

    /**
     * The retry uses the current pageIndex, so a failed next-page request asks for that same page
     * again.
     */
    private val onNetworkError = BaseCallback.ErrorCallback {
        getOrderHistory(statusCode)
    }

    override fun onPause() {
        super.onPause()
        // Both page trackers are stopped on pause, whether or not they were started.
        OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.OrderHistoryPageLoadData)
        OptimizeEventManager.getInstance().stopTrack(OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this fragment's registration with CommunicationPrefsManager, which was used by
        // checkTransactionalPush and disposeGrantedProcess.
        CommunicationPrefsManager.instance.destroy(this)
    }
}
