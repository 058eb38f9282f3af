/*
 * Shows the checkout cart's shipments in a RecyclerView, driven by an OrderReviewViewModelR shared
 * with the hosting activity. onCreateView inflates the binding, and onViewCreated then creates the
 * adapter, subscribes to the view model and wires pull-to-refresh. Refreshes, quantity changes and
 * confirmed removals turn the spinner on and call the view model. Each orderLiveData emission
 * turns it off and redraws the title, list and error rows, while the view model's event streams
 * open dialogs, show toasts, close the activity or show error views. Almost every method wraps its
 * body in try/catch and reports failures to HandleExceptionUtils with its own name and the
 * "Checkout" tag.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel
import com.melvovan.mobile.prepay.carticl.ui.composables.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getRestrictedItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.LineItemError
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.LeaveCheckoutActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.toggleSubscription
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutCartBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveCheckoutDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveCheckoutCartItemDialog
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.get
import timber.log.Timber

/**
 * Open, so subclasses can supply their own adapter, view model and cart rendering, and it receives
 * the adapter's row callbacks for quantity, removal and subscription actions.
 */
open class CheckoutCartFragment : BaseNetworkErrorFragment(),
    CheckoutCartProductsAdapter.CheckoutCartProductsCallback, CheckoutComponent {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _viewBinding: FragmentCheckoutCartBinding? = null
    /**
     * Throws NullPointerException outside that window, and the caller's try/catch reports it.
     */
    private val viewBinding get() = _viewBinding!!

    protected lateinit var checkoutCartProductsAdapter: CheckoutCartProductsAdapter
    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Scoped to the activity through Koin, so other checkout screens in the same activity see the
     * same order state.
     */
    protected open val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Resolved through Koin's get when the fragment is constructed, not lazily.
     */
    private val subscribeViewModel: SubscribeViewModel = get()

    /**
     * Holds -1 until onResume stores the time the page became visible; onPause measures the stay
     * from it.
     */
    private var startEnterPage: Long = -1

    companion object {
        /**
         * Returns null instead of throwing if construction fails, after reporting the exception.
         */
        fun newInstance(): CheckoutCartFragment? =try{
            CheckoutCartFragment()
        }catch (e: java.lang.Exception){
            HandleExceptionUtils.handleException("newInstance",e,"Checkout")
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =try {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _viewBinding = FragmentCheckoutCartBinding.inflate(inflater, container, false)
        bindView(viewBinding.root)
        viewBinding.root
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onCreateView",e,"Checkout")
        // A null view means onViewCreated is never called for this failed inflation.
        null
    }

    override fun onDestroyView() = try {
        super.onDestroyView()
        // Drops the binding so no destroyed views stay reachable while the fragment instance lives
        // on.
        _viewBinding = null
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onDestroyView",e,"Checkout")
    }

    protected open fun createAdapter(context: Context) = try {
        // True only when the order's restricted item has type Prop65 or CARestricted; it is
        // computed once, so later order reloads do not change it for this adapter.
        val isRestrict =
            orderReviewViewModel.orderReviewResult?.getRestrictedItem()?.type == RestrictionType.Prop65 || orderReviewViewModel.orderReviewResult?.getRestrictedItem()?.type == RestrictionType.CARestricted
        // Starts with empty lists; setList and setErrorList fill it when order data arrives.
        CheckoutCartProductsAdapter(context, false, emptyList(), emptyList(), this, isRestrict)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("createAdapter",e,"Checkout")
        null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = try {
        super.onViewCreated(view, savedInstanceState)
        // Without a context no adapter is created, and later uses of the lateinit adapter throw
        // inside their own try/catch.
        context?.let {
            viewBinding.checkoutcartRecylerview.layoutManager = LinearLayoutManager(it)
            // If createAdapter returns null, the !! throws here and the outer catch ends setup, so
            // observers and the refresh listener are not registered.
            checkoutCartProductsAdapter = createAdapter(it)!!
            viewBinding.checkoutcartRecylerview.adapter = checkoutCartProductsAdapter
        }
        // Registered before swipeRefreshLayout is assigned; LiveData delivers only once the view
        // lifecycle is started, which is after this method returns, so the callbacks find it set.
        observeViewModel()
        swipeRefreshLayout = viewBinding.checkoutcartSwiperefresh

        swipeRefreshLayout.setOnRefreshListener {
            try {
                getCheckoutCart()
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("onViewCreated\$lambda\$1",e,"Checkout")
            }
        }
        // Starts the load-data timer for the cart page with the current wall-clock time.
        OptimizeEventManager.getInstance().trackStart(
            OptimizeEventManager.TrackPage.CheckoutCartPageLoadData,
            System.currentTimeMillis()
        )
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onViewCreated",e,"Checkout")
    }

    override fun showContentView() = try {
        viewBinding.checkoutcartRecylerview.visibility = View.VISIBLE
    }catch (e: Exception){
        HandleExceptionUtils.handleException("showContentView",e,"Checkout")
    }

    override fun hideContentView() = try {
        viewBinding.checkoutcartRecylerview.visibility = View.GONE
    }catch (e: Exception){
        HandleExceptionUtils.handleException("hideContentView",e,"Checkout")
    }

    override fun onErrorRefreshClick() = try {
        // Skips the reload once the fragment is detached, when the view model call would no longer
        // reach a live view.
        if (isAdded) {
            getCheckoutCart()
        } else Unit
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onErrorRefreshClick",e,"Checkout")
    }


    protected fun getCheckoutCart() = try {
        // The spinner is cleared by the next orderLiveData emission or by the network or API error
        // events.
        swipeRefreshLayout.isRefreshing = true
        orderReviewViewModel.getOrderReview()
    }catch (e: Exception){
        HandleExceptionUtils.handleException("getCheckoutCart",e,"Checkout")
    }


    private fun observeViewModel() = try {
        // First of two observers on orderLiveData; this one stops the spinner and redraws the
        // list, and the second one below rebuilds the error rows.
        orderReviewViewModel.orderLiveData.observe(viewLifecycleOwner) { _ ->
            try {
                swipeRefreshLayout.isRefreshing = false
                showContentView()
                // A null subscription flag is treated as not subscribed.
                updateCartProductsView(orderReviewViewModel.isSubscription ?: false)
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$0",e,"Checkout")
            }
        }

        // Each event stream is bound to the view lifecycle; the safe call skips the subscription
        // when on returns null.
        orderReviewViewModel.onLeaveCheckout.on(viewLifecycleOwner)?.plusAssign { try {
                finishActivity()
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$1",e,"Checkout")
            }
            }

        orderReviewViewModel.onNetworkError.on(viewLifecycleOwner)?.plusAssign {
            try {
                swipeRefreshLayout.isRefreshing = false
                showNoInternetError()
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$2",e,"Checkout")
            }
        }

        orderReviewViewModel.onAPIError.on(viewLifecycleOwner)?.plusAssign {
            try {
                swipeRefreshLayout.isRefreshing = false
                showServerUnavailableError()
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$3",e,"Checkout")
            }
        }

        orderReviewViewModel.onPopupLeaveCheckoutDialog.on(viewLifecycleOwner)?.plusAssign {
            try {
                // The leave-checkout variant; its dialog removes the item on the negative action.
                popDialog2(it, LeaveCheckoutDialog())
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$4",e,"Checkout")
            }
        }

        orderReviewViewModel.onPopupRemoveItemDialog.on(viewLifecycleOwner)?.plusAssign {
            try {
                popDialog(it, RemoveCheckoutCartItemDialog())
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$5",e,"Checkout")
            }
        }

        orderReviewViewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign {
            try {
                // Blank messages produce no toast.
                if (it.isNotBlank()) {
                    context?.let { ctx ->
                        val toast = ToastMessageView(ctx).apply {
                            toastVariation = ToastGeneral
                            setMessage(it)
                        }
                        // The context is cast to Activity; if the cast fails the exception is
                        // reported and no toast shows.
                        toast.show(ctx as Activity, null)
                    }
                }
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$6",e,"Checkout")
            }
        }

        orderReviewViewModel.orderLiveData.observe(viewLifecycleOwner){
            try {
                // At most one warning is collected, whatever the number of adjusted line items.
                val items = mutableListOf<CheckoutErrorItem>()
                // a single warning is added once any line item had its quantity adjusted
                run outer@{
                    orderReviewViewModel.orderReviewResult?.lineItems?.takeIf { it.isNotEmpty() }?.forEach { lineItem ->
                        lineItem?.lineItemErrors?.forEach { error ->
                            error?.let {
                                if (error.errorCode == LineItemError.QUANTITY_ADJUSTED.code) {
                                    // With no context the warning text is empty.
                                    items.add(CheckoutErrorItem(CheckoutErrorType.Warning,context?.getString(R.string.ids_txt_qty_adjust_wanring) ?: ""))
                                    // Non-local return to the run label ends both loops at the
                                    // first QUANTITY_ADJUSTED error found.
                                    return@outer
                                }
                            }
                        }
                    }
                }
                // Example: cart errors [A, B] with one adjusted item give [A, B, warning]; with no
                // cart errors the result is just the warning list, which may be empty and then
                // clears the error rows.
                val errors = it.cartErrors.data?.takeIf { it.isNotEmpty() }?.let { it + items } ?: run { items }
                checkoutCartProductsAdapter.setErrorList(errors)
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$7",e,"Checkout")
            }
        }

        subscribeViewModel.getSubmitLiveData()?.on(viewLifecycleOwner)?.plusAssign {
            try {
                // A subscription submit reloads the order without turning the spinner on.
                orderReviewViewModel.getOrderReview()
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$8",e,"Checkout")
            }
        }

        // The event carries the product id and the subscription id.
        orderReviewViewModel.onShowSubscribeFrequencyDialog.on(viewLifecycleOwner)?.plusAssign {pid,subId ->
            try {
                showNewSubscribeFrequencyDialog(pid,subId)
            }catch (e: java.lang.Exception){
                HandleExceptionUtils.handleException("observeViewModel\$lambda\$9",e,"Checkout")
            }
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("observeViewModel",e,"Checkout")
    }


    private fun setCartTitle(cartCount: Int) = try {
        // Read once so the null and type checks apply to the same instance.
        val activity = activity
        if (activity != null && isAdded) {
            if (activity is CheckoutActivity) {
                // Example: a count of 1 uses the singular string; a count of 3 replaces "{0}" in
                // the plural string with "3".
                if (cartCount == 1) {
                    activity.updateTitle(context?.getString(R.string.ids_lbl_one_item_checkout))
                } else {
                    activity.updateTitle(
                        context?.getString(R.string.ids_lbl_count_items)
                            ?.replace("{0}", cartCount.toString())
                    )
                }
            }
        }
        (activity?.findViewById<View>(R.id.action_bar_title) as? TextView)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("setCartTitle",e,"Checkout")
    }


    protected open fun updateCartProductsView(subscribed : Boolean) = try {
        // Flattens the items of all shipments in the current cart; no cart gives an empty list.
        val cartItems = orderReviewViewModel.orderLiveData.value?.cart?.shipments?.flatMap { it.items } ?: emptyList()
        var cartCount = 0
        // Sums quantities, not rows: two items with quantities 2 and 3 give a title count of 5.
        cartItems.forEach { cartCount += it.quantity }
        setCartTitle(cartCount)
        if (cartItems.isEmpty()) {
            // An empty cart pops this fragment off the back stack, but the rest of the method
            // still runs for this emission.
            parentFragmentManager.popBackStack()
        }

        val orderReviewResult = orderReviewViewModel.orderLiveData.value?.cart
        orderReviewResult?.let {
            checkoutCartProductsAdapter.setList(it.shipments, subscribed)
        }

        // scroll to the shipment passed in the arguments, once
        this.arguments?.let {
            // getInt returns 0 for a missing key, so index 0 means no scroll and shipment 0 cannot
            // be targeted this way.
            val shipmentIndex = it.getInt("shipment_index")
            if (shipmentIndex != 0) {
                (viewBinding.checkoutcartRecylerview.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    checkoutCartProductsAdapter.getHeaderPosition(shipmentIndex),
                    0
                )
                // Removed so later emissions do not jump back to the same shipment.
                it.remove("shipment_index")
            }
        }
        Unit
    }catch (e: Exception){
        HandleExceptionUtils.handleException("updateCartProductsView",e,"Checkout")
    }


    override fun onIncrementQuantity(pid: String) = try {
        // Cleared when the view model publishes the new order or an error event.
        swipeRefreshLayout.isRefreshing = true
        orderReviewViewModel.incrementQuantity(pid)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onIncrementQuantity",e,"Checkout")
    }


    override fun onDecrementQuantity(pid: String) = try {
        swipeRefreshLayout.isRefreshing = true
        orderReviewViewModel.decrementQuantity(pid)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onDecrementQuantity",e,"Checkout")
    }


    override fun onRemove(pid: String) = try {
        // No spinner here; the view model answers through the remove or leave-checkout dialog
        // events, whose confirm actions turn it on.
        orderReviewViewModel.removeItem(pid)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("onRemove",e,"Checkout")
    }


    /**
     * show a new subscribe dialog
     */
    override fun showNewSubscribeFrequencyDialog(pid: String,subscriptionId: String?) = try {
        val lineItems = this.orderReviewViewModel.orderReviewResult?.lineItems
        // Takes the tooltip of the first non-null line item whose product id, as a string, equals
        // pid; it is null when none matches.
        val subscriptionTooltip = lineItems?.filterNotNull()?.find { it.product?.productId?.toString() == pid }?.subscription?.subscriptionTooltip

        activity?.supportFragmentManager?.let { fm ->
            val bundle = Bundle().apply {
                putString("pid", pid)
                // Prefers the order's shipping country and falls back to the account's country
                // code.
                putString("countryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode ?: MelvoVanAccountManager.getCountryCode())
                putBoolean("isFromCheckout", true)
                // The key is left out entirely when there is no subscription id.
                subscriptionId?.let{ putString("subscriptionId", it) }
                putString("subscriptionTooltip", subscriptionTooltip)
            }
            // Shown on the activity's fragment manager, tagged with the dialog class's simple
            // name; nothing is shown when newInstance returns null.
            ChangeFrequencyFragment.newInstance(bundle)?.show(fm, ChangeFrequencyFragment::class.simpleName)
        }
        Unit
    }catch (e: Exception){
        HandleExceptionUtils.handleException("showNewSubscribeFrequencyDialog",e,"Checkout")
    }



    /**
     * show a edit subscribe dialog
     */
    override fun showChangeSubscribeFrequencyDialog(pid: String, oldFrequencyId: String?) = try {
        val lineItems = this.orderReviewViewModel.orderReviewResult?.lineItems
        val subscriptionTooltip = lineItems?.filterNotNull()?.find { it.product?.productId?.toString() == pid }?.subscription?.subscriptionTooltip
        activity?.supportFragmentManager?.let { fm ->
            val bundle = Bundle().apply {
                putString("pid", pid)
                putString("countryCode", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode ?: MelvoVanAccountManager.getCountryCode())
                putBoolean("isFromCheckout", true)
                // Carries the current frequency id, which may be null, under the "frequency" key
                // instead of a subscription id.
                putString("frequency", oldFrequencyId)
                putString("subscriptionTooltip", subscriptionTooltip)
            }
            ChangeFrequencyFragment.newInstance(bundle)?.show(fm, ChangeFrequencyFragment::class.simpleName)
        }
        Unit
    }catch (e: Exception){
        HandleExceptionUtils.handleException("showChangeSubscribeFrequencyDialog",e,"Checkout")
    }



    override fun unSubscribe(pid: String) = try {
        // Goes through the subscribe view model; its submit event then reloads the order.
        subscribeViewModel.unSubscribe(pid, true)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("unSubscribe",e,"Checkout")
    }


    override fun toggleSkipNextDelivery(pid: String) = try {
        // Delegates to the toggleSubscription extension on the order view model.
        orderReviewViewModel.toggleSubscription(pid)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("toggleSkipNextDelivery",e,"Checkout")
    }


    /**
     * Show a dialog asking to confirm the removal of an item from the checkout cart
     */
    private fun popDialog(pid: String, dialog: CheckoutBaseDialog) = try {
        val activity = activity
        // Button 1 cancels by stopping the spinner and closing the dialog; button 2 closes it,
        // starts the spinner and performs the removal.
        dialog.setOnDialogAction(object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                try {
                    swipeRefreshLayout.setRefreshing(false)
                    dialogFragment.dismiss()
                }catch (e: java.lang.Exception){
                    HandleExceptionUtils.handleException("onButton1",e,"Checkout")
                }
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                try {
                    dialogFragment.dismiss()
                    swipeRefreshLayout.setRefreshing(true)
                    // The resulting order emission or error event turns the spinner back off.
                    orderReviewViewModel.performRemoveItem(pid)
                }catch (e: java.lang.Exception){
                    HandleExceptionUtils.handleException("onButton2",e,"Checkout")
                }
            }

            override fun onButton3(dialogFragment: DialogFragment) {
                try {
                }catch (e: java.lang.Exception){
                    HandleExceptionUtils.handleException("onButton3",e,"Checkout")
                }
            }

        })
        // Shown through DialogUtil's force-dialog path with the activity read above.
        DialogUtil.showForceDialog(activity, dialog)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("popDialog",e,"Checkout")
    }


    /**
     * Show the leave checkout dialog; its negative action removes the item
     */
    private fun popDialog2(pid: String, dialog: CheckoutBaseDialog) = try {
        // Builds its own dialog instance; nothing is shown if newInstance returns null.
        val dialog1 = LeaveCheckoutActDialog.newInstance()

        dialog1?.run {
            // The negative action removes the item, using dismissAllowingStateLoss so closing
            // after the state is saved does not throw.
            setOnNegativeAction {
                try {
                    dialog1?.dismissAllowingStateLoss()
                    swipeRefreshLayout.isRefreshing = true
                    orderReviewViewModel.performRemoveItem(pid)
                }catch (e: java.lang.Exception){
                    HandleExceptionUtils.handleException("popDialog2\$lambda\$0\$0",e,"Checkout")
                }
            }

            // The positive action only closes the dialog and stops the spinner, keeping the item.
            setOnPositiveAction {
                try {
                    swipeRefreshLayout.isRefreshing = false
                    dialog1?.dismissAllowingStateLoss()
                }catch (e: java.lang.Exception){
                    HandleExceptionUtils.handleException("popDialog2\$lambda\$0\$1",e,"Checkout")
                }
            }
            // Attached to the child fragment manager, so it is tied to this fragment's lifecycle.
            show(childFragmentManager, "LeaveCheckoutActDialog")
        }
    }catch (e: Exception){
        HandleExceptionUtils.handleException("popDialog2",e,"Checkout")
    }


    override fun onResume() {
        try {
            super.onResume()
            // Restarted on every resume, so each visible period is timed separately.
            startEnterPage = System.currentTimeMillis()
        }catch (e: java.lang.Exception){
            HandleExceptionUtils.handleException("onResume",e,"Checkout")
        }

    }

    override fun onPause() {
        try {
            super.onPause()
            // Analytics failures are only logged through Timber and never reach the outer handler.
            runCatching {
                // Milliseconds turned into seconds as a Double: a 4500 ms stay logs 4.5.
                val pageStayingTime = (System.currentTimeMillis() - startEnterPage) / 1000.0
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            putString("page_name","checkout cart")
                            putDouble("page_duration",pageStayingTime)
                        }).build()
                )
            }.onFailure {
                Timber.d("Failure For Track Page Duration")
            }
        }catch (e: java.lang.Exception){
            HandleExceptionUtils.handleException("onPause",e,"Checkout")
        }
    }
    
}
