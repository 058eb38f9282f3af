/*
 * A bottom sheet that lists the shopper's Auto-Ship deliveries, lets them pick one and then sends
 * the matching request for the current page. The companion's show sets productApi,
 * subscriptionModel and the page. It then either refreshes a drawer that is already added
 * (initView, then render) or shows it, and onViewCreated runs the same pair. initView fills the
 * shared deliveries list, row taps flip its isSelected flags, and render redraws the sheet from
 * those flags and currentPage. confirm turns the chosen delivery into a request flow that emits
 * Loading and then one Success or Error, and SubscriptionResubscribeCollector collects it.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentSubscriptionDeliveryDrawerBinding
import com.melvovan.mobile.product.databinding.ItemSubscriptionDeliveryBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.model.CreateSubscriptionResponse
import com.melvovan.mobile.product.pdp.model.Delivery
import com.melvovan.mobile.product.pdp.model.ProductBody
import com.melvovan.mobile.product.pdp.model.ResubscribeBundle
import com.melvovan.mobile.product.pdp.model.ResubscribeRequestBody
import com.melvovan.mobile.product.pdp.model.SubscribeRequestBody
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.model.SubscriptionPage
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The Auto-Ship drawer of the product page; subscriptionModel.currentPage holds its
 * [SubscriptionPage]. The select-delivery, recommend and resubscribe pages list the shopper's
 * deliveries: on the first two the confirm button subscribes the shopper to the product in the
 * chosen delivery (its date, address and payment), or, for a new delivery, adds the product to the
 * cart on Auto-Ship (SubscriptionAddToCartListener then moves to the add-to-cart page); on the
 * resubscribe page it resubscribes to the chosen delivery. SubscriptionResubscribeCollector then
 * moves to the subscription-created page and calls [callback]. Those two done pages show a check mark and a
 * continue-shopping link. A delivery row shows whether it is the shopper's previous delivery, its bulk
 * discount and, chosen, its BOGO reminder; a chosen delivery that holds a melatonin product shows the
 * melatonin notice, whose box is to be ticked before confirming (as the account's Auto-Ship page asks).
 */
class SubscriptionFlowDrawer : BottomSheetDialogFragment() {

    /**
     * Set only by the companion's show; when it is null, confirm does nothing on the
     * non-resubscribe pages.
     */
    private var productApi: ProductApi? = null

    /**
     * Non-null only between onCreateView and onDestroyView; initView and render return at once
     * while it is null, so calling them before the view exists has no effect.
     */
    private var binding: FragmentSubscriptionDeliveryDrawerBinding? = null

    /**
     * The Auto-Ship state the drawer shows; its currentPage is the page drawn by render.
     */
    var subscriptionModel: SubscriptionModel = SubscriptionModel()

    /**
     * Gets the resubscribe result once it succeeded.
     */
    var callback: ((JsCallbackData.EnvCallbackData) -> Unit)? = null

    /**
     * Shared by the adapter, render and confirm; the chosen delivery is the first entry whose
     * isSelected is true.
     */
    private val deliveries = mutableListOf<Delivery>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubscriptionDeliveryDrawerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: render reads deliveries and asks the adapter that initView sets
        // up to redraw.
        initView()
        render()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone turns later initView and render calls into
        // no-ops.
        binding = null
    }

    /**
     * Refills the delivery list for the current entry; page 1 starts with no delivery chosen.
     */
    fun initView() {
        try {
            val b = binding ?: return
            // Cleared before refilling, so reopening the drawer through show does not list the
            // deliveries twice.
            deliveries.clear()
            // The resubscribe list is read only while resubscribeBundleState holds a Success; in
            // any other state the list stays empty and confirm stays disabled.
            val list = if (subscriptionModel.currentPage == SubscriptionPage.AS_RESUBSCRIBE) {
                (subscriptionModel.resubscribeBundleState.value as? DataState.Success<ResubscribeBundle>)?.data?.deliveryList
            } else {
                subscriptionModel.subscriptionBundleData.value?.data?.data?.deliveryList
            }
            list?.let { deliveries.addAll(it) }
            // No entry starts selected, so the confirm button is disabled until a row is tapped.
            deliveries.forEach { it.isSelected = false }
            b.rvDeliveryList.layoutManager = LinearLayoutManager(b.root.context)
            // The adapter reads deliveries directly, so a new adapter on each call sees the
            // refilled list without a copy.
            b.rvDeliveryList.adapter = DeliveryAdapter()
            // Both links dismiss with state loss allowed, so closing still works after the host
            // has saved its state.
            b.ibClose.setOnClickListener { dismissAllowingStateLoss() }
            b.tvContinueShopping.setOnClickListener { dismissAllowingStateLoss() }
            b.tvConfirm.setOnClickListener { confirm() }
            val context = b.root.context
            b.layoutMelatoninNotice.checkboxMelatoninNotice.text =
                context.getString(R.string.ids_txt_melatonin_attention_label) + " " + context.getString(R.string.ids_as_melatonin_notice_title)
            b.layoutMelatoninNotice.tvMelatoninNotice.text = context.getString(R.string.ids_as_simple_melatonin_info)
            // Ticking or unticking the notice box re-runs render, which re-evaluates whether
            // confirm is enabled.
            b.layoutMelatoninNotice.checkboxMelatoninNotice.setOnCheckedChangeListener { _, _ -> render() }
        } catch (e: Exception) {
            // A failure is reported and swallowed, which can leave the drawer only partly set up.
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    /**
     * Shows the list and confirm button while a delivery is to be chosen, the check mark and
     * continue link on the done pages.
     */
    fun render() {
        try {
            val b = binding ?: return
            // The add-to-cart and subscription-created pages count as done; every other page shows
            // the list and the confirm button.
            val done = subscriptionModel.currentPage == SubscriptionPage.AS_ADD_TO_CART ||
                subscriptionModel.currentPage == SubscriptionPage.AS_SUBSCRIPTION_CREATE
            b.rvDeliveryList.visibility = if (done) View.GONE else View.VISIBLE
            b.tvConfirm.visibility = if (done) View.GONE else View.VISIBLE
            b.ivChecked.visibility = if (done) View.VISIBLE else View.GONE
            b.tvContinueShopping.visibility = if (done) View.VISIBLE else View.GONE
            b.tvTitle.setText(
                when (subscriptionModel.currentPage) {
                    SubscriptionPage.AS_ADD_TO_CART -> R.string.ids_added_to_cart
                    SubscriptionPage.AS_SUBSCRIPTION_CREATE -> R.string.ids_as_created_title
                    else -> R.string.ids_as_setup_title
                }
            )
            // A null isMelatoninWarningProduct counts as false. For example, a selected row with
            // true on the select page shows the notice, while on a done page the notice is never
            // shown.
            val melatonin = !done && deliveries.any { it.isSelected && it.isMelatoninWarningProduct == true }
            b.layoutMelatoninNotice.root.visibility = if (melatonin) View.VISIBLE else View.GONE
            // Example: a melatonin row is chosen and the box is unticked, so confirm is disabled;
            // ticking the box calls render and enables it. With no row chosen, confirm is always
            // disabled.
            b.tvConfirm.isEnabled = deliveries.any { it.isSelected } &&
                (!melatonin || b.layoutMelatoninNotice.checkboxMelatoninNotice.isChecked)
            // Rebinding every row lets the selected look and the BOGO reminder follow the new
            // choice.
            b.rvDeliveryList.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Product")
        }
    }

    private fun confirm() {
        // Returns silently when the fragment is detached or no delivery is chosen.
        val host = activity ?: return
        val delivery = deliveries.firstOrNull { it.isSelected } ?: return
        when (subscriptionModel.currentPage) {
            SubscriptionPage.AS_RESUBSCRIBE -> {
                // If the bundle is not a Success, subscriptionId goes into the request as null.
                val bundle = (subscriptionModel.resubscribeBundleState.value as? DataState.Success<ResubscribeBundle>)?.data
                val body = ResubscribeRequestBody(delivery.deliveryData, bundle?.subscriptionId)
                // Runs on the fragment's lifecycle scope, so the request is cancelled if the
                // fragment is destroyed.
                lifecycleScope.launch {
                    flow<DataState<CreateSubscriptionResponse>> {
                        emit(DataState.Loading)
                        val state: DataState<CreateSubscriptionResponse> = try {
                            // The service is looked up from the product Koin context on each
                            // confirm.
                            val response = ProductKoinContext.get().get<IProductDetailService>().createResubscribe(body)
                            val data = response.data
                            // Success needs both a successful response and non-null data;
                            // otherwise the collector gets an Error carrying the response code.
                            if (response.isSuccessful() && data != null) DataState.Success(data)
                            else DataState.Error(response.code, response.toException())
                        } catch (e: Exception) {
                            // A thrown exception becomes an Error with code -1, so the collector
                            // receives the failure as a state.
                            DataState.Error(-1, e)
                        }
                        emit(state)
                    }.collect(SubscriptionResubscribeCollector(this@SubscriptionFlowDrawer, host))
                }
            }
            else -> {
                // Without a productApi there is no product to send, so nothing happens.
                val api = productApi ?: return
                // A new delivery goes through the cart instead of a subscription request.
                if (delivery.isNew) {
                    val item = AddToCartSingleItem(
                        pid = api.getCurrentPid().value,
                        quantity = api.getCurrentQuantity(),
                        frequencyId = api.getSelectedASFrequencyId().value,
                    )
                    // The product id, quantity and frequency come from the page's current
                    // selection. The return below makes sure no subscription request is sent as
                    // well.
                    api.addToCart(
                        SubscriptionAddToCartListener(host, this),
                        AddToCartItemsModel(listOf(item)),
                        location = "subscription_drawer",
                    )
                    return
                }
                // The product joins the chosen delivery: a subscription on its date, address and payment.
                val body = SubscribeRequestBody(
                    shippingCountry = delivery.shippingCountry,
                    billingAddressId = delivery.paymentMethod?.billingAddressId,
                    shippingAddressId = delivery.shippingAddress?.addressId,
                    targetDeliveryDate = delivery.nextTargetDeliveryDate,
                    orderDate = delivery.nextOrderDate,
                    product = ProductBody(api.getCurrentPid().value, api.getCurrentQuantity().toString(), api.getSelectedASFrequencyId().value),
                )
                // This flow has the same shape as the resubscribe one, so the same collector
                // handles both outcomes.
                lifecycleScope.launch {
                    flow<DataState<CreateSubscriptionResponse>> {
                        emit(DataState.Loading)
                        val state: DataState<CreateSubscriptionResponse> = try {
                            // awaitFirst suspends until the Rx source emits its first value, so
                            // the coroutine waits without blocking a thread.
                            val raw = ProductKoinContext.get().get<IProductDetailService>().createNewSubscription(body).awaitFirst()
                            val data = raw.data
                            // Success needs isSubscribeEnable and non-null data; otherwise the
                            // result is an Error with code 0 and the server's error message, which
                            // may be null.
                            if (raw.isSubscribeEnable() && data != null) DataState.Success(data)
                            else DataState.Error(0, Exception(raw.error?.errorMsg))
                        } catch (e: Exception) {
                            // Thrown failures use code -1, which sets them apart from the
                            // server-refused case above.
                            DataState.Error(-1, e)
                        }
                        emit(state)
                    }.collect(SubscriptionResubscribeCollector(this@SubscriptionFlowDrawer, host))
                }
            }
        }
    }

    /**
     * The adapter has no data of its own: it reads the drawer's deliveries and calls the drawer's
     * render.
     */
    private inner class DeliveryAdapter : RecyclerView.Adapter<DeliveryAdapter.Holder>() {

        inner class Holder(val item: ItemSubscriptionDeliveryBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemSubscriptionDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The count follows the list as it is at the moment, which is why render only needs to
         * call notifyDataSetChanged.
         */
        override fun getItemCount(): Int = deliveries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val delivery = deliveries[position]
            holder.item.tvDeliveryDate.text = delivery.nextTargetDeliveryDateFullText
            holder.item.tvDeliveryAddress.text = delivery.addressFullInfo
            holder.item.tvDeliveryPayment.text = delivery.paymentFullInfo
            holder.item.tvPrevious.setText(R.string.ids_lbl_previous)
            // A null isPreviousBundle hides the label.
            holder.item.tvPrevious.visibility = if (delivery.isPreviousBundle == true) View.VISIBLE else View.GONE
            holder.item.tvDeliveryPromotion.text = delivery.bulkDiscountMsg
            // A null or blank discount message hides the promotion line.
            holder.item.tvDeliveryPromotion.visibility = if (delivery.bulkDiscountMsg.isNullOrBlank()) View.GONE else View.VISIBLE
            // The BOGO reminder shows under the chosen delivery only.
            val bogo = delivery.remindMessages?.firstOrNull { it.type == "Bogo" }?.takeIf { delivery.isSelected }
            holder.item.bogoWarningText.text = bogo?.message
            holder.item.bogoWarningLayout.visibility = if (bogo != null) View.VISIBLE else View.GONE
            // The row's selected state mirrors the delivery's flag, so its selected styling
            // follows the choice.
            holder.item.root.isSelected = delivery.isSelected
            // The click listener is set again on every bind and captures the delivery bound at
            // that moment.
            holder.item.root.setOnClickListener {
                // Marks every entry equal to the tapped one and clears the rest, so a new tap
                // replaces the earlier choice.
                deliveries.forEach { it.isSelected = it == delivery }
                render()
            }
        }
    }

    companion object {

        /**
         * Lets one drawer instance be reused: a drawer that is already showing is refreshed in
         * place instead of being added again.
         */
        private fun show(
            activity: FragmentActivity,
            drawer: SubscriptionFlowDrawer,
            vm: ProductApi?,
            page: Int,
        ) {
            try {
                drawer.productApi = vm
                // The view model's SubscriptionModel replaces the drawer's own when there is one;
                // otherwise the drawer keeps its current model.
                vm?.getSubscriptionModel()?.let { drawer.subscriptionModel = it }
                // The page is set before initView and render, because both branch on it.
                drawer.subscriptionModel.currentPage = page
                if (drawer.isAdded) {
                    // The same initView-then-render order as onViewCreated, so the list is
                    // refilled before it is drawn.
                    drawer.initView()
                    drawer.render()
                } else {
                    // A drawer that is not yet added gets shown, and onViewCreated then runs
                    // initView and render.
                    drawer.show(activity.supportFragmentManager, "SubscriptionFlowDrawer")
                }
            } catch (e: Exception) {
                // A failure is only reported, so the drawer may not appear.
                HandleExceptionUtils.handleException("show", e, "Product")
            }
        }

        /**
         * Opens the drawer on the shopper's deliveries to add the product on Auto-Ship.
         */
        fun showSelectDeliveryDrawer(activity: FragmentActivity, drawer: SubscriptionFlowDrawer, vm: ProductApi?) =
            show(activity, drawer, vm, SubscriptionPage.AS_SUBSCRIBE_SELECT_DELIVERY)

        /**
         * Builds a fresh drawer on each call.
         */
        fun showSelectDeliveryDrawer(activity: FragmentActivity, vm: ProductApi?) =
            showSelectDeliveryDrawer(activity, SubscriptionFlowDrawer(), vm)

        /**
         * Opens the drawer recommending Auto-Ship after a linked subscription was cancelled.
         */
        fun showRecommendSubscriptionDrawer(activity: FragmentActivity, drawer: SubscriptionFlowDrawer, vm: ProductApi?) =
            show(activity, drawer, vm, SubscriptionPage.AS_RECOMMEND_SUBSCRIBE)

        /**
         * Opens the drawer on the resubscribe bundle's deliveries; [callback] gets the result.
         */
        fun showResubscribeDrawer(
            activity: FragmentActivity,
            drawer: SubscriptionFlowDrawer,
            vm: ProductApi?,
            callback: (JsCallbackData.EnvCallbackData) -> Unit,
        ) {
            // The callback is set before show, so it is already in place when the request
            // finishes.
            drawer.callback = callback
            show(activity, drawer, vm, SubscriptionPage.AS_RESUBSCRIBE)
        }
    }
}
