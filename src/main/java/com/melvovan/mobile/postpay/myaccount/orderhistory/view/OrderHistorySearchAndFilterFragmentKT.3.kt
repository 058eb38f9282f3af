/*
 * Shows a paged list of order history for either a keyword search or a date filter, chosen by the
 * arguments that newInstance stores. onViewCreated reads those arguments and sets both swipe
 * containers to restart from page 1. It then builds the list, subscribes the two observers to the
 * view model's live data and requests the first page. Each response reaches HistoryObserver, which
 * stops the spinners, picks the empty or list view and hands rows to the adapter; the scroll
 * listener requests later pages. Errors from either request show the error page, and a payment URL
 * fetched for a row is opened with an ACTION_VIEW intent.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.databinding.FragmentOrderhistoryKtBinding
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.postpay.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class OrderHistorySearchAndFilterFragmentKT :
    BaseFragment(),
    OrderHistoryListAdapter.OrderHistoryCallback {
    val orderHistoryViewModel: OrderHistoryViewModel by viewModel()
    /**
     * Selects which request getSearchedOrdersByKeyword sends: TYPE_SEARCH needs keyword,
     * TYPE_FILTER needs date, and any other value sends none.
     */
    private var searchFilterType: Int? = null
    private var keyword: String? = null
    var date: Int? = null
    /**
     * One-based index of the last page requested; incremented only by orderHistoryListOnScroll and
     * set back to 1 by resetAllFields.
     */
    private var pageIndex = 1
    /**
     * Total pages reported by the last response; it starts at 1 so no paging happens until a
     * response reports more.
     */
    private var pageCount = 1
    /**
     * Set when a next-page request goes out and cleared when a response is loaded or fields are
     * reset, so further scroll events in between don't request the same page again.
     */
    private var scrollLock = false
    private var binding: FragmentOrderhistoryKtBinding? = null
    private var orderHistoryListAdapter: OrderHistoryListAdapter? = null
    private val observer: HistoryObserver = HistoryObserver(baseActivity)
    private val updatePaymentUrlObserver: UpdatePaymentUrlObserver = UpdatePaymentUrlObserver(baseActivity)

    /**
     * Shared by both observers' onError, so all three failure kinds end the same way: both
     * spinners stop and the error page replaces the list and the empty view.
     */
    private val onNetworkError: BaseCallback.ErrorCallback = object : BaseCallback.ErrorCallback {
        override fun onResponseErrorFeedBack(errorMsg: String) {
            binding?.orderHistoryListSwipeContainer?.isRefreshing = false
            binding?.orderHistoryEmptySwipeContainer?.isRefreshing = false
            showErrorPage(true)
        }

        override fun onRequestFailureFeedBack(message: String) {
            binding?.orderHistoryListSwipeContainer?.isRefreshing = false
            binding?.orderHistoryEmptySwipeContainer?.isRefreshing = false
            showErrorPage(true)
        }

        override fun onExceptionFeedBack(throwable: Throwable) {
            binding?.orderHistoryListSwipeContainer?.isRefreshing = false
            binding?.orderHistoryEmptySwipeContainer?.isRefreshing = false
            showErrorPage(true)
        }
    }

    /**
     * A pull on either container drops the loaded rows and reloads page 1 with the same search or
     * filter.
     */
    private fun setRefreshListener(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout.apply {
            this?.setOnRefreshListener()
            {
                resetAllFields()
                getSearchedOrdersByKeyword()
            }
        }
    }

    /**
     * Resets paging state and the list adapter
     */
    private fun resetAllFields() {
        pageIndex = 1
        pageCount = 1
        // A new adapter with an empty list replaces the old one instead of clearing it, so rows
        // from earlier pages are discarded.
        orderHistoryListAdapter = OrderHistoryListAdapter(baseActivity, ArrayList(), this)
        binding?.orderHistoryList?.adapter = orderHistoryListAdapter
        binding?.orderHistoryList?.setIsInitialLoad(true)
        // Cleared here as well, so a refresh can start even while a page request was still locking
        // the scroll.
        scrollLock = false
    }

    /**
     * Called back by the adapter; the URL comes back through updatePaymentUrlObserver.
     */
    override fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderhistoryKtBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use of binding is null-safe, so responses arriving after the view is gone
        // change no views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, which equals TYPE_SEARCH.
            searchFilterType = it.getInt(EXTRA_SEARCH_FILTER_TYPE)
            keyword = it.getString(EXTRA_KEYWORD)
            // newInstance leaves the key out for a null date, so date stays null in that case.
            date = if (it.containsKey(EXTRA_DATE)) it.getInt(EXTRA_DATE) else null
        }

        // Both containers get the listener because showEmptyPage makes either one the visible
        // container.
        setRefreshListener(binding?.orderHistoryEmptySwipeContainer)
        setRefreshListener(binding?.orderHistoryListSwipeContainer)
        initOrderHistoryList()
        setupObserver()
        getSearchedOrdersByKeyword()
        setEmptyPageOnClickListener()
    }

    /**
     * Sets the click listener of the empty page's explore button
     */
    private fun setEmptyPageOnClickListener() {
        // Starts the app's own launch intent, taking the user back to the app's entry screen.
        binding?.orderHistoryEmptySession?.orderHistoryStartExploreButtonField
                ?.setOnClickListener { activity?.packageManager?.getLaunchIntentForPackage(baseActivity.packageName)?.let { baseActivity.startActivity(it) } }
    }

    private fun setupObserver() {
        orderHistoryViewModel.historyLiveData.observe(this, observer)
        orderHistoryViewModel.updatePaymentUrlLiveData.observe(this, updatePaymentUrlObserver)
    }

    private fun handleOrderHistoryListResponse(model: OrderHistoryList?) {
        when {
            // Responses that arrive while the fragment has no activity are dropped.
            activity != null -> loadOrderHistoryList(model)
        }
    }

    private fun loadOrderHistoryList(model: OrderHistoryList?) {
        // A missing page count is treated as 1, which stops any further paging.
        pageCount = model?.pageCount ?: 1
        orderHistoryListAdapter?.attachItems(model?.orderList)
        scrollLock = false
    }

    private fun getSearchedOrdersByKeyword() {
        binding?.orderHistoryListSwipeContainer?.isRefreshing = true
        binding?.orderHistoryEmptySwipeContainer?.isRefreshing = true
        when(searchFilterType) {
            // Both requests ask for pages of 10 items; a null keyword or date sends nothing.
            TYPE_SEARCH -> keyword?.let { orderHistoryViewModel.getSearchedOrdersByKeyword(it, pageIndex, 10) }
            // Only the filter request passes the authorization header from MelvoVanAccountManager.
            TYPE_FILTER -> date?.let { orderHistoryViewModel.getFilterOrders(MelvoVanAccountManager.getAuthorizationHeader(), pageIndex, 10, it) }
        }
    }

    private fun initOrderHistoryList() {
        orderHistoryListAdapter = OrderHistoryListAdapter(baseActivity, ArrayList(), this)
        binding?.orderHistoryList?.adapter = orderHistoryListAdapter
        binding?.orderHistoryList?.layoutManager = LinearLayoutManager(context)
        binding?.orderHistoryList?.addOnScrollListener(ScrollListener())
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Scrolling is ignored unless the list uses a LinearLayoutManager, as set in
            // initOrderHistoryList.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val visibleItemCount = recyclerView.childCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            orderHistoryListOnScroll(firstVisibleItem, visibleItemCount, totalItemCount)
        }
    }

    /**
     * Hide and show the view according different page display needs
     */
    private fun showEmptyPage(shown: Boolean = true) {
        // The empty view and the list container are always shown one at a time, and the error and
        // no-result sessions are hidden.
        binding?.orderHistoryEmptySwipeContainer?.visibility = if (shown) View.VISIBLE else View.GONE
        binding?.orderHistoryListSwipeContainer?.visibility = if (shown) View.GONE else View.VISIBLE
        binding?.orderHistoryErrorPageSession?.root?.visibility = View.GONE
        binding?.orderHistorySearchNoResultSession?.root?.visibility = View.GONE
    }

    /**
     * Hide and show the view according different page display needs
     */
    private fun showErrorPage(shown: Boolean = true) {
        // With shown false both containers become visible at once, unlike showEmptyPage.
        binding?.orderHistoryEmptySwipeContainer?.visibility = if (shown) View.GONE else View.VISIBLE
        binding?.orderHistoryListSwipeContainer?.visibility = if (shown) View.GONE else View.VISIBLE
        binding?.orderHistoryErrorPageSession?.root?.visibility = if (shown) View.VISIBLE else View.GONE
        binding?.orderHistorySearchNoResultSession?.root?.visibility = View.GONE
    }

    private fun orderHistoryListOnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // The next page loads once the visible rows reach within 6 of the end. Example: after page
        // 1 there are 10 items, so the threshold is 4. With the first visible row at 0 and 5 rows
        // on screen, 0 + 5 >= 4, so page 2 is requested if pageCount is at least 2.
        if (!scrollLock && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 6 && pageIndex < pageCount) {
            scrollLock = true
            pageIndex++
            getSearchedOrdersByKeyword()
        }
    }

    /**
     * Single-event observer for the list request; each response is handled once.
     */
    private inner class HistoryObserver(context: Context?) : BOSingleLiveEventObserver<OrderHistoryList?>(context) {
        public override fun onSuccess(t: OrderHistoryList?) {
            binding?.orderHistoryListSwipeContainer?.isRefreshing = false
            binding?.orderHistoryEmptySwipeContainer?.isRefreshing = false
            // Only an empty first page switches to the empty view; an empty later page keeps the
            // rows already loaded.
            showEmptyPage(t?.orderList.isNullOrEmpty() && pageIndex == 1)
            handleOrderHistoryListResponse(t)
        }

        public override fun onError(errorCallback: BaseCallback.ErrorCallback): BaseCallback.ErrorCallback {
            return onNetworkError
        }
    }

    private inner class UpdatePaymentUrlObserver(context: Context?) : BOSingleLiveEventObserver<String?>(context) {

        /**
         * Opens the URL in whatever app handles ACTION_VIEW; a null or empty URL does nothing.
         */
        public override fun onSuccess(t: String?) {
            if (!t.isNullOrEmpty()) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(t)))
            }
        }

        public override fun onError(errorCallback: BaseCallback.ErrorCallback): BaseCallback.ErrorCallback {
            return onNetworkError
        }
    }

    companion object {
        /**
         * The date key is omitted for a null date, so onViewCreated can tell a null date apart
         * from 0.
         */
        fun newInstance(keyword: String?, date: Int?, searchFilterType: Int): Fragment {
            val fragment = OrderHistorySearchAndFilterFragmentKT()
            val bundle = Bundle().apply {
                putString(EXTRA_KEYWORD, keyword)
                if (null != date) {
                    putInt(EXTRA_DATE, date)
                }
                putInt(EXTRA_SEARCH_FILTER_TYPE, searchFilterType)
            }
            fragment.arguments = bundle
            return fragment
        }

        const val EXTRA_KEYWORD = "EXTRA_KEYWORD"
        const val EXTRA_DATE = "EXTRA_DATE"
        const val EXTRA_SEARCH_FILTER_TYPE = "EXTRA_SEARCH_FILTER_TYPE"
        /**
         * Values for searchFilterType, passed to newInstance and read back in onViewCreated.
         */
        const val TYPE_SEARCH = 0
        const val TYPE_FILTER = 1
    }

}
