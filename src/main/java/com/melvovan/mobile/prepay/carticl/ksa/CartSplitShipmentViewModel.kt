/*
 * Runs the cart screen. Most public actions show the shared loader in cartEffects, then send a
 * CartRequest through CartManager.getCart().dispatch along with follow-up CartEvents: the
 * hide-loading event, success toasts, tracking events and callbacks. Results come back through
 * handleEvents. There, CartStateUpdated merges the local CartUserPreference into the received
 * state, and the remaining handled events become one-shot CartUiEffects. Local display choices
 * such as edit mode, the expanded unavailable list and hidden sections live in cartUserPreference,
 * and notifyViewChanged pushes them into the UI state. onResume attaches this view model to
 * CartManager and either loads the cart or applies a deeplink payload, and onCleared detaches it
 * and stops the shipping-country listener that init starts.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.prepay.api.response.cartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartUserPreference

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.collectLatest

import org.koin.core.component.get
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest

/**
 * The base view model is typed on CartViewState, CartEvents and CartUiEffect and supplies
 * setState, setEffect, setEvent and uiState. CheckoutComponent is what lets the imported Koin
 * get() resolve dependencies here.
 */
class CartSplitShipmentViewModel: com.melvovan.mobile.prepay.mvi.BaseViewModel<com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents, com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect>(), com.melvovan.mobile.prepay.di.context.CheckoutComponent {

    /**
     * Refers to the shared CartEffects object rather than a fresh instance, so loader,
     * order-summary, BOGO and more-properties state set here is seen by anything else that uses
     * CartEffects; the log records which instance this view model got.
     */
    val cartEffects = com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects.also {
        timber.log.Timber.tag("CartMessageCenter").i("new cartEffects: $it")
    }

    /**
     * Resolved from Koin at construction; in this class it is read only in deleteItem, to decide
     * whether the recommendation drawer may appear.
     */
    private val prepayConfig: com.melvovan.mobile.prepay.PrepayConfig = get()
    private val compositeDisposable = CompositeDisposable()
    /**
     * init and the end of every onResume set this to true. Because it is internal, code in the
     * same module can clear it to skip the reload in exactly one onResume.
     */
    internal var isRefreshEnabled = false
    /**
     * Holds the display choices that survive cart reloads; notifyViewChanged and CartStateUpdated
     * merge it into each new state. It goes back to defaults when the shipping country changes.
     */
    private var cartUserPreference = com.melvovan.mobile.prepay.carticl.ksa.model.CartUserPreference()
    /**
     * Holds the collector started by observeContact so onCleared can cancel it.
     */
    private var messageJob: kotlinx.coroutines.Job? = null
    /**
     * Holds the coroutine of the latest fetchMoreProperties or refreshMoreProperties call so
     * closeMoreProperties can cancel it.
     */
    private var morePropertiesJob: kotlinx.coroutines.Job? = null

    /**
     * Runs once per instance: it arms the first refresh, installs logging middleware and starts
     * listening for shipping-country messages.
     */
    init {
        isRefreshEnabled = true
        applyMiddleware(LogMiddleware())
        observeContact()
    }

    /**
     * Starts from the shared CartStore state, so a new view model shows whatever cart the store
     * already holds instead of an empty screen.
     */
    override fun initUiState(): com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState = com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.viewState

    /**
     * A getter, so each use builds a new CartHideLoadingEvent bound to cartEffects; it is passed
     * to dispatch to end the loader that showLoading started.
     */
    private val hideLoadingEvent
        get() = com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartHideLoadingEvent(cartEffects)

    /**
     * Wraps scrollToTop() with its default zero delay, so when the event's lambda runs it emits
     * ScrollToPosition(0) straight away.
     */
    private val scrollToTopEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
        get() = com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartScrollToTop { scrollToTop() }

    /**
     * Attaching must happen before any dispatch below, so that results can be routed back to this
     * instance.
     */
    fun onResume(arguments: android.os.Bundle?) {
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.attachViewModel(this)
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.setCartDomains()

        // When the store already holds a successful load and the UI shows freeShippingState 1,
        // that state is reset. If resetFreeShippingState returns null, the store keeps its current
        // state.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.viewState.let {
            if (it.loadState is com.melvovan.mobile.prepay.api.response.DataState.Success && (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).freeShippingState == 1) {
                com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.setState {
                    it.resetFreeShippingState() ?: this
                }
            }
        }

        // Skipped only when isRefreshEnabled was cleared before this call. Otherwise the cart's
        // country is aligned and CMS values are loaded for the account country before the cart
        // request.
        if (isRefreshEnabled) {
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().alignCountry()
            com.melvovan.mobile.prepay.carticl.ksa.CmsKeyRepo.loadCmsValues(com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager.getCountryCode())
            // Example: a Bundle without the key, or with a blank payload such as three spaces,
            // falls through to loadCart. A non-blank payload is added to the cart instead, and the
            // ApplyCartDeeplink event it carries then reaches the UI.
            val deeplinkPayload = arguments?.getString("extra_deeplink_cart_payload")
            if (deeplinkPayload != null && deeplinkPayload.isNotNullOrBlank()) {
                addToCart(AddToCartRequestWithOriginalQuery(deeplinkPayload))
            } else {
                loadCart()
            }
        }
        // Re-armed after every resume, so only one resume is skipped per clearing of the flag.
        isRefreshEnabled = true

    }

    /**
     * Leaving batch edit mode here means the screen comes back out of edit mode after a pause; the
     * loader and order summary are closed too.
     */
    fun onPause() {
        cartEffects.hideLoading()
        cartEffects.hideOrderSummary()
        exitBatchMode()
    }

    /**
     * Detaching stops CartManager from holding this cleared instance. Cancelling messageJob ends
     * the shipping-country collector started in init.
     */
    override fun onCleared() {
        super.onCleared ()
        compositeDisposable.dispose()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.detachViewModel()
        messageJob?.cancel()
    }

    override fun handleEvents(event: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        when (event) {
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartStateUpdated -> {
                // When the free shipping threshold is not reached, the merged state forces the
                // progress bar on. cartUserPreference itself is not changed, so a later
                // notifyViewChanged goes back to the stored flag.
                val viewState = event.cartViewState.plus(if (event.cartViewState.isFreeShippingThresholdNotReached()) (cartUserPreference.copy(
                    isFreeShippingProgressBarEnabled = true
                )) else cartUserPreference)
                setState {
                    viewState
                }
                timber.log.Timber.tag("CartSplitShipmentViewModel")
                    .i("shipping country: ${uiState.value.shippingRegionalInfo.countryCode}")
                // The second argument is true only for LoadCartRequest and RefreshCart results;
                // mutations such as AddToCartRequest pass false.
                com.melvovan.mobile.prepay.carticl.ksa.CheckoutUtils.initPaymentEnv(viewState, event.cartRequest is com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.LoadCartRequest || event.cartRequest is com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.RefreshCart)
            }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect -> {
                setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.Toast(event.message, event.toastVariation) }
            }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartShowRecommendedProductDrawer -> setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ShowRecommendedProductDrawer(event.item) }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ClearToast -> setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ClearToast }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.AddStockNotification -> {
                setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.AddStockNotification(event.messageResId) }
            }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ShowRewardsInfo -> {
                setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ShowRewardsInfo(event.rewardsInfo) }
            }
            is com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ApplyCartDeeplink -> {
                setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ApplyCartDeeplink }
            }
            else -> timber.log.Timber.tag("CartSplitShipmentDataSource")
                .d("CartViewModel unhandled CartEvents: ${event.javaClass.simpleName}")
        }
    }

    /**
     * Logs the CartEffects instance before showing its loader, which helps match loaders to the
     * view model that opened them.
     */
    fun showLoading() {
        timber.log.Timber.tag("CartMessageCenter").i("showLoading: $cartEffects")
        cartEffects.showLoading()
    }

    /**
     * subscribe request
     * @param cartEvent used to add other actions after `subscribe` action
     */
    fun subscribe(pid: String, frequencyId: String, source: String, vararg cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        // The follow-up events go in this order: hide loading, subscribe tracking, then any events
        // the caller adds.
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.SubscribeRequest(pid, frequencyId, source), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartSubscribeTrackingEvent(), *cartEvent)
    }

    fun updateSubscriptionFrequency(pid: String, frequencyId: String, source: String) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.UpdateSubscriptionFrequencyRequest(pid, frequencyId, source), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartUpdateFrequencyTrackingEvent())
    }

    fun unsubscribe(pid: String) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.UnsubscribeRequest(pid), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartUnSubscribeTrackingEvent())
    }

    /**
     * add request
     */
    fun addToCart(addToCartRequestWithOriginalQuery: AddToCartRequestWithOriginalQuery) {
        // Unlike the other add paths, this one neither shows nor hides the loader. It always uses
        // the plural items-added toast, and ApplyCartDeeplink is turned into a UI effect in
        // handleEvents.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddToCartWithQueryRequest(addToCartRequestWithOriginalQuery), com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_msg_items_added, com.melvovan.mobile.content.mylist.view.ToastGeneral), com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ApplyCartDeeplink)
    }

    /**
     * Tracks the add at position 1 with location "cart oos more options", then scrolls to the top.
     * The list overload of addToCart appends its own toast and hide-loading event ahead of these.
     */
    fun addMoreOptionToCart(pid: String, quantity: Int, source: String) {
        this@CartSplitShipmentViewModel.showLoading()
        this@CartSplitShipmentViewModel.addToCart(listOf(AddToCartRequestBody.ProductBody(pid, quantity)), false, source, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartAddToCartTrackingEvent2(pid, locationDetail = "cart oos more options", 1), this@CartSplitShipmentViewModel.scrollToTopEvent, this@CartSplitShipmentViewModel.hideLoadingEvent)
    }

    /**
     * Single-product shortcut; the add is never marked as coming from the auto-ship combine panel.
     */
    fun addToCart(pid: String, quantity: Int, source: String, vararg cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        addToCart(listOf(AddToCartRequestBody.ProductBody(pid, quantity)), false, source, *cartEvent)
    }

    fun setShippingMethod(id: String) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.SetShippingMethodRequest(id), hideLoadingEvent)
    }

    /**
     * Picks the toast. From the auto-ship combine panel it uses the combine message. Otherwise
     * more than one ProductBody gives the plural message and exactly one gives the singular.
     * Example: one body with quantity 3 still gets the singular text, because size counts entries,
     * not units.
     */
    fun addToCart(products: List<AddToCartRequestBody.ProductBody>, isFromAutoShipCombinePanel: Boolean, source: String, vararg cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddToCartRequest(products, isFromAutoShipCombinePanel, source),
                if (isFromAutoShipCombinePanel){
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_as_cart_combine_toast_msg, com.melvovan.mobile.content.mylist.view.ToastGeneral)
                } else{
                    if (products.size > 1) {
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(
                        com.melvovan.mobile.prepay.R.string.ids_msg_items_added,
                        com.melvovan.mobile.content.mylist.view.ToastGeneral
                    )
                } else {
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_msg_item_added_to_cart_a,
                        com.melvovan.mobile.content.mylist.view.ToastGeneral
                    ) }
                } , hideLoadingEvent, *cartEvent)
    }

    fun skipNextDelivery(pid:String, skip: Boolean) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.SkipDeliveryRequest(pid, skip), hideLoadingEvent)
    }

    /**
     * reload request
     */
    fun loadCart(countryCode: String = com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager.getCountryCode(), vararg cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        // A previous failed load is replaced by CartViewState.init() and pushed to the UI before
        // reloading, so the error view is cleared at once. A null init keeps the old state.
        if (com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.viewState.loadState is com.melvovan.mobile.prepay.api.response.DataState.Error) {
            com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.setState {
                com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState.init() ?: this
            }
            notifyViewChanged()
        }

        // Caller events run first, then ViewCart, then the hide-loading event.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart(countryCode).dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.LoadCartRequest,
                *cartEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ViewCart(),
                hideLoadingEvent)
        // Saved-for-later data is requested on every load, separately from the cart dispatch.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.additionalDataSource.getSavedForLaterData()
    }

    /**
     * Toggle BatchModeStatus, only updated ui state
     */
    fun toggleBatchMode() {
        // The batch selection is emptied both when entering and when leaving edit mode, so a new
        // batch always starts empty.
        cartUserPreference.selectedBatchPidList.clear()
        // Flips edit mode on the current state object and records the new flag in the preference,
        // so the next merge in notifyViewChanged keeps it.
        val diff = if ((uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).isEdit) {
            (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).exitEditMode()
            cartUserPreference.copy(isEdit = false)
        } else {
            (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).enterEditMode()
            cartUserPreference.copy(isEdit = true)
        }
        cartUserPreference = diff
        notifyViewChanged()
    }

    fun exitBatchMode() {
        // Does nothing outside edit mode. Unlike toggleBatchMode, it leaves selectedBatchPidList
        // as it is.
        if ((uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).isEdit) {
            (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).exitEditMode()
            cartUserPreference = cartUserPreference.copy(isEdit = false)
            notifyViewChanged()
        }
    }

    fun expandUnavailableProductList() {
        cartUserPreference = cartUserPreference.copy(isUnavailableExpanded = true)
        notifyViewChanged()
    }

    fun collapseUnavailableProductList() {
        cartUserPreference = cartUserPreference.copy(isUnavailableExpanded = false)
        notifyViewChanged()
        // The scroll effect is sent from a coroutine after the collapsed state has been pushed, so
        // the list scrolls back to the unavailable thumbnail section.
        viewModelScope.launch {
            setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ScrollToSpecificItem("CartUnavailableThumbnailView") }
        }
    }

    fun toggleAll() {
        showLoading()
        (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState)?.let {
            // ToggleAllLog receives true when availableQuantity equals selectedQuantity at the
            // moment of the tap; for example 5 and 5 gives true, while 5 and 3 gives false.
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
                    .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.ToggleAllRequest, hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ToggleAllLog(it.availableQuantity == it.selectedQuantity))
        }
    }

    fun updateSelectedStatus(pid: String, checked: Boolean) {
        showLoading()
        // The single item is sent as a one-element list of pid-to-checked pairs, the same request
        // shape that can carry many items.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
                .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.ToggleRequest(listOf(Pair(pid, checked))) , hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ToggleLog(pid, checked))
    }

    fun addStockNotification(pid: String) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
                .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddStockNotificationRequest(pid), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_success_notify_me, com.melvovan.mobile.content.mylist.view.ToastGeneral))
    }

    /**
     * Every change to cartUserPreference needs this call to become visible. It rebuilds the UI
     * state from the current state plus the stored preference.
     */
    fun notifyViewChanged() {
        setState {
            (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).plus(cartUserPreference)
        }
    }

    /**
     * delete saved for later
     * @param pid all the product ids to delete
     */
    fun deleteSaveForLater(vararg pid: String) {
        showLoading()
            // The same event array, with hide loading and the moved-to-cart toast, is attached to
            // both the legacy and the V3 delete dispatches below.
            val cartEvents = listOfNotNull(hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_lbl_cart_saved_for_later_item_moved, com.melvovan.mobile.content.mylist.view.ToastGeneral)).toTypedArray()
            val deleteType= DeleteType.SaveForLater
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteProductsRequest(pid.toList(), deleteType),*cartEvents)
             com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteProductsRequestV3(
                 pid.map { ProductListDeleteRequestBodyV3.DeleteProduct(it.toIntOrNull() ?: 0) },
                 deleteType
             ),*cartEvents)
    }

    fun deleteItem(itemViewState: com.melvovan.mobile.prepay.carticl.model.LineItemViewState, index: Int, locationDetail: String) {
        showLoading()
        val deleteType= DeleteType.SingleDelete
        // The stored value is the time the user chose not to see similar items again; it is 0 when
        // never set.
        val isShowedToday = com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().getLongValue("dont_show_again_today_for_similar_items", 0)
        // Set to true when that choice was made today, or when remote config turns removal
        // recommendations off.
        val isShowed = com.melvovan.mobile.prepay.util.DateUtil.isToday(isShowedToday) || !prepayConfig.enableAndroidRemoveItemRecommendation()
        val event1 = if (!isShowed) com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartShowRecommendedProductDrawer(itemViewState) else null
        // Exactly one of the two follow-ups is sent. With isShowed true the undo toast is used;
        // otherwise event2 is the drawer event. Example: flag on and a timestamp from yesterday
        // give the drawer.
        val event2 = if (isShowed) com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(makeUndoRemovedToast(index, itemViewState), com.melvovan.mobile.content.mylist.view.ToastGeneral) else event1
        // Tracking positions are 1-based, so the item at index 0 is reported as position 1.
        val cartEvents = listOfNotNull(hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartRemoveFromCartTrackingEvent(itemViewState, locationDetail, index + 1), event2).toTypedArray()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteProductsRequest(listOf(itemViewState.pid), deleteType), *cartEvents)
        // The V3 body also carries the item's quantity; a non-numeric pid becomes 0, as in
        // deleteSaveForLater.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteProductsRequestV3(
            listOf(
                ProductListDeleteRequestBodyV3.DeleteProduct(
                    itemViewState.pid.toIntOrNull() ?: 0,
                    itemViewState.prodQty
                )
            ),
            deleteType
        ),*cartEvents)
    }

    /**
     * delete all items in cart
     */
    fun deleteAll() {
        showLoading()
        // Captured before dispatch, so the callback gets the items as they were before deletion.
        val deletedItems = (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).allLineItems
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteAllRequest, hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_success_remove_all_from_cart, com.melvovan.mobile.content.mylist.view.ToastGeneral), com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartEventCallback(deleteAllCallback(deletedItems)))
    }

    fun updateQuantity(itemViewState: com.melvovan.mobile.prepay.carticl.model.LineItemViewState, updateQuantity: Int, vararg events: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        showLoading()
        // The legacy and V3 update requests each carry their own quantity-updated toast and
        // hide-loading event, plus the caller's events.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.UpdateQuantityRequest(itemViewState.pid, updateQuantity),  com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_msg_quantity_updated, com.melvovan.mobile.content.mylist.view.ToastGeneral), hideLoadingEvent, *events)
         com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.UpdateQuantityRequestV3(
            itemViewState, updateQuantity
        ),  com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_msg_quantity_updated, com.melvovan.mobile.content.mylist.view.ToastGeneral), hideLoadingEvent, *events)
    }


    fun applyTrial(pid: String) {
        showLoading()
        // A successful trial is logged with CouponCodeFromDeeplinkLog.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.ApplyTrialRequest(pid), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CouponCodeFromDeeplinkLog)
    }

    /**
     * source has a default but locationDetail after it does not, so a caller that leaves out
     * source must pass locationDetail and cartEvent by name.
     */
    fun applyCoupon(couponCode: String, source: String = "Cart", locationDetail: String, cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.ApplyCouponRequest(couponCode, source, locationDetail), hideLoadingEvent, cartEvent)
    }

    fun addSavedForLaterProductToCart(pid: String, vararg cartEvents: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        showLoading()
            val event1= com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_msg_item_added_to_cart_a, com.melvovan.mobile.content.mylist.view.ToastGeneral)
            // The singular added-to-cart toast follows hide loading; caller events come last.
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddSavedForLaterProductToCart(pid), hideLoadingEvent,event1,*cartEvents)
    }

    fun addAllSavedForLaterProductsToCart(productList: List<com.melvovan.mobile.prepay.api.response.Product>) {
        showLoading()
            val cartEvents = listOfNotNull(hideLoadingEvent,
                com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartEventCallback(addAllSavedForLaterProductsCallback()),
                com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_cart_msg_all_items_moved_to_cart, com.melvovan.mobile.content.mylist.view.ToastGeneral),
                com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartBatchAddToCartTrackingEvent(
                productList.mapIndexed { index, product ->
                    com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product(
                        product.productId.toString(),
                        1,
                        index = (index+1).toLong(),
                        price = product.discountPrice
                    )
                }, "save for later carousel all items")
            )
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart().dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddAllSavedForLaterProductsToCartRequest, *cartEvents.toTypedArray())
    }

    fun scrollToTop(delay: Long = 0L) {
        // A zero delay sets the effect synchronously. Any other value waits in viewModelScope, so
        // the scroll is dropped if the view model is cleared first.
        if (delay.toInt() == 0) {
            setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ScrollToPosition(0) }
        } else {
            viewModelScope.launch {
                kotlinx.coroutines.delay(delay)
                setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ScrollToPosition(0) }
            }
        }
    }

    fun toggleWithBatchMode(itemViewState: com.melvovan.mobile.prepay.carticl.model.LineItemViewState) {
        // Changes only the selection list and the item's checked flag, without calling
        // notifyViewChanged.
        val selectedBatchList = cartUserPreference.selectedBatchPidList
        if (selectedBatchList.contains(itemViewState.pid)) {
            selectedBatchList.remove(itemViewState.pid)
            itemViewState.setChecked(false)
        } else {
            selectedBatchList.add(itemViewState.pid)
            itemViewState.setChecked(true)
        }
    }

    fun toggleWithAllBatchMode() {
        val selectedBatchList = cartUserPreference.selectedBatchPidList
        val availableProducts = (uiState.value as com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState).allLineItems
        // All or nothing: an empty selection selects every line item, and any non-empty selection
        // clears them all. Example: with 2 of 5 selected, the tap unchecks all 5.
        if (selectedBatchList.isEmpty()) {
            availableProducts.forEach {
                it.setChecked(true)
                selectedBatchList.add(it.pid)
            }
        } else {
            availableProducts.forEach {
                it.setChecked(false)
            }
            selectedBatchList.clear()
        }
    }

    fun scrollToItem(sectionName: String) {
        setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ScrollToSpecificItem(sectionName) }
    }

    fun hideAutoPromoCodeSection() {
        // Each hide method turns one preference flag off and pushes the merged state; the flag
        // stays off until the preference is reset by a shipping-country change.
        cartUserPreference = cartUserPreference.copy(isAutoPromoCodeEnabled = false)
        notifyViewChanged()
    }

    fun hideCombinationOrder() {
        cartUserPreference = cartUserPreference.copy(isCombinationOrderEnabled = false)
        notifyViewChanged()
    }



    fun hideFreeShippingProgressBar() {
        // A later CartStateUpdated whose cart is still under the free shipping threshold shows the
        // bar again in that merged state.
        cartUserPreference = cartUserPreference.copy(isFreeShippingProgressBarEnabled = false)
        notifyViewChanged()
    }

    fun hideInspiredByYourCart() {
        cartUserPreference = cartUserPreference.copy(isInspireByYourCartEnabled = false)
        notifyViewChanged()
    }

    fun hideTimeLimitedOffer() {
        cartUserPreference = cartUserPreference.copy(isTimeLimitedOfferEnabled = false)
        notifyViewChanged()
    }

    fun deleteCouponCode(couponCode: String) {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.RevokeCouponRequest(couponCode), hideLoadingEvent)
    }

    fun deleteRewardsCode() {
        showLoading()
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
                    .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.DeleteRewardsCode, hideLoadingEvent)
    }
    /**
     * Resets the cart effects when the system is under low memory pressure.
     */
    fun handleLowMemory() {
        cartEffects.reset()
    }

    /**
     * show BOGO discount detail
     */
    fun showBOGODiscountDetail(response: List<com.melvovan.mobile.prepay.carticl.bogo.model.BOGOTermsCondition>?) {
        // The loader is hidden even when there is no text to show. Only the first description of
        // the first term is used, and a null or empty response leaves the previous terms in place.
        cartEffects.hideLoading()
        response?.firstOrNull()?.descriptions?.firstOrNull()?.let {
            cartEffects.setBOGOTermsCondition(it)
        }
    }

    fun closeMoreProperties() {
        // Clears the sheet and cancels any fetch or refresh still running, so a late result cannot
        // reopen it.
        cartEffects.moreProperties = null
        morePropertiesJob?.cancel()
    }

    fun fetchMoreProperties(pid: String, onFailure: () -> Unit) {
        // The job is kept so closeMoreProperties can cancel it. A new call cancels the earlier job
        // before replacing the reference.
        morePropertiesJob?.cancel()
        morePropertiesJob = viewModelScope.launch {
            showLoading()

            runCatching {
                // When the 15 second timeout expires, runCatching catches the timeout exception
                // while this job is still active, so onFailure runs and the sheet is cleared.
                withTimeout(15000L) {
                    FetchMoreProductProperties(pid)(this)
                }
            }.onSuccess { options ->
                delay(300)
                if (!options.isNullOrEmpty()) {
                    cartEffects.moreProperties =
                        com.melvovan.mobile.prepay.carticl.model.SelectedProperty(
                            loadState = com.melvovan.mobile.prepay.api.response.DataState.Success(""),
                            originalPid = pid,
                            pid = pid,
                            options = options
                        )
                } else {
                    cartEffects.moreProperties = null
                    onFailure.invoke()
                }
            }.onFailure {
                // A job cancelled by a newer request is no failure; the newer job owns the loader.
                if (!isActive) return@launch
                onFailure.invoke()
                cartEffects.moreProperties = null
            }
            // The loader is hidden on every other path, after the success or failure handling.
            cartEffects.hideLoading()
        }
    }

    fun refreshMoreProperties(pid: String) {
        // Refreshes the sheet that is already open. The job reference is replaced so
        // closeMoreProperties can cancel this request.
        morePropertiesJob = viewModelScope.launch {
            cartEffects.showLoading()
            runCatching {
                withTimeout(15000L) {
                    RefreshMoreProductProperties(pid)(this)
                }
            }.onSuccess { options ->
                delay(300)
                val moreProperties = cartEffects.moreProperties
                // With no sheet open, moreProperties stays null. An empty result keeps the
                // previous options but still switches pid, for example after picking a size with
                // no fresh option list.
                cartEffects.moreProperties = moreProperties?.copy(loadState = com.melvovan.mobile.prepay.api.response.DataState.Success(""), pid = pid,  options = options.orEmpty().ifEmpty { moreProperties.options })
            }.onFailure {
                // A failure is turned into an error-toast event through setEvent; the sheet keeps
                // its current content.
                setEvent(it.cartErrorToastEvent)
            }

            cartEffects.hideLoading()
        }
    }

    fun replaceWithProperty(request: ReplacementRequest, attributeValue: com.melvovan.mobile.prepay.carticl.model.AttributeValue) {
        // The sheet is closed before the request is sent, and the loader stays visible until the
        // hide-loading event.
        cartEffects.showLoading()
        cartEffects.moreProperties = null

        // The add is tracked with the new attribute's product id, quantity 1 and position 1. The
        // callback gets the request and this view model.
        com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
            .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.ReplaceWithProperty(request),
                    hideLoadingEvent,
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartAddToCartTrackingEvent2(
                        attributeValue.productId.toString(),
                        qty = 1,
                        price = attributeValue.getTrackingPrice(),
                        locationDetail = "cart adjust item properties",
                        index = 1),
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartEventCallback(
                        replaceWithPropertyCallback(
                            request, this@CartSplitShipmentViewModel
                        )
                    ),
                    com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(
                        com.melvovan.mobile.prepay.R.string.ids_msg_cart_update_successfully,
                        com.melvovan.mobile.content.mylist.view.ToastGeneral
                    )
                )
    }

    private fun observeContact() {
        messageJob = viewModelScope.launch {
            // If eventFlow is null when init runs, nothing is collected and the job ends. Only
            // UpdateShippingCountry messages are acted on.
            com.melvovan.mobile.prepay.carticl.ksa.CartMessageCenter.eventFlow?.collectLatest {
                if (it is com.melvovan.mobile.prepay.carticl.ksa.CartMessage.UpdateShippingCountry) {
                    handleShippingDestinationChange(it)
                }
            }
        }
    }

    private fun makeUndoRemovedToast(index: Int, deleteItem: com.melvovan.mobile.prepay.carticl.model.LineItemViewState?): android.text.Spanned {
        // Uses the Application from the Koin root scope, since the view model holds no Context.
        val context: android.app.Application = org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope.get()
        val normalMsg = context.getString(com.melvovan.mobile.prepay.R.string.ids_msg_item_removed) + "   "
        val linkMsg = context.getString(com.melvovan.mobile.prepay.R.string.ids_btn_undo_a)
        // The link covers exactly the undo label after the message and its three spaces. Example:
        // if normalMsg is 15 characters long and the label is 4, the span runs from 15 to 19. A
        // blank label returns the message with no link.
        if (linkMsg.isNotNullOrBlank()) {
            return android.text.SpannableString("$normalMsg$linkMsg").toLink(normalMsg.length, normalMsg.length + linkMsg.length, com.melvovan.mobile.commons.utils.NonBusinessUtils.getColor(context, com.melvovan.mobile.prepay.R.color.white)) {
                // Tapping undo adds the item back with its original pid, quantity and frequency,
                // clears the toast, and tracks the index it was removed from. A quantity above 1
                // gets the plural toast.
                deleteItem?.let {
                    showLoading()
                    setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.ClearToast }
                    com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart()
                        .dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.AddToCartRequest(listOf(AddToCartRequestBody.ProductBody(
                            deleteItem.pid,
                            deleteItem.prodQty,
                            deleteItem.frequencyId
                        )), false, "Cart"), hideLoadingEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(if (deleteItem.prodQty > 1) com.melvovan.mobile.prepay.R.string.ids_msg_items_added else com.melvovan.mobile.prepay.R.string.ids_msg_item_added_to_cart_a,
                            com.melvovan.mobile.content.mylist.view.ToastGeneral), com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartAddToCartEvent(deleteItem, locationDetail = "cart undo removed", index))
                }
            }
        }
        return android.text.SpannableString(normalMsg)
    }

    /**
     * Adds no hide-loading event of its own; callers pass one in cartEvent.
     */
    private fun triggerRefresh(countryCode: String = com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager.getCountryCode(), refreshPALRec: Boolean, refreshAdditionalInfo: Boolean, vararg cartEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents) {
        // A country change refreshes with the first flag set and also sends ViewCart; otherwise
        // only a plain refresh is dispatched.
        if (refreshPALRec) {
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart(countryCode).dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.RefreshCart(true, refreshAdditionalInfo), *cartEvent, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.ViewCart())
        } else {
            com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.getCart(countryCode).dispatch(com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.RefreshCart(false, refreshAdditionalInfo), *cartEvent)
        }
        // Saved-for-later data is refetched only when the additional info changed.
        if (refreshAdditionalInfo) {
            com.melvovan.mobile.prepay.carticl.ksa.model.CartStore.additionalDataSource.getSavedForLaterData()
        }
    }

    internal fun handleShippingDestinationChange(event: com.melvovan.mobile.prepay.carticl.ksa.CartMessage.UpdateShippingCountry) {
        // Computed before updateShippingCountry, so it compares the incoming country with the
        // previous shipping info.
        val isShippingInfoChanged = CartChangeShippingDestinationUtils.isShippingInfoChanged(event.shippingCountry)
        // An automatic message that changes nothing runs without a loader or toast.
        if (event.isManualTrigger || isShippingInfoChanged) {
            showLoading()
        }
        CartChangeShippingDestinationUtils.updateShippingCountry(event.shippingCountry, {
            // A new country resets the cart domains and every local preference, such as edit mode,
            // expanded lists and hidden sections.
            if (it.isCountryChanged) {
                com.melvovan.mobile.prepay.carticl.ksa.model.CartManager.setCartDomains()
                cartUserPreference = CartUserPreference()
            }

            // A manual change refreshes with a success toast. An automatic change of info reloads
            // for the event's country with the toast. Otherwise the cart reloads for the account
            // country with no toast. Example: an automatic message repeating the current country
            // takes the last branch.
            if (event.isManualTrigger) {
                triggerRefresh(event.shippingCountry.countryCode, it.isCountryChanged, it.isShippingInfoChanged, CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_success_update_shipping, com.melvovan.mobile.content.mylist.view.ToastGeneral), hideLoadingEvent)
                } else if (isShippingInfoChanged) {
                loadCart(event.shippingCountry.countryCode, com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(com.melvovan.mobile.prepay.R.string.ids_success_update_shipping, com.melvovan.mobile.content.mylist.view.ToastGeneral))
            } else {
                loadCart()
            }
        }, {
            // A failed update shows a retry toast. A loader shown above is hidden on this path.
            cartEffects.hideLoading()
            setEffect { com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect.Toast(com.melvovan.mobile.prepay.R.string.ids_try_again, com.melvovan.mobile.content.mylist.view.ToastError) }
        })
    }
}
