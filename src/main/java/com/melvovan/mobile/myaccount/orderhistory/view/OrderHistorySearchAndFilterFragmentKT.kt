/*
 * Shows a paged order-history list for either a keyword search or a date-range filter, chosen by
 * the arguments that newInstance writes. onViewCreated reads those arguments, wires both swipe
 * containers, the adapter with its scroll listener and the two view-model observers, then requests
 * page 1 behind a shimmer skeleton. Each page reaches observer.onComplete, which stops every
 * loading indicator, picks the empty page or the list and hands the items to the adapter. Errors
 * go through onNetworkError and showErrorPage. Scrolling near the end fetches the next page under
 * scrollLock, and a refresh resets paging to page 1 with a new adapter. Tapping an item's payment
 * action goes through getUpdatePaymentUrl, whose view-model result updatePaymentUrlObserver turns
 * into a web view or order-detail screen.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.legacy.tasks.BaseCallback.NetworkErrorType
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentOrderhistoryKtBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import com.melvovan.mobile.myaccount.orderhistory.model.OrderHistoryCallback
import com.melvovan.mobile.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryItemInterface
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.service.CheckoutService
import java.net.SocketTimeoutException
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class OrderHistorySearchAndFilterFragmentKT : HomeFragment(), OrderHistoryCallback, MyAccountComponent {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access. Both LiveData streams
     * observed in setupObserver come from this instance.
     */
    val orderHistoryViewModel: OrderHistoryViewModel by viewModel()
    /**
     * Date-range type used only in filter mode. It stays null when no date argument was given, and
     * then no filter request is ever sent.
     */
    var date : Int? = null
    private var keyword : String? = null
    /**
     * Holds TYPE_SEARCH or TYPE_FILTER. For any other value, getSearchedOrdersByKeyword sends no
     * request.
     */
    private var searchFilterType: Int? = null
    /**
     * One-based index of the page to request next; resetAllFields puts it back to 1.
     */
    private var pageIndex = 1
    /**
     * Page total reported by the last response. Another page is fetched only while pageIndex <
     * pageCount.
     */
    private var pageCount = 1
    /**
     * Set when a next-page request starts and cleared by loadOrderHistoryList or resetAllFields.
     * This stops the many onScrolled calls near the end from requesting the same page again.
     */
    private var scrollLock = false
    /**
     * Replaced with a new empty adapter on every refresh or retry rather than being cleared in
     * place.
     */
    private var newOrderHistoryListAdapter: NewOrderHistoryListAdapter? = null

    private lateinit var binding: FragmentOrderhistoryKtBinding
    /**
     * Stays null until bindSkeleton runs, so renderSkeleton does nothing before that because of
     * the safe calls.
     */
    private var orderHistorySearchAndFilterSkeleton: ShimmeredRecyclerViewDelegate? = null


    companion object {
        const val EXTRA_DATE = "EXTRA_DATE"
        const val EXTRA_KEYWORD = "EXTRA_KEYWORD"
        const val EXTRA_SEARCH_FILTER_TYPE = "EXTRA_SEARCH_FILTER_TYPE"
        const val TYPE_SEARCH = 0
        const val TYPE_FILTER = 1

        /**
         * The date key is written only when date is non-null, so onViewCreated can tell a missing
         * date from 0. The method returns null only if building the fragment throws; the catch
         * reports the exception instead of letting it propagate, as in every wrapped method here.
         */
        fun newInstance(keyword: String?,date: Int?, searchFilterType: Int): Fragment? {
            try {
                val orderHistorySearchAndFilterFragment = OrderHistorySearchAndFilterFragmentKT()
                val args = Bundle()
                args.putString(EXTRA_KEYWORD, keyword)
                date?.run { args.putInt(OrderHistorySearchAndFilterFragmentKT.EXTRA_DATE, date) }
                args.putInt(EXTRA_SEARCH_FILTER_TYPE, searchFilterType)
                orderHistorySearchAndFilterFragment.arguments = args
                return orderHistorySearchAndFilterFragment
            } catch (e: Exception) { HandleExceptionUtils.handleException("newInstance", e, "MyAccount") }
            return null
        }
    }

    /**
     * Fills the lateinit binding that every other method reads. Touching binding before this
     * throws, and the surrounding catch blocks absorb that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding = FragmentOrderhistoryKtBinding.inflate(inflater, container, false)
            return binding.root
        } catch (e: Exception) { HandleExceptionUtils.handleException("onCreateView", e, "MyAccount") }
        return null
    }

    /**
     * Arguments are read first because the list, the request and the observers all depend on
     * searchFilterType, keyword and date. The request is sent before the skeleton is bound, and
     * the skeleton is shown right after it in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            arguments?.let { bundle ->
                searchFilterType = bundle.getInt(EXTRA_SEARCH_FILTER_TYPE)
                keyword = bundle.getString(EXTRA_KEYWORD)
                // newInstance leaves the key out for a null date, so date stays null in that case.
                date = if (bundle.containsKey(EXTRA_DATE)) bundle.getInt(EXTRA_DATE) else null
            }
            // Both containers share one refresh handler because showEmptyPage and showErrorPage
            // decide which of them is visible.
            setRefreshListener(binding.orderHistoryEmptySwipeContainer)
            setRefreshListener(binding.orderHistoryListSwipeContainer)
            initOrderHistoryList()
            setupObserver()
            getSearchedOrdersByKeyword()
            setEmptyPageOnClickListener()
            bindSkeleton()
            renderSkeleton(true)
        } catch (e: Exception) { HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount") }
    }

    private fun setRefreshListener(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.apply {
            try {
                // A pull-to-refresh turns on both spinners and calls resetAllFields before the
                // request, so the fetch starts again from page 1 into an empty adapter. It then
                // shows the skeleton until onComplete or onGetErrorMessage hides it.
                setOnRefreshListener {
                    try {
                        binding.orderHistoryListSwipeContainer.isRefreshing = true
                        binding.orderHistoryEmptySwipeContainer.isRefreshing = true
                        resetAllFields()
                        getSearchedOrdersByKeyword()
                        renderSkeleton(true)
                    } catch (e: Exception) { HandleExceptionUtils.handleException("setRefreshListener\$lambda\$0", e, "MyAccount") }
                }
            } catch (e: Exception) { HandleExceptionUtils.handleException("setRefreshListener", e, "MyAccount") }
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        try {
            when(showSkeleton) {
                true -> orderHistorySearchAndFilterSkeleton?.showShimmer()
                false -> orderHistorySearchAndFilterSkeleton?.hideShimmer()
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("renderSkeleton", e, "MyAccount") }
    }

    /**
     * Builds a shimmer over the list that shows 10 placeholder rows from the skeleton item layout
     * while a page loads.
     */
    private fun bindSkeleton() {
        try {
            orderHistorySearchAndFilterSkeleton = ShimmeredRecyclerViewDelegate.Builder(
                this,
                binding.orderHistoryShimmer,
                binding.orderHistoryList
            )
                .itemCount(10)
                .layoutId(R.layout.new_order_history_item_skeleton)
                .build()
        } catch (e: Exception) { HandleExceptionUtils.handleException("bindSkeleton", e, "MyAccount") }
    }

    /**
     * Must run before getSearchedOrdersByKeyword, because that method reads pageIndex when it
     * builds the request. It also clears scrollLock so paging can start again.
     */
    private fun resetAllFields() {
        try {
            pageIndex = 1
            pageCount = 1
            newOrderHistoryListAdapter = NewOrderHistoryListAdapter(
                baseActivity,
                arrayListOf(),
                this
            )
            binding.orderHistoryList.adapter = newOrderHistoryListAdapter
            binding.orderHistoryList.setIsInitialLoad(true)
            scrollLock = false
        } catch (e: Exception) { HandleExceptionUtils.handleException("resetAllFields", e, "MyAccount") }
    }

    private fun setEmptyPageOnClickListener() {
        try {
            // The debounced listener ignores rapid repeat taps. Navigation happens only when the
            // host activity implements BaseActivityInterface.
            binding.orderHistoryEmptySession.orderHistoryStartExploreButtonField.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        (activity as? BaseActivityInterface)?.run { goToHomePage() }
                    } catch (e: Exception) { HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount") }
                }
            })
        } catch (e: Exception) { HandleExceptionUtils.handleException("setEmptyPageOnClickListener", e, "MyAccount") }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving updates once the
     * fragment's view is destroyed.
     */
    private fun setupObserver() {
        try {
            orderHistoryViewModel.historyLiveData.observe(viewLifecycleOwner, observer)
            orderHistoryViewModel.updatePaymentUrlLiveData.observe(viewLifecycleOwner, updatePaymentUrlObserver)
        } catch (e: Exception) { HandleExceptionUtils.handleException("setupObserver", e, "MyAccount") }
    }

    private val observer: BaseAndroidLifecycleObserver<OrderHistoryList, Throwable> =
        object : BaseAndroidLifecycleObserver<OrderHistoryList, Throwable>(baseActivity) {
            // Turns off the skeleton, both spinners and the loading bar before choosing what to
            // show, whichever branch is taken.
            override fun onComplete(orderList: OrderHistoryList?) {
                try {
                    renderSkeleton(false)
                    binding.orderHistoryListSwipeContainer.isRefreshing = false
                    binding.orderHistoryEmptySwipeContainer.isRefreshing = false
                    dismissLoadingBar()
                    // Shows the aged-order notice only in filter mode, with the
                    // three-years-and-older range, when the response reports hidden aged orders. A
                    // null searchFilterType yields false.
                    val showAgedOrder = searchFilterType?.let { searchFilterType ->
                        searchFilterType == TYPE_FILTER && date == OrderHistoryDateRange.ThreeYearsAndOlder.dateRangeType && orderList?.hasAgedOrderHidden == true
                    } ?: false
                    val orders = orderList?.orderList
                    if (orders != null) {
                        // Only an empty first page switches to the empty page.
                        showEmptyPage(orders.size == 0 && pageIndex == 1, showAgedOrder)
                        // Runs even when the empty page is shown, so pageCount and scrollLock are
                        // still updated.
                        handleOrderHistoryListResponse(orderList, showAgedOrder)
                    } else {
                        // No list in the response: show the empty page
                        showEmptyPage(showAgedOrder = showAgedOrder)
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onComplete", e, "MyAccount") }
            }

            // Treats no connectivity and a socket timeout alike as NO_INTERNET, and every other
            // failure as SERVER_ERROR. The error page is then shown in every case.
            override fun onGetErrorMessage(throwable: Throwable) {
                try {
                    super.onGetErrorMessage(throwable)
                    renderSkeleton(false)
                    binding.orderHistoryListSwipeContainer.isRefreshing = false
                    binding.orderHistoryEmptySwipeContainer.isRefreshing = false
                    dismissLoadingBar()
                    if (!NetworkUtil.isNetworkAvailable(baseActivity)) {
                        onNetworkError.onError(NetworkErrorType.NO_INTERNET)
                    } else if (throwable is SocketTimeoutException) {
                        onNetworkError.onError(NetworkErrorType.NO_INTERNET)
                    } else {
                        onNetworkError.onError(NetworkErrorType.SERVER_ERROR)
                    }
                    showErrorPage(true)
                } catch (e: Exception) { HandleExceptionUtils.handleException("onGetErrorMessage", e, "MyAccount") }
            }
        }

    /**
     * Acts only while the fragment is attached and hosted by OrderHistoryActivityKT. Otherwise the
     * error page keeps whatever text it already had, and its retry button is not wired.
     */
    private val onNetworkError: BaseCallback.ErrorCallback = BaseCallback.ErrorCallback { type ->
        try {
            if (isAdded && activity != null) {
                if (activity is OrderHistoryActivityKT && type != null) {
                    when (type) {
                        NetworkErrorType.NO_INTERNET -> {
                            binding.orderHistoryErrorPageSession.titleNetworkError.setText(getText(R.string.ids_global_app_no_internet))
                            binding.orderHistoryErrorPageSession.descriptionNetworkError.setText(getText(R.string.ids_global_app_check_connection))
                        }

                        NetworkErrorType.SERVER_ERROR -> {
                            binding.orderHistoryErrorPageSession.titleNetworkError.setText(getText(R.string.ids_err_something_went_wrong))
                            binding.orderHistoryErrorPageSession.descriptionNetworkError.setText(getText(R.string.ids_global_app_server_unavailable))
                        }
                    }

                    // The retry button resets paging and requests page 1 again without showing the
                    // skeleton. The error page stays visible until the next onComplete calls
                    // showEmptyPage, which hides it.
                    binding.orderHistoryErrorPageSession.buttonRefresh.setOnClickListener {
                        try {
                            binding.orderHistoryListSwipeContainer.isRefreshing = true
                            binding.orderHistoryEmptySwipeContainer.isRefreshing = true
                            resetAllFields()
                            getSearchedOrdersByKeyword()
                        } catch (e: Exception) { HandleExceptionUtils.handleException("onNetworkError\$lambda\$0\$0", e, "MyAccount") }
                    }
                }
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("onNetworkError\$lambda\$0", e, "MyAccount") }
    }

    private fun handleOrderHistoryListResponse(model: OrderHistoryList?, showAgedOrder: Boolean) {
        try {
            // Nothing is updated, not even pageCount, while the fragment has no activity.
            activity?.let {
                if (showAgedOrder) {
                    binding.anonymizeAgedOrder2.root.visibility = View.VISIBLE
                    binding.anonymizeAgedOrder2.tvContent.text =
                        HtmlCompat.fromHtml(
                            getString(R.string.ids_txt_orderhistory_orderanonymized),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    binding.anonymizeAgedOrder2.root.visibility = View.GONE
                }
                loadOrderHistoryList(model)
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("handleOrderHistoryListResponse", e, "MyAccount") }
    }

    /**
     * A missing pageCount falls back to 1, so no further pages are requested. Clearing scrollLock
     * here lets the next scroll near the end fetch the following page.
     */
    private fun loadOrderHistoryList(model: OrderHistoryList?) {
        try {
            pageCount = model?.pageCount ?: 1
            newOrderHistoryListAdapter?.attachItems(model?.orderList)
            scrollLock = false
        } catch (e: Exception) { HandleExceptionUtils.handleException("loadOrderHistoryList", e, "MyAccount") }
    }

    /**
     * Requests pages of 10. Search mode needs a non-null keyword, and filter mode needs a non-null
     * date. If neither applies, no request goes out and both spinners stay on, because only the
     * observer turns them off.
     */
    private fun getSearchedOrdersByKeyword() {
        try {
            binding.orderHistoryListSwipeContainer.isRefreshing = true
            binding.orderHistoryEmptySwipeContainer.isRefreshing = true
            searchFilterType?.let { searchFilterType ->
                if (searchFilterType == TYPE_SEARCH) {
                    keyword?.let {  orderHistoryViewModel.getSearchedOrdersByKeyword(it, pageIndex, 10) }
                } else if (searchFilterType == TYPE_FILTER) {
                    date?.let {orderHistoryViewModel.getFilterOrders(pageIndex, 10, it) }
                }
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("getSearchedOrdersByKeyword", e, "MyAccount") }
    }

    private val updatePaymentUrlObserver: BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String?>, Throwable> =
        object :
            BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String?>, Throwable>(baseActivity) {
            // The pair holds the tapped item and the URL from the view model. A non-empty URL that
            // does not contain "/myaccount/ordersummary" opens the external web view. Otherwise
            // the order-detail screen opens, but only if the item has an order number. For
            // example, ".../MyAccount/OrderSummary?x=1" lowercases to a match and so goes to order
            // detail.
            override fun onComplete(pair: Pair<OrderHistoryListItem, String?>?) {
                try {
                    val paymentUrl: String? = pair?.second
                    val context = context

                    if (context != null && pair != null) {
                        if (!paymentUrl.isNullOrEmpty() && !paymentUrl.lowercase(Locale.ENGLISH)
                                .contains("/myaccount/ordersummary")) {
                            // CheckoutService is fetched from Koin's global context at the moment
                            // of use. The account type falls back to "unknown" when the item has
                            // none.
                            val checkoutService: CheckoutService = GlobalContext.get().get()
                            startActivity(
                                checkoutService.createExternalWebViewActivityIntent(
                                    context, paymentUrl,
                                    "", pair.first.on,
                                    false,
                                    pair.first.accountType ?: "unknown"
                                )!!
                            )
                        } else if (pair.first.on != null) {
                            val intent: Intent = OrderDetailActivityKT.newIntent(
                                context,
                                "FROM_ORDER_HISTORY"
                            )!!
                            intent.putExtra("orderNumber", pair.first.on)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) { HandleExceptionUtils.handleException("onComplete", e, "MyAccount") }
            }
        }

    private fun initOrderHistoryList() {
        try {
            // The fragment passes itself as the adapter's OrderHistoryCallback, so item payment
            // taps arrive in getUpdatePaymentUrl.
            newOrderHistoryListAdapter = NewOrderHistoryListAdapter(
                baseActivity,
                arrayListOf<OrderHistoryItemInterface>(),
                this
            )
            binding.orderHistoryList.adapter = newOrderHistoryListAdapter
            binding.orderHistoryList.layoutManager = LinearLayoutManager(context)
            binding.orderHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let { llm ->
                            val firstVisibleItem = llm.findFirstVisibleItemPosition()
                            // The visible count is last minus first. For example, first 10 and
                            // last 15 give 5, and orderHistoryListOnScroll adds them back to 15.
                            orderHistoryListOnScroll(
                                firstVisibleItem,
                                llm.findLastVisibleItemPosition() - firstVisibleItem,
                                llm.itemCount
                            )
                        }
                        // canScrollVertically(-1) is true when the list is not at its top. The
                        // host activity uses this to show or hide its separator.
                        val canScrollUp = binding.orderHistoryList.canScrollVertically(-1)
                        (activity as? OrderHistoryActivityKT)?.showOrHideSeparator(canScrollUp)
                    } catch (e: Exception) { HandleExceptionUtils.handleException("onScrolled", e, "MyAccount") }
                }
            })
        } catch (e: Exception) { HandleExceptionUtils.handleException("initOrderHistoryList", e, "MyAccount") }
    }

    /**
     * Swaps the empty and list containers, and always hides the error and no-result sections. The
     * default shown = true is what the null-list branch of onComplete relies on.
     */
    private fun showEmptyPage(shown: Boolean = true, showAgedOrder: Boolean) {
        try {
            binding.orderHistoryEmptySwipeContainer.visibility = if (shown) View.VISIBLE else View.GONE
            binding.orderHistoryListSwipeContainer.visibility = if (shown) View.GONE else View.VISIBLE
            binding.orderHistoryErrorPageSession.root.visibility = View.GONE
            binding.orderHistorySearchNoResultSession.root.visibility = View.GONE
            // The aged-order notice inside the empty page appears only when the empty page itself
            // is shown.
            if (shown && showAgedOrder) {
                binding.orderHistoryEmptySession.anonymizeAgedOrder.root.visibility = View.VISIBLE
                binding.orderHistoryEmptySession.anonymizeAgedOrder.tvContent.text = HtmlCompat.fromHtml(
                    getString(R.string.ids_txt_orderhistory_orderanonymized),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.orderHistoryEmptySession.anonymizeAgedOrder.root.visibility = View.GONE
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("showEmptyPage", e, "MyAccount") }
    }

    /**
     * Hides both swipe containers while the error section is shown. The no-result section is
     * hidden in every case.
     */
    private fun showErrorPage(shown: Boolean = true) {
        try {
            binding.orderHistoryEmptySwipeContainer.visibility = if (shown) View.GONE else View.VISIBLE
            binding.orderHistoryListSwipeContainer.visibility = if (shown) View.GONE else View.VISIBLE
            binding.orderHistoryErrorPageSession.root.visibility = if (shown) View.VISIBLE else View.GONE
            binding.orderHistorySearchNoResultSession.root.visibility = View.GONE
        } catch (e: Exception) { HandleExceptionUtils.handleException("showErrorPage", e, "MyAccount") }
    }

    private fun orderHistoryListOnScroll(
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        try {
            // Example: with 20 items loaded, first visible 10 and 4 visible, lastInScreen is 14,
            // which is at least 20 - 6, so with pageIndex 1 and pageCount 3, page 2 is requested.
            val lastInScreen = firstVisibleItem + visibleItemCount
            // Load the next page once the list is scrolled within 6 items of its end
            if (!scrollLock && totalItemCount > 0 && lastInScreen >= totalItemCount - 6) {
                // Past the last page nothing is requested and scrollLock stays false.
                if (pageIndex < pageCount) {
                    scrollLock = true
                    ++pageIndex
                    getSearchedOrdersByKeyword()
                }
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("orderHistoryListOnScroll", e, "MyAccount") }
    }

    /**
     * Called through the adapter's OrderHistoryCallback. When usePaymentUrlHandler accepts the
     * account type and the account type, order number and context are all present, CheckoutService
     * handles the payment directly. In every other case the view model is asked, and
     * updatePaymentUrlObserver handles what updatePaymentUrlLiveData then delivers.
     */
    override fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        try {
            if (OrderDetailFragmentKT.usePaymentUrlHandler(orderItem.accountType)) {
                val checkout: CheckoutService = GlobalContext.get().get()
                val accountTypeArg = orderItem.accountType
                val orderNumberArg = orderItem.on
                if (accountTypeArg != null && orderNumberArg != null && context != null) {
                    checkout.updatePayment(requireContext(), accountTypeArg, orderNumberArg)
                } else {
                    orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
                }
            } else {
                orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
            }
        } catch (e: Exception) { HandleExceptionUtils.handleException("getUpdatePaymentUrl", e, "MyAccount") }
    }

}
