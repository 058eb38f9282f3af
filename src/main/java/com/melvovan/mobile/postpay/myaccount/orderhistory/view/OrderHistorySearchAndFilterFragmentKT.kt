/*
 * Shows order history search results for a keyword and filter, fetching them page by page as the
 * user scrolls. getSearchedOrdersByKeyword asks OrderHistoryServiceManager for the current page,
 * and the observer passes each result to handleOrderHistoryListResponse or, on failure, to the
 * error page. The flags isLoading, hasNextPage and isShowingEmptyPage, with currentPage, decide
 * whether a scroll to the list's end requests another page. Each response clears the loading state
 * and sets hasNextPage from the result's hasMore flag.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.melvovan.R
import com.melvovan.databinding.FragmentOrderhistoryKtBinding
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList

class OrderHistorySearchAndFilterFragmentKT() : CommonOrderSearchAndFilterFragment() {

    val INIT_PAGE:Int = 1
    private var isLoading = false
    private var hasNextPage = false
    // Going back to the first page drops the next-page flag
    private var currentPage = INIT_PAGE
    set(value) {
        if (value == INIT_PAGE) hasNextPage = false
        field = value
    }
    private var binding: FragmentOrderhistoryKtBinding? = null
    private var isShowingEmptyPage = false

    companion object {
        /**
         * Stores the three values in the fragment's arguments; a null searchPeriod reads back as 0
         * through Bundle.getInt, so initData treats it the same as 0.
         */
        fun newInstance(keyword:String? = null, searchPeriod: Int?, resId: Int): OrderHistorySearchAndFilterFragmentKT {
            val fragment = OrderHistorySearchAndFilterFragmentKT()
            val bundle = bundleOf (
                KEYWORD to keyword,
                SEARCH_PERIOD to searchPeriod,
                FILTER_RES_ID to resId
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orderhistory_kt, container, false)
        binding?.run {
            lifecycleOwner = this@OrderHistorySearchAndFilterFragmentKT
        }
        return getRootView()
    }

    /**
     * The binding is released before the super call. The empty-page flag is reset so that a
     * recreated view can page on scroll again.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        isShowingEmptyPage = false
    }

    /**
     * Setting currentPage to INIT_PAGE also clears hasNextPage through its setter.
     */
    override fun resetAllFields() {
        isShowingEmptyPage = false
        currentPage = INIT_PAGE
        clearAllList()
    }

    /**
     * When hosted by OrderHistoryActivityKT, the keyword is replaced with the activity's value. A
     * null keyword resets the page instead of sending a request, and any result goes to the
     * observer.
     */
    override fun getSearchedOrdersByKeyword() {
        if (activity is OrderHistoryActivityKT ){
            keyword = (activity as OrderHistoryActivityKT).keyword ?: null
        }
        if (keyword == null) {
            resetAllFields()
            return
        }
        OrderHistoryServiceManager().getOrdersByKeyword(currentPage, keyword = keyword, onComplete = observer, orderType = getCurrentFilterCriteria())
    }

    private fun orderHistoryListOnScroll(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (isShowingEmptyPage) return
        if (isLoading) return
        // visibleItemCount is last minus first position, so the last item is at firstVisibleItem + visibleItemCount
        if (visibleItemCount <= 0 || firstVisibleItem + visibleItemCount + 1 != totalItemCount) return
        if (!hasNextPage) return
        // With first position 5 and last 9 of 10 items, 5 + 4 + 1 equals 10, so the next page
        // loads. isLoading is set first, so later scroll events return early until a response
        // clears it.
        showBottomInLoading(true)
        currentPage+=1
        getSearchedOrdersByKeyword()
    }

    /**
     * Marking the page empty stops scroll paging; the empty screen is posted 100 ms later on the
     * current thread's looper.
     */
    private fun showEmptyPage(isNoOrderScenario: Boolean) {
        hideBottomInLoading()
        isLoading = false
        clearAllList()
        isShowingEmptyPage = true
        Handler().postDelayed({ showOrderHistoryEmptyPage(isNoOrderScenario)}, 100)
    }

    private fun initOrderHistoryList() {
        // The scroll listener drives paging and tells the activity whether the list can scroll up,
        // so it can show or hide its separator. The adapter is attached only when a context
        // exists.
        val lm = OrderHistoryLinearLayoutManager(context)
        binding?.run {
            orderHistoryList.layoutManager = lm
            orderHistoryList.loadingMoreProgressView = this@OrderHistorySearchAndFilterFragmentKT.bottomInLoading
            orderHistoryList.setEmptyView(orderHistoryEmptyScreenShow)
            orderHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager
                    (layoutManager as? LinearLayoutManager)?.run {
                        val firstVisibleItem = findFirstVisibleItemPosition()
                        orderHistoryListOnScroll(firstVisibleItem, findLastVisibleItemPosition() - firstVisibleItem, itemCount)
                    }
                    this@OrderHistorySearchAndFilterFragmentKT.binding?.orderHistoryList?.let { list ->
                        val canScrollUp = list.canScrollVertically(-1)
                        (activity as? OrderHistoryActivityKT)?.showOrHideSeparator(canScrollUp)
                    }
                }
            })
            if (context == null) return@run
            orderHistoryList.adapter = OrderHistoryListAdapterKT(this@OrderHistorySearchAndFilterFragmentKT.context!!)
        }
    }
    /**
     * Status items wrap in a flexbox layout with horizontal dividers; the adapter is skipped
     * without a context.
     */
    private fun initMyOrderStatusList() {
        binding?.myOrderStatusList?.layoutManager = FlexboxLayoutManager(context)
        binding?.myOrderStatusList?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.HORIZONTAL
            )
        )
        if (context == null) return
        binding?.myOrderStatusList?.adapter = MyOrderStatusListAdapter(context!!)
    }

    override fun initUI() {
        initOrderHistoryList()
        initOrderHistoryFilterList()
        initMyOrderStatusList()
        initMyOrderSearchBox()
        initNoOrderView()
        initDeleteBtn()

        // Stretches the bottom loading view to the window width.
        getRootView()?.findViewById<RelativeLayout>(R.id.bottom_in_loading)?.run {
            layoutParams?.run {
                width = context.windowSize.width
            }
            requestLayout()
        }
    }

    override fun showErrorPage(isShow: Boolean) {
        clearAllList()
        super.showErrorPage(isShow)
    }

    override fun clearAllList() {
        ((binding?.orderHistoryList?.adapter) as? OrderHistoryListAdapterKT)?.list?.clear()
        ((binding?.myOrderStatusList?.adapter) as? MyOrderStatusListAdapter)?.clear()
    }

    /**
     * A search period of 0 goes through filterRemoved for the past thirty days and returns without
     * fetching here; any other period fetches directly.
     */
    override fun initData() {
        if (arguments?.getInt(SEARCH_PERIOD)?.equals(0) == true) {
            getCurrentFilterCriteria()
            filterRemoved(OrderHistoryFilterListFragmentKT.FilterCriteria.Period.PAST_THIRTY_DAYS.resId, 0)
            return
        }
        getSearchedOrdersByKeyword()
    }

    private fun showBottomInLoading(show: Boolean) {
        isLoading = show
        bottomInLoading?.isGone = !isLoading
    }

    /**
     * Defaults to clearing hasNextPage, so callers must pass the response's hasMore flag to keep
     * paging.
     */
    private fun hideBottomInLoading(hasNext: Boolean = false) {
        hasNextPage = hasNext
        showBottomInLoading(false)
    }

    /**
     * The first hideBottomInLoading call clears hasNextPage; it is restored from hasMore only when
     * rows arrive. For example, an empty page 2 sets hasNextPage to false and keeps the page 1
     * rows, while an empty page 1 shows the empty page.
     */
    private fun handleOrderHistoryListResponse(data: OrderHistoryList) {
        hideBottomInLoading()
        var hasAny = false

        (binding?.orderHistoryList?.adapter as? LinearLayoutManagerWrapAdapter)?.run {
            (innerAdapter as? OrderHistoryListAdapterKT)?.apply {
                 hasAny = data.packageLines?.any() ?: false
                if (hasAny) {
                    list.addAll(data.packageLines!!)
                } else {
                    hasNextPage = false
                }
            }
        }
        if (hasAny) {
            showErrorPage(false)
            showMyOrderStatusListView(false)
            hideBottomInLoading(data.hasMore ?: false)
            isShowingEmptyPage = false
            // Only the first page scrolls back to the top; later pages keep the user's position.
            if (currentPage != INIT_PAGE) return
            binding?.orderHistoryList?.scrollToPosition(0)
        } else if (currentPage == INIT_PAGE) {
            showEmptyPage(data.packageLines.isNullOrEmpty())
        }
    }

    /**
     * A retry starts over from page one with cleared lists.
     */
    private val onNetworkError = View.OnClickListener {
        currentPage = INIT_PAGE
        clearAllList()
        showErrorPage(false)
        getSearchedOrdersByKeyword()
    }

    private val observer = object : DefaultObserver<OrderHistoryList>() {

        override fun onComplete(data: OrderHistoryList) {
            handleOrderHistoryListResponse(data)
        }

        override fun onGetErrorMessage(e : Throwable) {
            showErrorPage(true)
        }
    }
}
