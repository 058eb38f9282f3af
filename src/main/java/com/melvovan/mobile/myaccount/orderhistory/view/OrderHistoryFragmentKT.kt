/*
 * Shows one tab of the order history screen as a paged, pull-to-refresh list. The list can show
 * orders of one status, every order, or the orders that need attention. Each load goes from
 * getOrderHistory to OrderHistoryViewModel, and the result comes back through the observer into
 * the adapter. That path also switches the empty, list and error layouts and reports counts and
 * flags to the hosting OrderHistoryActivityKT. Tabs other than ALL and REQUIRE_ATTENTION load
 * lazily, and only once the fragment is both visible and has a view. When the payment URL of an
 * order item comes back, it is routed to order detail, a payment update flow or an external web
 * page.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.wechat.WechatUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerHelper
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerStateHelper
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentOrderhistoryKtBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.orderhistory.model.OrderHistoryCallback
import com.melvovan.mobile.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import com.melvovan.mobile.myaccount.util.WechatPayGateway
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryItemInterface
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.OptInLaunchStatus
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import java.net.SocketTimeoutException
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Implements OrderHistoryCallback so that the list adapter, which receives this fragment as its
 * callback, can call getUpdatePaymentUrl for an item.
 */
open class OrderHistoryFragmentKT(): HomeFragment(), OrderHistoryCallback, MyAccountComponent {
    companion object {
        const val EXTRA_STATUS_CODE = "extra orderhistory status"
        const val STATUS_CODE_SPLIT_SHIPMENT = 9997
        /**
         * Stores the status code of the given OrderStatus in the arguments, and onViewCreated
         * reads it back. If building the fragment throws, the error is logged and null is
         * returned.
         */
        fun newInstance(statusType: OrderStatus): Fragment? = try {
            val fragment = OrderHistoryFragmentKT()
            val bundle = Bundle()
            bundle.putInt(EXTRA_STATUS_CODE, statusType.statusCode)
            fragment.setArguments(bundle)
            fragment
        } catch (e: Exception) { handleException("newInstance", e); null }
    }

    /**
     * Both view models are resolved lazily through the Koin viewModel delegate on first access.
     */
    val orderHistoryViewModel: OrderHistoryViewModel by viewModel()
    val orderDetailViewModel: OrderDetailViewModel by viewModel()
    /**
     * Assigned in onCreateView. Touching it earlier throws, and the surrounding try blocks catch
     * that.
     */
    lateinit var binding: FragmentOrderhistoryKtBinding

    /**
     * Lives on the fragment, not the view, so it survives view recreation. initOrderHistoryList
     * reuses it, which keeps the items already loaded.
     */
    private var newOrderHistoryListAdapter: NewOrderHistoryListAdapter? = null
    private var orderHistoryListSkeleton: ShimmeredRecyclerViewDelegate? = null
    /**
     * isViewCreated and isDataLoaded together gate the lazy first load in checkIfLoadData, and
     * onDestroy clears both.
     */
    private var isViewCreated: Boolean = false
    private var isDataLoaded: Boolean = false
    private var statusCode: Int = OrderStatus.ORDER_STATUS_ALL.statusCode
    /**
     * pageIndex is the last page requested and pageCount is the total the server reported. With
     * pageCount 3, scrolling can request page 2 and then page 3, and nothing more.
     */
    private var pageIndex: Int = 1
    private var pageCount: Int = 1
    /**
     * Set while a next-page request is in flight so that repeated scroll events don't start a
     * second one. It is cleared when a list is attached or the fields are reset.
     */
    private var scrollLock = false
    /**
     * Checked by identity so that the same response object is never appended to the adapter twice.
     */
    private var lastAttachedOrderHistoryList: OrderHistoryList? = null
    /**
     * Created once, on the first page-1 load of the ALL tab, and destroyed in onDestroy.
     */
    protected var optInDialogHandler: ICommunicationDialogHandler2? = null

    /**
     * Visibility can change before or after the view exists, so each call only asks
     * checkIfLoadData. That method loads once, when both conditions hold.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        try {
            super.setUserVisibleHint(isVisibleToUser)
            if(getApiOptimize()) {
                checkIfLoadData()
            }
        } catch (e: Exception) { handleException("setUserVisibleHint", e) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = try {
        binding = FragmentOrderhistoryKtBinding.inflate(inflater, container, false)
        isViewCreated = true
        binding.root
    } catch (e: Exception) { handleException("onCreateView", e); null }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Starts from ALL and then takes the code from the arguments. A missing bundle or key
            // leaves ALL in place.
            statusCode = OrderStatus.ORDER_STATUS_ALL.statusCode
            arguments?.let { bundle ->
                statusCode = bundle.getInt(
                    EXTRA_STATUS_CODE,
                    OrderStatus.ORDER_STATUS_ALL.statusCode
                )
            }
            // Both swipe containers get the same refresh behaviour, so pulling on the empty layout
            // reloads just as pulling on the list does.
            setRefreshListener(binding.orderHistoryEmptySwipeContainer)
            setRefreshListener(binding.orderHistoryListSwipeContainer)
            // Read before initOrderHistoryList, which creates the adapter when it is missing. This
            // tells whether the fragment already had a list from an earlier view.
            val hasExistingList = newOrderHistoryListAdapter != null
            initOrderHistoryList()
            setupObserver()
            // Lazy tabs wait for visibility. ALL and REQUIRE_ATTENTION load at once, but only when
            // no adapter existed, so a recreated view doesn't fetch again.
            if (getApiOptimize()) {
                checkIfLoadData()
            } else if (!hasExistingList) {
                getOrderHistory(statusCode)
            }
            setEmptyPageOnClickListener()
            // The skeleton must be built before renderSkeleton, because renderSkeleton does
            // nothing while the delegate is null.
            bindSkeleton()
            renderSkeleton(true)
        } catch (e: Exception) { handleException("onViewCreated", e) }
    }

    private fun checkIfLoadData() {
        try {
            // Loads only when the tab is visible, its view exists and nothing has been loaded yet,
            // then marks the tab loaded so later visibility changes don't reload it.
            if (getUserVisibleHint() && isViewCreated && !isDataLoaded) {
                getOrderHistory(statusCode)
                isDataLoaded = true
            }
        } catch (e: Exception) {
            handleException("checkIfLoadData", e)
        }
    }

    /**
     * True for any status except ALL and REQUIRE_ATTENTION; those tabs load eagerly from
     * onViewCreated.
     */
    private fun getApiOptimize(): Boolean = try {
        statusCode != OrderStatus.ORDER_STATUS_ALL.statusCode && statusCode != OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode
    } catch (e: Exception) {
        handleException("getApiOptimize", e)
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Refresh the opt-in handler when its request returns
            if (requestCode == 10001) {
                optInDialogHandler?.refresh()
            }
        } catch (e: Exception) { handleException("onActivityResult", e) }
    }

    /**
     * Clears the lazy-load flags so that a new instance of the view loads again, and releases the
     * opt-in handler.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            isViewCreated = false
            isDataLoaded = false
            optInDialogHandler?.destroy()
        } catch (e: Exception) { handleException("onDestroy", e) }
    }

    /**
     * The same screen name is passed as the page name when the opt-in banner impression is logged.
     */
    override fun getScreenName(): String = "s_orderlist"

    private fun setRefreshListener(swipeRefreshLayout: SwipeRefreshLayout) {
        try {
            swipeRefreshLayout.setOnRefreshListener {
                try {
                    // Both indicators are set because either container may be the one on screen
                    // when the reload finishes, and the observer clears both.
                    binding.orderHistoryListSwipeContainer.setRefreshing(true)
                    binding.orderHistoryEmptySwipeContainer.setRefreshing(true)
                    // Goes back to page 1 with an empty adapter before the request, so the
                    // refreshed first page replaces the old items instead of being appended.
                    resetAllFields()
                    getOrderHistory(statusCode)
                    renderSkeleton(true)
                    // Hides the empty layout while the skeleton shows. The observer makes it
                    // visible again if page 1 comes back empty.
                    if (binding.orderHistoryEmptySwipeContainer.visibility == View.VISIBLE) {
                        binding.orderHistoryEmptySwipeContainer.setVisibility(View.GONE)
                    }
                } catch (e: Exception) { handleException("setRefreshListener\$lambda\$0", e) }
            }
        } catch (e: Exception) { handleException("setRefreshListener", e) }
    }


    /**
     * Puts a new empty adapter on the RecyclerView and restarts paging at page 1 of 1. Both
     * pull-to-refresh and the error page retry button call this.
     */
    private fun resetAllFields() {
        try {
            pageIndex = 1
            pageCount = 1
            newOrderHistoryListAdapter =
                    @Suppress("UNCHECKED_CAST")
                    NewOrderHistoryListAdapter(
                            baseActivity,
                            arrayListOf<OrderHistoryItemInterface>(),
                            this as OrderHistoryCallback
                    )
            binding.orderHistoryList.adapter = newOrderHistoryListAdapter
            binding.orderHistoryList.setIsInitialLoad(true)
            // Releases a lock left by a next-page request whose error arrived, since the error
            // path doesn't clear it.
            scrollLock = false
        } catch (e: Exception) { handleException("resetAllFields", e) }
    }

    private fun setEmptyPageOnClickListener() {
        try {
            binding.orderHistoryEmptySession.orderHistoryStartExploreButtonField.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        (activity as? BaseActivityInterface)?.goToHomePage()
                    } catch (e: Exception) { handleException("onDebouncedClick", e) }
                }

            })
        } catch (e: Exception) { handleException("setEmptyPageOnClickListener", e) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupObserver() {
        try {
            // Both observers are tied to viewLifecycleOwner, so they detach with the view. On a
            // new view they receive the latest value again, which is why loadOrderHistoryList
            // skips a list it has already attached.
            orderHistoryViewModel
                    .historyLiveData
                    .observe(
                            viewLifecycleOwner,
                            observer
                    )

            orderHistoryViewModel.updatePaymentUrlLiveData.observe(
                viewLifecycleOwner,
                updatePaymentUrlObserver
            )
        } catch (e: Exception) { handleException("setupObserver", e) }
    }

    /**
     * true shows the shimmer rows and false hides them. The delegate switches between the shimmer
     * view and the real list.
     */
    private fun renderSkeleton(state: Boolean) {
        try {
            if (state) {
                orderHistoryListSkeleton?.showShimmer()
            } else {
                orderHistoryListSkeleton?.hideShimmer()
            }
        } catch (e: Exception) { handleException("renderSkeleton", e) }
    }

    /**
     * Builds a placeholder of 10 skeleton rows over orderHistoryShimmer, linked to the real order
     * list.
     */
    private fun bindSkeleton() {
        try {
            orderHistoryListSkeleton = ShimmeredRecyclerViewDelegate.Builder(
                    this,
                    binding.orderHistoryShimmer,
                    binding.orderHistoryList
            )
                    .itemCount(10)
                    .layoutId(R.layout.new_order_history_item_skeleton)
                    .build()
        } catch (e: Exception) { handleException("bindSkeleton", e) }
    }

    /**
     * Results can still arrive while the fragment is detached. The adapter is only filled while an
     * activity is present.
     */
    private fun handleOrderHistoryListResponse(data: OrderHistoryList?) {
        try {
            /**
             * when Fragment not added to Activity, the activity variable is null
             */
            if (activity != null) {
                loadOrderHistoryList(data)
            }
        } catch (e: Exception) { handleException("handleOrderHistoryListResponse", e) }
    }

    /**
     * Handles each history result: it stops every loading indicator, picks the empty or list
     * layout, fills the adapter and reports tab-specific data to the host activity.
     */
    private val observer: BaseAndroidLifecycleObserver<OrderHistoryList, Throwable> = object: BaseAndroidLifecycleObserver<OrderHistoryList, Throwable>(baseActivity) {
        override fun onComplete(orderHistoryList: OrderHistoryList?) {
            try {
                renderSkeleton(false)
                binding.orderHistoryListSwipeContainer.isRefreshing = false
                binding.orderHistoryEmptySwipeContainer.isRefreshing = false
                dismissLoadingBar()
                // Counts regular orders and recurring orders together. For example, 0 orders and 2
                // recurring orders give a count of 2, so the list layout stays.
                val orderListCount =
                    if (orderHistoryList?.orderList == null) 0 else
                        orderHistoryList.orderList?.count() ?: 0
                val recurringNextV2OrderCount =
                    if (orderHistoryList?.recurringNextV2Orders == null) 0 else
                        orderHistoryList?.recurringNextV2Orders?.count() ?: 0
                val count = orderListCount + recurringNextV2OrderCount
                // Only an empty first page switches to the empty page.
                showEmptyPage(count == 0 && pageIndex == 1)
                handleOrderHistoryListResponse(orderHistoryList)
                // Ends the load timing that getOrderHistory started for the ALL tab.
                if (statusCode == OrderStatus.ORDER_STATUS_ALL.statusCode) {
                    OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.OrderHistoryPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.OrderHistoryPage_Get_History_Order)
                }
                if (statusCode == OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode) {
                    (activity as? OrderHistoryActivityKT)?.setRequireAttention(orderHistoryList?.orderCount)
                }
                if (orderHistoryViewModel.getNeedVitacostCheck() == true) {
                    (activity as? OrderHistoryActivityKT)?.setViewVitacostOrders(
                        if (orderHistoryList != null) orderHistoryList.showVitacostHistoryEntry == true else false,
                        if (orderHistoryList != null) orderHistoryList.vitacostHistoryAutoRedirectIntent == true else false
                    )
                }
            } catch (e: Exception) { handleException("onComplete", e) }
        }

        // On a failed load, it clears the loading indicators and picks an error text. No
        // connection and a socket timeout both count as NO_INTERNET, and any other failure is
        // SERVER_ERROR. Then it shows the error page.
        override fun onGetErrorMessage(throwable: Throwable) {
            try {
                super.onGetErrorMessage(throwable)
                renderSkeleton(false)
                binding.orderHistoryListSwipeContainer.isRefreshing = false
                binding.orderHistoryEmptySwipeContainer.isRefreshing = false
                dismissLoadingBar()
                if (!NetworkUtil.isNetworkAvailable(baseActivity)) {
                    onNetworkError.onError(BaseCallback.NetworkErrorType.NO_INTERNET)
                } else {
                    if (throwable is SocketTimeoutException) {
                        onNetworkError.onError(BaseCallback.NetworkErrorType.NO_INTERNET)
                    } else {
                        onNetworkError.onError(BaseCallback.NetworkErrorType.SERVER_ERROR)
                    }
                }
                showErrorPage(true)
                if (statusCode == OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode) {
                    (activity as? OrderHistoryActivityKT)?.setRequireAttention(null)
                }
            } catch (e: Exception) { handleException("onGetErrorMessage", e) }
        }

    }

    /**
     * Requests page pageIndex, with 5 orders per page. For the ALL tab on page 1 it also starts
     * the load timing and runs the opt-in banner check.
     */
    private fun getOrderHistory(primaryOrderStatus: Int) {
        try {
            showLoadingBar()
            if (primaryOrderStatus == OrderStatus.ORDER_STATUS_ALL.statusCode && pageIndex == 1) {
                OptimizeEventManager.instance.trackStart(OptimizeEventManager.TrackPage.OrderHistoryPageLoadData, System.currentTimeMillis())
                if (optInDialogHandler == null) {
                    // Loads visibility from preferences only while the banner has not yet been
                    // shown.
                    val loadVisibleStateFromSharedPreferences = !OptInBannerStateHelper.transactionalTypeBannerHasShown
                    optInDialogHandler = GlobalContext.get().get<MyAccountService>().provideOptInDialogHandler2(
                            when {
                                // The config switch decides which opt-in flow types the handler
                                // checks.
                                Configs.enableOptinExpansion() -> arrayOf(OptInFlowType.TYPE_MARKETING, OptInFlowType.TYPE_ALL_PUSH)
                                else -> arrayOf(OptInFlowType.TYPE_TRANSACTIONAL)
                            },
                            this, loadVisibleStateFromSharedPreferences) { status ->
                        try {
                            // The banner is shown only if it hasn't been shown before and the
                            // launch status is one of the two listed ordinals. Its button triggers
                            // the handler's "turn_on_opt_in" action.
                            if (!OptInBannerStateHelper.transactionalTypeBannerHasShown
                                    && (status == OptInLaunchStatus.STATUS_NO_TIME_CHECK_FAILED.ordinal || status == OptInLaunchStatus.STATUS_CHECK_UNSUBSCRIBED.ordinal)) {
                                OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_IMPRESSION, "s_orderlist")
                                (activity as? OrderHistoryActivityKT)?.showPushOptInBanner {
                                    try {
                                        optInDialogHandler?.action("turn_on_opt_in")
                                    } catch (e: Exception) { handleException("getOrderHistory\$lambda\$0\$0", e) }
                                }
                            }
                        } catch (e: Exception) { handleException("getOrderHistory\$lambda\$0", e) }
                    }
                }

                // Runs on every page-1 load of the ALL tab, including refreshes, whether the
                // handler is new or not.
                optInDialogHandler?.initData()
            }
            if (primaryOrderStatus == OrderStatus.ORDER_STATUS_REQUIRE_ATTENTION.statusCode) {
                // The attention tab queries the ALL status code with two extra arguments of 1,
                // instead of a status of its own.
                orderHistoryViewModel.getOrderHistory(pageIndex, 5, OrderStatus.ORDER_STATUS_ALL.statusCode, 1, 1)
            } else {
                orderHistoryViewModel.getOrderHistory(pageIndex, 5, primaryOrderStatus)
            }

        } catch (e: Exception) { handleException("getOrderHistory", e) }
    }

    /**
     * Appends one response page to the adapter. The recurring orders come first, but only on page
     * 1, and the regular orders follow.
     */
    private fun loadOrderHistoryList(orderHistoryList: OrderHistoryList?) {
        try {
            // A response already attached is delivered again when the view is recreated.
            if (orderHistoryList != null && orderHistoryList === lastAttachedOrderHistoryList) return
            // A null response or missing pageCount gives 1, which stops further paging.
            pageCount = orderHistoryList?.pageCount ?: 1
            run {
                val items = arrayListOf<OrderHistoryItemInterface>()
                // On page 1 with 2 recurring orders and 5 regular orders, the adapter gets all 7,
                // recurring first. On page 2 it gets just the 5 regular orders.
                if (orderHistoryList?.page == 1) {
                    items.addAll(orderHistoryList.recurringNextV2Orders ?: listOf())
                }
                items.addAll(orderHistoryList?.orderList ?: listOf())
                newOrderHistoryListAdapter?.attachItems(items)
                lastAttachedOrderHistoryList = orderHistoryList
            }
            // Allows the next scroll-triggered page request.
            scrollLock = false
        } catch (e: Exception) { handleException("loadOrderHistoryList", e) }
    }

    /**
     * Open so that subclasses can supply their own adapter. initOrderHistoryList calls it only
     * when no adapter exists yet.
     */
    protected open fun createOrderHistoryListAdapter(
        context: FragmentActivity,
        orderItemModels: ArrayList<OrderHistoryItemInterface>?, callBack: OrderHistoryCallback
    ): NewOrderHistoryListAdapter? = try {
        NewOrderHistoryListAdapter(baseActivity, arrayListOf(), this)
    } catch (e: Exception) {  handleException("createOrderHistoryListAdapter", e); null
    }

    private fun initOrderHistoryList() {
        try {
            newOrderHistoryListAdapter = newOrderHistoryListAdapter ?:
                    createOrderHistoryListAdapter(
                            baseActivity,
                            arrayListOf<OrderHistoryItemInterface>(),
                            this
                    )
            binding.orderHistoryList.adapter = newOrderHistoryListAdapter
            // Every new view has a new RecyclerView, so the layout manager and scroll listener are
            // attached again each time.
            binding.orderHistoryList.layoutManager = LinearLayoutManager(context)
            binding.orderHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                            // This is the last index minus the first, one less than the number of
                            // rows shown. With rows 3 to 6 visible it is 3.
                            val visibleItemCount =
                                layoutManager.findLastVisibleItemPosition() - firstVisibleItem
                            val totalItemCount = layoutManager.itemCount
                            orderHistoryListOnScroll(
                                firstVisibleItem, visibleItemCount, totalItemCount
                            )
                        }
                        // -1: whether the list can still scroll up
                        val isScroll = binding.orderHistoryList
                            .canScrollVertically(-1)
                        (activity as? OrderHistoryActivityKT)?.showOrHideSeparator(isScroll)
                    } catch (e: Exception) { handleException("onScrolled", e) }
                }
            })
        } catch (e: Exception) { handleException("initOrderHistoryList", e) }
    }

    /**
     * Shows the empty layout or the list layout, one or the other, and always hides the error and
     * no-result layouts.
     */
    private fun showEmptyPage(state: Boolean = true) {
        try {
            binding.orderHistoryEmptySwipeContainer.visibility =
                if (state) View.VISIBLE else View.GONE
            binding.orderHistoryListSwipeContainer.visibility =
                if (state) View.GONE else View.VISIBLE
            binding.orderHistoryErrorPageSession.root.visibility = View.GONE
            binding.orderHistorySearchNoResultSession.root.visibility = View.GONE
        } catch (e: Exception) { handleException("showEmptyPage", e) }
    }

    /**
     * When true it hides both swipe containers and shows only the error layout. When false both
     * containers become visible.
     */
    private fun showErrorPage(state: Boolean = true) {
        try {
            binding.orderHistoryEmptySwipeContainer.visibility =
                if (state) View.GONE else View.VISIBLE
            binding.orderHistoryListSwipeContainer.visibility =
                if (state) View.GONE else View.VISIBLE
            binding.orderHistoryErrorPageSession.root.visibility =
                if (state) View.VISIBLE else View.GONE
            binding.orderHistorySearchNoResultSession.root.visibility = View.GONE
        } catch (e: Exception) { handleException("showErrorPage", e) }
    }

    private fun orderHistoryListOnScroll(
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
    ) {
        try {
            // Request the next page when the last two items come into view
            if (!scrollLock && totalItemCount > 0
                    && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 2)
                    && pageIndex < pageCount
            ) {
                // Locks before the page index moves, so onScrolled calls that arrive before the
                // response can't skip a page.
                scrollLock = true
                pageIndex += 1
                getOrderHistory(statusCode)
            }
        } catch (e: Exception) { handleException("orderHistoryListOnScroll", e) }

    }

    /**
     * Sets the error title and description and wires the retry button. It only acts while the
     * fragment is attached to an OrderHistoryActivityKT.
     */
    private val onNetworkError: BaseCallback.ErrorCallback = BaseCallback.ErrorCallback { errorType: BaseCallback.NetworkErrorType? ->
        try {
            if (isAdded() && activity != null && activity is OrderHistoryActivityKT && errorType != null) {
                when (errorType) {
                    BaseCallback.NetworkErrorType.NO_INTERNET -> {
                        binding.orderHistoryErrorPageSession.titleNetworkError.setText(getText(R.string.ids_global_app_no_internet))
                        binding.orderHistoryErrorPageSession.descriptionNetworkError.setText(getText(R.string.ids_global_app_check_connection))
                    }
                    BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                        binding.orderHistoryErrorPageSession.titleNetworkError.setText(getText(R.string.ids_err_something_went_wrong))
                        binding.orderHistoryErrorPageSession.descriptionNetworkError.setText(getText(R.string.ids_global_app_server_unavailable))
                    }
                }
                // The retry works like pull-to-refresh: it resets to page 1 and reloads the same
                // status.
                binding.orderHistoryErrorPageSession.buttonRefresh.setOnClickListener { view: View ->
                    try {
                        binding.orderHistoryListSwipeContainer.isRefreshing = true
                        binding.orderHistoryEmptySwipeContainer.isRefreshing = true
                        resetAllFields()
                        getOrderHistory(statusCode)
                    } catch (e: Exception) { handleException("onNetworkError\$lambda\$0\$0", e) }
                }
            }
        } catch (e: Exception) { handleException("onNetworkError\$lambda\$0", e) }
    }

    /**
     * Receives the order item paired with its update-payment URL, and picks where to send the
     * user.
     */
    private val updatePaymentUrlObserver: BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String?>, Throwable> = object : BaseAndroidLifecycleObserver<Pair<OrderHistoryListItem, String?>, Throwable>(baseActivity) {
        override fun onComplete(pair: Pair<OrderHistoryListItem, String?>?) {
            try {
                val url = pair?.second
                val ctx = context as? FragmentActivity
                if (ctx != null && pair != null) {
                    // With an empty URL, or one that contains the order summary path in any letter
                    // case, order detail opens for the order's "on" value instead of a payment
                    // page. No "on" value means nothing opens.
                    if (url.isNullOrEmpty() ||
                        url.lowercase(Locale.ENGLISH).contains("/myaccount/ordersummary")) {
                        if (pair.first.on != null) {
                            val orderDetailIntent =
                                OrderDetailActivityKT.newIntent(
                                    context,
                                    "FROM_ORDER_HISTORY"
                                )
                            orderDetailIntent!!.putExtra(
                                "orderNumber",
                                pair.first.on
                            )
                            startActivity(orderDetailIntent)
                        }
                    } else {
                        // Only the last branch ends in the external web view. The two branches
                        // before it send the URL, or the order, to their own gateway handling,
                        // chosen by accountType.
                        val checkoutService = GlobalContext.get().get<CheckoutService>()
                        if (checkoutService
                                .isAliPayPaymentMethod(pair.first.accountType)) {
                            // The payment update gets the item's accountType and the returned URL.
                            val payData = UpdatePaymentData(
                                "",
                                pair.first.accountType, url)
                            checkoutService
                                .startPaymentUpdate(
                                    ctx,
                                    payData,
                                    UpdatePaymentLocation.ORDER_HISTORY
                                )
                        } else if (WechatPayGateway.isWechatPayPaymentMethod(pair.first.accountType)) {
                            // Stops here when showNotInstalledToast returns true.
                            if(orderDetailViewModel.showNotInstalledToast(activity))
                                return
                            // Fetches the order detail first, because the gateway handling needs
                            // it along with the order number and total.
                            orderDetailViewModel.getOrderDetail(pair.first.on, { orderDetail ->
                                try {
                                    WechatUtil.handleWechat(
                                        activity,
                                        orderDetail,
                                        pair.first.on,
                                        pair.first.orderTotal
                                    )
                                } catch (e: Exception) {
                                    // Errors in this callback are printed to the stack trace and
                                    // not passed to handleException.
                                    e.printStackTrace()
                                }
                                Unit
                            }, "ORDER_HISTORY")
                        } else {
                            // Opens the URL in an external web view. A null accountType is sent as
                            // "unknown", and a null intent opens nothing.
                            checkoutService.createExternalWebViewActivityIntent(ctx, url, "", pair.first.on, false, pair.first.accountType ?: "unknown")?.let { startActivity(it) }
                        }
                    }
                }
            } catch (e: Exception) { handleException("onComplete", e) }
        }
    }

    /**
     * Called by the adapter when the user asks to update payment for an order. If the payment URL
     * handler applies and accountType, "on" and context are all present, the update goes straight
     * to CheckoutService; otherwise the view model fetches the URL for updatePaymentUrlObserver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getUpdatePaymentUrl(orderItem: OrderHistoryListItem) {
        try {
            if (OrderDetailFragmentKT.usePaymentUrlHandler(orderItem.accountType)) {
                val checkoutService = GlobalContext.get().get<CheckoutService>()
                if (orderItem.accountType != null && orderItem.on != null && context != null) {
                    checkoutService.updatePayment(
                            requireContext(),
                            orderItem.accountType!!,
                            orderItem.on!!
                    )
                } else {
                    orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
                }
            } else {
                orderHistoryViewModel.getUpdatePaymentUrl(orderItem)
            }
        } catch (e: Exception) { handleException("getUpdatePaymentUrl", e) }
    }

    /**
     * Stops the load and display-frame timings so that a measurement cut off by leaving the screen
     * is not finished later.
     */
    override fun onPause() {
        try {
            super.onPause()
            OptimizeEventManager.instance.stopTrack(OptimizeEventManager.TrackPage.OrderHistoryPageLoadData)
            OptimizeEventManager.instance.stopTrack(OptimizeEventManager.TrackPage.OrderHistoryPageDisplayFrame)
        } catch (e: Exception) { handleException("onPause", e) }
    }
}

/**
 * Every catch block in this class sends its error through here, tagged with the calling method's
 * name and "MyAccount".
 */
private fun handleException(methodName: String, e: Exception) {
    HandleExceptionUtils.handleException(methodName, e, "MyAccount")
}
