/*
 * Backs the cart screen. It turns user actions into cart requests and exposes one merged state for
 * the UI. Most actions call CartDispatcherProvider.main?.dispatch with a CartRequest plus
 * follow-up CartEvents such as toasts and tracking, and some attach
 * doOnSuccess/doOnError/doOnCompletion callbacks. Screen-local flags live in CartUserPreference
 * and change through setState. cartUIState merges them with the shared CartComponents.store flow.
 * One-off UI actions go out as CartUiEffect through setEffect. The init block starts two
 * collectors, one for shipping-country messages and one for the free-shipping banner. Most entry
 * points run inside runCatching followed by handleException, which reports Exceptions and rethrows
 * other throwables.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application
import android.os.Bundle
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartAddToCartEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartAddToCartTrackingEvent2
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartBatchAddToCartTrackingEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartCouponLogEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartRemoveCartLog
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartRemoveFromCartTrackingEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartShowRecommendedProductDrawer
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartSubscribeTrackingEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartToastEffect
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartUnSubscribeTrackingEvent
import com.melvovan.mobile.prepay.carticl.domain.CartEvents.CartUpdateFrequencyTrackingEvent
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.AppliedBOGODetail
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.BOGOAppliedGroup
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartUserPreference
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.ToastDisplayState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.util.DateUtil
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The generic arguments tie the base class to this file. setState updates CartUserPreference,
 * initUiState supplies its first value, handleEvents receives CartEvents, and setEffect emits
 * CartUiEffect values.
 */
class CartSplitShipmentViewModel : BaseViewModel<CartUserPreference, CartEvents, CartUiEffect>(), CheckoutComponent {

    /**
     * Shared effects holder taken from CartComponents rather than built per instance. onCleared
     * and handleLowMemory reset it, and the property-fetch methods write more-properties and
     * buying-options results into it.
     */
    val cartEffects: CartEffects = CartComponents.effects
    /**
     * Read only in deleteItem, where enableAndroidRemoveItemRecommendation decides whether
     * removing an item may open the recommendation drawer.
     */
    private val prepayConfig: PrepayConfig = getKoin().get()
    /**
     * Saved-for-later data is fetched on every loadCart, on triggerRefresh only when additional
     * info is refreshed, and refreshed after all saved items are moved to the cart.
     */
    internal val savedForLaterDataSource: SavedForLaterDataSource = SavedForLaterDataSource()
    private val compositeDisposable = CompositeDisposable()
    /**
     * onResume reloads only while this is true and then sets it back to true. Setting it to false
     * therefore skips the reload of the next onResume only.
     */
    internal var isRefreshEnabled = true
    /**
     * Holds the latest refresh or buying-options job so that a newer request can cancel the one
     * still running.
     */
    private var propertiesJob: Job? = null
    private val propertyRepository = PropertyRepository()

    /**
     * cartUIState combines the store's cart view state with the local preference flags through the
     * plus operator. WhileSubscribed(5000) keeps the upstream running for five seconds after the
     * last collector leaves. The initial value comes from the store's current snapshot, so .value
     * can be read before anything collects. Without an active collector, .value holds the last
     * combined value or that initial one.
     */
    val cartUIState: StateFlow<CartViewState> =
        combine(
            CartComponents.store.cartUIStateFlow,
            uiState
        ) { cartViewState, userPreference -> cartViewState + userPreference }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = CartComponents.store.uiState + CartUserPreference()
            )

    /**
     * Both collectors run in viewModelScope and stop only when the ViewModel is cleared.
     */
    init {
        observeContact()
        observeFreeShippingThreshold()
    }

    fun onResume(arguments: Bundle?) {
        runCatching {
            // Runs on every resume, even when the refresh below is skipped.
            CartComponents.domainManager.alignWithCluster()
            if (isRefreshEnabled) {
                // CMS values load for the account's country code here.
                // handleShippingDestinationChange loads them for the newly chosen shipping country
                // instead.
                CmsKeyRepo.loadCmsValues(MelvoVanAccountManager.getCountryCode())
                // The call uses plain let, not ?.let, so this block also runs when the bundle or
                // the payload is null. The null check on the next line covers that case.
                arguments?.getString("extra_deeplink_cart_payload").let { addCartList ->
                    Timber.tag("MELVOVAN_CartArchitecture").i("onResume addCartList: %s", addCartList)
                    // A deep-link payload takes precedence over a normal load. The add request
                    // itself triggers loadCart when it completes, so no second load is started
                    // here.
                    if (addCartList != null && addCartList.isNotNullOrBlank()) {
                        addToCartRequestWithOriginalQuery(
                            AddToCartRequestWithOriginalQuery(addCartList)
                        )
                        // remove it so it isn't added again.
                        arguments?.remove("extra_deeplink_cart_payload")
                    } else {
                        // The value consumed here becomes showLoadingEffect for loadCart, deciding
                        // whether the page loading indicator shows.
                        val isLoadParams = CartComponents.domainManager.shippingService.consumeLoadingPendingForNextLoad()
                        loadCart(isLoadParams)
                    }
                }
            }
            // Runs on every resume, independent of isRefreshEnabled.
            CheckoutUtils.initPaymentEnv()
            isRefreshEnabled = true
        }.handleException("onResume")
    }

    fun onPause() {
        // Clears the shared loading indicator and order summary whenever the screen pauses.
        runCatching {
            cartEffects.hideLoading()
            cartEffects.hideOrderSummary()
        }.handleException("onPause")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        // CartComponents.effects lives in CartComponents rather than in this instance. It is reset
        // here so its contents are cleared when this ViewModel goes away.
        CartComponents.effects.reset()
    }

    /**
     * Returns null only if building the default CartUserPreference throws, because handleException
     * reports the failure and getOrNull then yields null.
     */
    override fun initUiState(): CartUserPreference? = runCatching {
        CartUserPreference()
    }.handleException("initUiState").getOrNull()

    /**
     * Most events map one-to-one to a CartUiEffect. Each mapping has its own runCatching, so a
     * failure while building an effect is reported under that lambda's name and no effect is
     * emitted.
     */
    override fun handleEvents(event: CartEvents) {
        runCatching {
            when (event) {
                is CartEvents.CartToastEffect -> {
                    runCatching {
                        CartUiEffect.Toast(event.message, event.toastVariation, event.uriHandler)
                    }.handleException("handleEvents\$lambda\$0").getOrNull()?.let { setEffect(it) }
                }

                is CartEvents.CartShowRecommendedProductDrawer -> {
                    runCatching {
                        CartUiEffect.ShowRecommendedProductDrawer(event.item)
                    }.handleException("handleEvents\$lambda\$1").getOrNull()?.let { setEffect(it) }
                }

                is CartEvents.ClearToast -> {
                    runCatching {
                        CartUiEffect.ClearToast
                    }.handleException("handleEvents\$lambda\$2").getOrNull()?.let { setEffect(it) }
                }

                is CartEvents.AddStockNotification -> {
                    runCatching {
                        CartUiEffect.AddStockNotification(event.messageResId)
                    }.handleException("handleEvents\$lambda\$3").getOrNull()?.let { setEffect(it) }
                }

                is CartEvents.ShowRewardsInfo -> {
                    runCatching {
                        CartUiEffect.ShowRewardsInfo
                    }.handleException("handleEvents\$lambda\$4").getOrNull()?.let { setEffect(it) }
                }

                is CartEvents.CartAutoApplyPromoCode -> {
                    // The auto-applied promo code toast goes through the global ToastController
                    // rather than through setEffect.
                    ToastController.showToast(
                        ToastDisplayState(
                            message = R.string.ids_txt_code_applied_to_your_order
                        )
                    )
                }

                else -> {
                    // Events with no branch here are only logged at debug level.
                    Timber.tag("CartSplitShipmentDataSource").d("CartViewModel unhandled CartEvents: ${event::class.java.simpleName}")
                }
            }
        }.handleException("handleEvents")
    }

    fun subscribe(
        pid: String,
        frequencyId: String,
        source: String,
        vararg cartEvent: CartEvents
    ) {
        runCatching {
            // The subscribe tracking event goes before the caller's events. When no main
            // dispatcher exists, the ?. call makes the method do nothing.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.SubscribeRequest(pid, frequencyId, source),
                CartSubscribeTrackingEvent(),
                *cartEvent
            )
        }.handleException("subscribe")
    }

    fun updateSubscriptionFrequency(pid: String, frequencyId: String, source: String) {
        runCatching {
            // Dispatches the frequency change with its tracking event only. No toast or callback
            // is attached.
            CartDispatcherProvider.main?.dispatch(
                CartRequest.UpdateSubscriptionFrequencyRequest(
                    pid,
                    frequencyId,
                    source
                ),
                CartUpdateFrequencyTrackingEvent(),
            )
        }.handleException("updateSubscriptionFrequency")
    }


    fun unsubscribe(pid: String) {
        runCatching {
            // Sends only the pid, with the unsubscribe tracking event.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.UnsubscribeRequest(pid),
                CartUnSubscribeTrackingEvent()
            )
        }.handleException("unsubscribe")
    }

    /**
     * Triggering event when "adding more option" button is clicked in OOS product promotion section
     */
    fun addMoreOptionToCart(
        pid: String,
        quantity: Int,
        source: String
    ) {
        runCatching {
            // onCompletion receives true or false, but this lambda ignores the flag, so the list
            // scrolls to top after both a successful and a failed add.
            addToCart(
                products = listOf(
                    AddToCartRequestBody.ProductBody(
                        pid = pid,
                        qty = quantity
                    )
                ),
                isFromAutoShipCombinePanel = false,
                source = source,
                onCompletion = { runCatching { scrollToTop() }.handleException("addMoreOptionToCart\$lambda\$0") },
                cartEvent = *arrayOf(
                    CartAddToCartTrackingEvent2(
                        pid = pid,
                        locationDetail = "cart oos more options",
                        index = 1,
                        qty = 1,
                    ))
            )
        }.handleException("addMoreOptionToCart")
    }


    /*
      add waterfall products to the cart
     */
    fun addWaterfallProductToCart(
        pid: String,
        isBuyAgain: Boolean,
        isFromAutoShipCombinePanel: Boolean,
        source: String,
        onSuccess: (() -> Unit)? = null,
        vararg cartEvent: CartEvents,
    ) {
        runCatching {
            // The per-product loading flag is set before dispatch and cleared on both success and
            // error. The caller's onSuccess runs only on success, after the flag is cleared.
            GlobalLoadingState.setProductLoading(pid, true)
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.AddWaterfallProductRequest(
                    pid,
                    isFromAutoShipCombinePanel,
                    source,
                    isBuyAgain = isBuyAgain
                ),
                *cartEvent,
            )?.doOnSuccess { _, _ ->
                runCatching {
                    GlobalLoadingState.setProductLoading(pid, false)
                    onSuccess?.invoke()
                }.handleException("addWaterfallProductToCart\$lambda\$0")
            }?.doOnError {
                runCatching {
                    GlobalLoadingState.setProductLoading(pid, false)
                }.handleException("addWaterfallProductToCart\$lambda\$1")
            }
        }.handleException("addWaterfallProductToCart")
    }



    /*
    dispatch the SetShippingMethodRequest
     */
    fun setShippingMethod(id: String) {
        runCatching {
            // Dispatches the shipping method id with no toast, tracking or callback.
            CartDispatcherProvider.main?.dispatch(
                CartRequest.SetShippingMethodRequest(id))
        }.handleException("setShippingMethod")
    }

    fun addToCart(
        products: List<AddToCartRequestBody.ProductBody>,
        isFromAutoShipCombinePanel: Boolean,
        source: String,
        showLoadingEffect: Boolean = true,
        onCompletion: ((Boolean) -> Unit)? = null,
        vararg cartEvent: CartEvents,
    ) {
        // The toast is chosen in this order: the autoship combine panel first, then more than one
        // product, then a single item. For example, two products outside the panel show the
        // items-added text, while one product from the panel shows the combine message. The toast
        // goes before the caller's events, and onCompletion gets true on success and false on
        // error.
        runCatching {
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.AddToCartRequest(
                    pidQtyList = products,
                    isFromAutoShipCombinePanel = isFromAutoShipCombinePanel,
                    module = source,
                    loadingEffectEnable = showLoadingEffect
                ),
                if (isFromAutoShipCombinePanel) CartToastEffect(
                    R.string.ids_as_cart_combine_toast_msg,
                    ToastSuccess
                )
                else if (products.size > 1) CartToastEffect(
                    R.string.ids_msg_items_added,
                    ToastSuccess
                )
                else CartToastEffect(
                    R.string.ids_msg_item_added_to_cart_a,
                    ToastSuccess
                ),
                *cartEvent
            )?.doOnSuccess { _, _ ->
                runCatching { onCompletion?.invoke(true) }.handleException("addToCart\$lambda\$0")
            }?.doOnError {
                runCatching { onCompletion?.invoke(false) }.handleException("addToCart\$lambda\$1")
            }
        }.handleException("addToCart")
    }

    fun skipNextDelivery(pid: String, skip: Boolean) {
        runCatching {
            // skip is passed straight through, so this one call both sets and clears skipping the
            // next delivery for the pid.
            CartDispatcherProvider.main?.dispatch(CartRequest.SkipDeliveryRequest(pid, skip))
        }.handleException("skipNextDelivery")
    }

    /**
     * load cart items
     * showLoadingEffect: true: show page loading indicator
     */
    fun loadCart(showLoadingEffect: Boolean = false, vararg cartEvent: CartEvents) {
        runCatching {
            // An error state is moved back to Loading before the new request is dispatched.
            resetLoadingStateIfNeeded()
            // ViewCart is always appended after the caller's events.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.LoadCartRequest(showLoadingEffect),
                *cartEvent,
                CartEvents.ViewCart()
            )
            // Called right after dispatch returns rather than in a success callback, so
            // saved-for-later data is requested whatever the outcome of the cart load.
            savedForLaterDataSource.getSavedForLaterData()
        }.handleException("loadCart")
    }

    /**
     * Manually expand unavailable product list
     */
    fun expandUnavailableProductList() {
        runCatching {
            // Only flips the local preference flag. The cart request path is not involved.
            setState {
                copy(isUnavailableExpanded = true)
            }
        }.handleException("expandUnavailableProductList")
    }

    /**
     * Manually collapse unavailable product list and scroll to top of unavailable products
     */
    fun collapseUnavailableProductList(index: Int) {
        // Unlike most methods here, this one has no runCatching wrapper.
        setState {
            copy(isUnavailableExpanded = false)
        }
        viewModelScope.launch {
            // Emits a scroll to the index the caller passes in, so the list is positioned after
            // the unavailable section collapses.
            setEffect { CartUiEffect.ScrollToSpecificPosition(index) }
        }
    }

    fun toggleAll() {
        // The state is read before the toggle runs, so the tracked selected flag describes the
        // selection before the change. For example, with 3 available and 3 selected, the user is
        // deselecting all and selected is true.
        val currentViewState = cartUIState.value

        // This call is not wrapped in runCatching. The tracked selected flag uses the state read
        // before the toggle, while shippingCountry comes from the view state returned after it
        // succeeds.
        CartDispatcherProvider.main
            ?.dispatch(request = CartRequest.ToggleAllRequest())
            ?.doOnSuccess { viewState, _ ->
                CartTrackingUtils.toggleAll(
                    selected = currentViewState.availableQuantity == currentViewState.selectedQuantity,
                    shippingCountry = viewState.shippingRegionalInfo.countryCode
                )
            }
    }

    fun updateSelectedStatus(
        pid: String,
        checked: Boolean
    ) {
        runCatching {
            // Sends a single pid-to-checked pair. The toggle is logged only after the request
            // succeeds.
            CartDispatcherProvider.main
                ?.dispatch(
                    request = CartRequest.ToggleRequest(listOf(pid to checked)),
                )
                ?.doOnSuccess { _, _ -> runCatching { CartTrackingUtils.logToggle(pid, checked) }.handleException("updateSelectedStatus\$lambda\$0") }
        }.handleException("updateSelectedStatus")
    }

    fun addStockNotification(pid: String) {
        runCatching {
            // On dispatch, a general-style notify-me toast is sent with the request.
            CartDispatcherProvider.main?.dispatch(
                CartRequest.AddStockNotificationRequest(pid),
                CartToastEffect(R.string.ids_success_notify_me, ToastGeneral)
            )
        }.handleException("addStockNotification")
    }

    fun deleteSaveForLater(vararg pid: String) {
        // Takes any number of pids. For split shipment each pid is converted to an Int, and a
        // non-numeric pid such as "abc" becomes 0. Only the id is sent there, without a quantity.
        // Otherwise the pids go as strings.
        runCatching {
            val type = DeleteType.SaveForLater
            val requestEvents = listOfNotNull(
                CartToastEffect(R.string.ids_lbl_cart_saved_for_later_item_moved, ToastGeneral)
            )
            if (CartComponents.domainManager.isSplitShipment()) {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.DeleteProductsRequestV3(
                        prodList = pid.map {
                            ProductListDeleteRequestBodyV3.DeleteProduct(it.toIntOrNull() ?: 0)
                        },
                        type
                    ),
                    *requestEvents.toTypedArray()
                )
            } else {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.DeleteProductsRequest(
                        pidList = pid.toList(),
                        deleteType = type,
                    ), *requestEvents.toTypedArray()
                )
            }
        }.handleException("deleteSaveForLater")
    }

    fun deleteItem(item: LineItemViewState, index: Int, locationDetail: String) {
        runCatching {
            val type = DeleteType.SingleDelete
            val eventStorage = PreferenceManager.getInstance()
            // The timestamp from preferences defaults to 0 when no value has been stored.
            val showTime: Long = eventStorage.getLongValue("dont_show_again_today_for_similar_items", 0)
            // If the stored time is today, or the recommendation feature is off, removal shows an
            // undo toast. Otherwise it opens the recommended-product drawer. For example, with the
            // feature on and a stored time from an earlier day, the drawer opens and no undo toast
            // appears.
            val isShowToastToRemoveItem =
                DateUtil.isToday(showTime) || !prepayConfig.enableAndroidRemoveItemRecommendation()

            val toastEvent = if (!isShowToastToRemoveItem) {
                CartShowRecommendedProductDrawer(item)
            } else null

            val undoEvent = if (isShowToastToRemoveItem) {
                // Tapping the undo link clears the toast, then adds the same pid, quantity and
                // frequencyId back to the cart with module "Cart". It picks the plural toast when
                // prodQty is above 1. Its tracking index is the raw index, whereas the removal
                // uses index + 1.
                val uriHanlder = object : UriHandler {
                    override fun openUri(uri: String) {
                        runCatching {
                            runCatching {
                                CartUiEffect.ClearToast
                            }.handleException("openUri\$lambda\$0").getOrNull()?.let { setEffect(it) }
                            CartDispatcherProvider.main?.dispatch(
                                CartRequest.AddToCartRequest(
                                    pidQtyList = listOf(
                                        AddToCartRequestBody.ProductBody(
                                            pid = item.pid,
                                            qty = item.prodQty,
                                            frequencyId = item.frequencyId,
                                        )
                                    ),
                                    isFromAutoShipCombinePanel = false,
                                    module = "Cart"
                                ),
                                CartToastEffect(
                                    if (item.prodQty > 1) R.string.ids_msg_items_added else R.string.ids_msg_item_added_to_cart_a,
                                    ToastSuccess
                                ),
                                CartAddToCartEvent(
                                    lineItem = item,
                                    locationDetail = "cart undo removed",
                                    index = index
                                )
                            )
                        }.handleException("openUri")
                    }
                }

                // If the undo text cannot be built, makeUndoRemovedToast returns null, and the
                // removal then shows no undo toast at all.
                makeUndoRemovedToast()?.let { CartToastEffect(it, ToastGeneral, uriHandler = uriHanlder) }
            } else null

            // listOfNotNull drops whichever of the drawer and undo events is null, so the removal
            // tracking event is always sent along with at most one of them. The tracking index is
            // 1-based.
            val requestEvents = listOfNotNull(
                CartRemoveFromCartTrackingEvent(
                    lineItem = item,
                    locationDetail = locationDetail,
                    index = index + 1
                ),
                toastEvent,
                undoEvent
            )
            // The split-shipment delete sends the numeric pid, with 0 when parsing fails, together
            // with the line item's quantity. The other path sends only the pid string.
            if (CartComponents.domainManager.isSplitShipment()) {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.DeleteProductsRequestV3(
                        prodList = listOf(
                            ProductListDeleteRequestBodyV3.DeleteProduct(
                                item.pid.toIntOrNull() ?: 0, item.prodQty
                            )
                        ),
                        deleteType = type
                    ),
                    *requestEvents.toTypedArray()
                )
            } else {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.DeleteProductsRequest(listOf(item.pid), type),
                    *requestEvents.toTypedArray()
                )
            }
        }.handleException("deleteItem")
    }

    /**
     * Resolves both strings through the Application held in Koin's global context and underlines
     * the undo text with a u tag. Returns null if any step throws.
     */
    private fun makeUndoRemovedToast() = runCatching {
        val app = GlobalContext.get().get<Application>()
        val removedString = app.getString(R.string.ids_msg_item_removed)
        val undoString = app.getString(R.string.ids_btn_undo_a).appendHyperLink("")
        "$removedString <u>$undoString</u>"
    }.handleException("makeUndoRemovedToast").getOrNull()

    fun deleteAll() {
        // The snapshot is taken before dispatch, so the removal log describes the items as they
        // were before deletion. This method has no runCatching wrapper.
        val currentViewState = cartUIState.value
        CartDispatcherProvider.main?.dispatch(
            request = CartRequest.DeleteAllRequest(),
            CartToastEffect(R.string.ids_success_remove_all_from_cart, ToastGeneral),
            CartRemoveCartLog(
                locationDetail = "cart all",
                currentViewState.allLineItems.mapIndexedNotNull { index, item ->
                    item.getItemParam(
                        index = index + 1,
                        locationDetail = "cart all"
                    )
                }.toTypedArray()
            )
        )
    }

    fun updateQuantity(itemViewState: LineItemViewState, updateQuantity: Int, vararg events: CartEvents) {
        runCatching {
            // Split shipment sends the whole line item view state with the new quantity, and the
            // other path sends only the pid. Both show the same quantity-updated toast before the
            // caller's events.
            if (CartComponents.domainManager.isSplitShipment()) {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.UpdateQuantityRequestV3(
                        lineItemViewState = itemViewState,
                        quantity = updateQuantity
                    ),
                    CartToastEffect(R.string.ids_msg_quantity_updated, ToastGeneral),
                    *events
                )
            } else {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.UpdateQuantityRequest(
                        pid = itemViewState.pid,
                        quantity = updateQuantity
                    ),
                    CartToastEffect(R.string.ids_msg_quantity_updated, ToastGeneral),
                    *events
                )
            }
        }.handleException("updateQuantity")
    }

    fun applyTrial(pid: String) {
        runCatching {
            // Logs a deeplink coupon only when the trial request succeeds.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.ApplyTrialRequest(pid)
            )?.doOnSuccess { _, _ -> runCatching { CartTrackingUtils.logCouponFromDeeplink() }.handleException("applyTrial\$lambda\$0") }
        }.handleException("applyTrial")
    }

    /**
     * Applies the coupon code; onSuccess or onFail is invoked with the outcome of the request.
     */
    fun applyCoupon(
        couponCode: String,
        source: String = "Cart",
        locationDetail: String,
        onSuccess: ((Any?) -> Unit)? = null,
        onFail: ((Throwable) -> Unit)? = null,
    ) {
        runCatching {
            // The second value from doOnSuccess is passed to onSuccess, and the error to onFail.
            // Each callback runs inside its own runCatching, so one that throws is reported
            // instead of propagating.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.ApplyCouponRequest(couponCode, source, locationDetail),
                CartCouponLogEvent()
            )?.doOnSuccess { _, result -> runCatching { onSuccess?.invoke(result) }.handleException("applyCoupon\$lambda\$0") }
                ?.doOnError { throwable -> runCatching { onFail?.invoke(throwable) }.handleException("applyCoupon\$lambda\$1") }
        }.handleException("applyCoupon")
    }

    fun addSavedForLaterProductToCart(pid: String, vararg cartEvents: CartEvents) {
        runCatching {
            // Same loading-flag pattern as addWaterfallProductToCart. The flag goes on before
            // dispatch and off on either outcome.
            GlobalLoadingState.setProductLoading(pid, true)
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.AddSavedForLaterProductToCart(pid),
                CartToastEffect(R.string.ids_msg_item_added_to_cart_a, ToastSuccess),
                *cartEvents
            )
                ?.doOnSuccess { _, _ ->
                    runCatching {
                        GlobalLoadingState.setProductLoading(pid, false)
                    }.handleException("addSavedForLaterProductToCart\$lambda\$0")
                }
                ?.doOnError {
                    runCatching {
                        GlobalLoadingState.setProductLoading(pid, false)
                    }.handleException("addSavedForLaterProductToCart\$lambda\$1")
                }
        }.handleException("addSavedForLaterProductToCart")
    }

    fun addAllSavedForLaterProductsToCart(productList: List<Product>) {
        runCatching {
            // The tracking list is built from the productList passed in, not from the request.
            // Each entry has quantity 1, a 1-based Long index and the product id as a string.
            // Saved-for-later data is refreshed only on success.
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.AddAllSavedForLaterProductsToCartRequest(),
                CartToastEffect(R.string.ids_cart_msg_all_items_moved_to_cart, ToastSuccess),
                CartBatchAddToCartTrackingEvent(
                    productList.mapIndexed { index, product ->
                        com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product(
                            pid = "${product.productId}",
                            qty = 1,
                            index = index + 1L,
                            price = product.discountPrice
                        )
                    },
                    "save for later carousel all items"
                )
            )?.doOnSuccess { _, _ -> runCatching { savedForLaterDataSource.refreshSavedForLater() }.handleException("addAllSavedForLaterProductsToCart\$lambda\$1") }
        }.handleException("addAllSavedForLaterProductsToCart")
    }

    fun scrollToTop(delay: Long = 0L) {
        // A zero delay emits the effect at once. Otherwise the effect is emitted from a coroutine
        // after the delay, and that coroutine is cancelled if the ViewModel is cleared first.
        if (delay.toInt() == 0) setEffect { CartUiEffect.ScrollToTop }
        else viewModelScope.launch {
            kotlinx.coroutines.delay(delay)
            setEffect { CartUiEffect.ScrollToTop }
        }
    }

    fun hideAutoPromoCodeSection() {
        runCatching {
            // These hide methods only clear local preference flags. A country change in
            // handleShippingDestinationChange replaces the whole CartUserPreference with defaults.
            setState { copy(isAutoPromoCodeEnabled = false) }
        }.handleException("hideAutoPromoCodeSection")
    }

    fun hideCombinationOrder() {
        runCatching {
            setState { copy(isCombinationOrderEnabled = false) }
        }.handleException("hideCombinationOrder")
    }

    fun hideFreeShippingProgressBar() {
        runCatching {
            setState { copy(isFreeShippingProgressBarEnabled = false) }
        }.handleException("hideFreeShippingProgressBar")
    }

    internal fun showFreeShippingProgressBar() {
        runCatching {
            // Called by the free-shipping collector when the store's banner flag turns true.
            setState { copy(isFreeShippingProgressBarEnabled = true) }
        }.handleException("showFreeShippingProgressBar")
    }

    private fun observeFreeShippingThreshold() {
        // distinctUntilChanged means the flag is written only when showFreeShippingBanner changes.
        // After a manual hide while the banner flag is true, the bar returns only once the store
        // reports false and then true again.
        viewModelScope.launch {
            CartComponents.store.cartUIStateFlow
                .map { it.showFreeShippingBanner }
                .distinctUntilChanged()
                .collect { shouldShow ->
                    if (shouldShow) {
                        showFreeShippingProgressBar()
                    } else {
                        hideFreeShippingProgressBar()
                    }
                }
        }
    }

    fun hideInspiredByYourCart() {
        runCatching {
            // Hides the inspired-by-your-cart section through its local flag. A country change
            // resets it along with the other preferences.
            setState { copy(isInspireByYourCartEnabled = false) }
        }.handleException("hideInspiredByYourCart")
    }

    fun hideTimeLimitedOffer() {
        runCatching {
            // Hides the time-limited offer section through its local flag. A country change resets
            // it along with the other preferences.
            setState { copy(isTimeLimitedOfferEnabled = false) }
        }.handleException("hideTimeLimitedOffer")
    }

    /**
     * Revokes the given coupon code.
     */
    fun deleteCouponCode(couponCode: String) {
        runCatching {
            // Sends only the coupon code, with no toast or tracking event.
            CartDispatcherProvider.main?.dispatch(CartRequest.RevokeCouponRequest(couponCode))
        }.handleException("deleteCouponCode")
    }

    fun deleteRewardsCode() {
        runCatching {
            // Dispatches the rewards-code removal with no extra events or callbacks.
            CartDispatcherProvider.main?.dispatch(CartRequest.DeleteRewardsCode())
        }.handleException("deleteRewardsCode")
    }

    fun handleLowMemory() {
        runCatching {
            // Clears the shared effects holder, the same reset onCleared performs.
            cartEffects.reset()
        }.handleException("handleLowMemory")
    }

    fun showAppliedBOGODetail(response: String, appliedBogoGroups: List<BOGOAppliedGroup>) {
        runCatching {
            // Only updates the shared effects holder. No cart request is dispatched.
            cartEffects.dispatch(
                CartEffectsIntent.SetAppliedBogoDetail(
                    AppliedBOGODetail(
                        response = response,
                        appliedBogoGroups = appliedBogoGroups
                    )
                )
            )
        }.handleException("showAppliedBOGODetail")
    }

    fun fetchMoreProperties(pid: String, onFailure: (Throwable) -> Unit) {
        // The job is not stored in propertiesJob, so later refresh or buying-options calls cannot
        // cancel it. Failures go to the caller's onFailure rather than becoming toast events.
        propertyRepository.fetchProperty(
            scope = viewModelScope,
            pid = pid,
            updateState = {
                cartEffects.dispatch(
                    CartEffectsIntent.SetMoreProperties(it)
                )
            },
            onFailure = onFailure
        )
    }

    fun refreshMoreProperties(pid: String) {
        // Only the most recent job is kept in propertiesJob. refreshMoreProperties,
        // fetchAllBuyingOptions and refreshAllBuyingOptions cancel the job the last of them
        // started; fetchMoreProperties is not tracked.
        propertiesJob?.cancel()
        // getCurrentProperty reads cartEffects.moreProperties each time the repository calls it.
        // Errors are turned into an event by getCartErrorToastEvent and sent with setEvent.
        propertiesJob = propertyRepository.refreshProperty(
            scope = viewModelScope,
            pid = pid,
            getCurrentProperty = { cartEffects.moreProperties },
            updateState = { cartEffects.dispatch(CartEffectsIntent.SetMoreProperties(it)) },
            onError = { setEvent(it.getCartErrorToastEvent()) }
        )
    }

    fun fetchAllBuyingOptions(pid: String) {
        propertiesJob?.cancel()
        // Shares propertiesJob with the more-properties refresh, so starting this cancels a
        // more-properties refresh still in flight, and the reverse.
        propertiesJob = propertyRepository.fetchProperty(
            scope = viewModelScope,
            pid = pid,
            updateState = {
                cartEffects.dispatch(CartEffectsIntent.SetAllBuyingOptions(it))
            },
            onFailure = { setEvent(it.getCartErrorToastEvent()) }
        )
    }

    fun refreshAllBuyingOptions(pid: String) {
        propertiesJob?.cancel()
        // Reads the current buying options lazily through getCurrentProperty and writes results
        // back through SetAllBuyingOptions.
        propertiesJob = propertyRepository.refreshProperty(
            scope = viewModelScope,
            pid = pid,
            getCurrentProperty = { cartEffects.allBuyingOptions },
            updateState = { cartEffects.dispatch(CartEffectsIntent.SetAllBuyingOptions(it)) },
            onError = { setEvent(it.getCartErrorToastEvent()) },
        )
    }

    fun deleteGift(lineItemViewState: LineItemViewState, index: Int, locationDetail: String) {
        // Runs the line item's own deleteGift in viewModelScope without a runCatching wrapper, so
        // it is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            lineItemViewState.deleteGift(locationDetail, index)
        }
    }

    fun scrollToPosition(index: Int) {
        runCatching {
            // Emits the scroll effect only when building it succeeds.
            runCatching {
                CartUiEffect.ScrollToSpecificPosition(index)
            }.handleException("scrollToPosition\$lambda\$0").getOrNull()?.let { setEffect(it) }
        }.handleException("scrollToPosition")
    }

    fun replaceWithProperty(
        request: ReplacementRequest,
        attributeValue: AttributeValue
    ) {
        runCatching {
            // Stale more-properties data is cleared before the replacement is dispatched. Tracking
            // uses index 1 and quantity 1 with the attribute's tracking price.
            cartEffects.dispatch(CartEffectsIntent.SetMoreProperties(null))
            CartDispatcherProvider.main?.dispatch(
                request = CartRequest.ReplaceWithProperty(request),
                CartAddToCartTrackingEvent2(
                    pid = attributeValue.productId.toString(),
                    locationDetail = "cart adjust item properties",
                    index = 1,
                    qty = 1,
                    price = attributeValue.getTrackingPrice(),
                ),
                CartToastEffect(R.string.ids_msg_cart_update_successfully, ToastGeneral)
            )?.doOnSuccess { viewState, _ ->
                runCatching {
                    // On success the item list is rebuilt from the returned view state. If the
                    // factory is null, the list is empty and the index below becomes -1.
                    val cartList = CartComponents.domainManager.cartItemStateFactory?.create(viewState) ?: emptyList()
                    val replacedPid = attributeValue.productId.toString()
                    // Only product, shipment-product and group-product items are checked against
                    // the replaced pid. Any other item kind never matches, and no match gives -1.
                    val index = cartList.indexOfFirst { item ->
                        when (item) {
                            is CartItemState.Product -> item.lineItem.pid == replacedPid
                            is CartItemState.ShipmentProductItem -> item.lineItemViewState.pid == replacedPid
                            is CartItemState.GroupProductItem -> item.groupItem.lineItemView.pid == replacedPid
                            else -> false
                        }
                    }
                    Timber.tag("CartCollectEffects").i(
                        "relace item pid is %s, and index is %s, and cartList: %s",
                        replacedPid,
                        index,
                        cartList.map { item ->
                            when (item) {
                                is CartItemState.Product -> "${item::class.java.simpleName}_${item.lineItem.pid}"
                                is CartItemState.ShipmentProductItem -> "${item::class.java.simpleName}_${item.lineItemViewState.pid}"
                                is CartItemState.GroupProductItem -> "${item::class.java.simpleName}_${item.groupItem.lineItemView.pid}"
                                else -> item::class.java.simpleName
                            }
                        })
                    runCatching {
                        // Version 2 view states scroll with no offset, and others are offset by
                        // minus 100 dp. For example, a match at position 4 on version 1 scrolls to
                        // 4 with an offset of -dpToPx(100).
                        CartUiEffect.ScrollReplacedPositionToVisible(
                            position = index,
                            offset = if (viewState.version == 2) 0 else -NonBusinessUtils.dpToPx(100)
                        )
                    }.handleException("replaceWithProperty\$lambda\$0\$2").getOrNull()?.let { setEffect(it) }
                }.handleException("replaceWithProperty\$lambda\$0")
            }
        }.handleException("replaceWithProperty")
    }

    fun triggerSubscribe(params: CartSubscribeDrawerParams, frequency: Frequency) {
        runCatching {
            val selectedFrequencyId = frequency.frequencyId
            // The branches are checked in order. A blank id is only logged. "unsubscribe" in any
            // letter case unsubscribes even if a frequency exists. An existing frequency leads to
            // an update, and otherwise a new subscription starts.
            when {
                selectedFrequencyId.isNullOrBlank() -> Timber.tag("CartSplitShipmentDataSource").e(
                    "selectedFrequencyId is null"
                )

                selectedFrequencyId.equals("unsubscribe", true) -> unsubscribe(params.pid)

                params.existingFrequencyId.isNotNullOrBlank() -> updateSubscriptionFrequency(
                    pid = params.pid,
                    frequencyId = selectedFrequencyId,
                    source = "CartItem"
                )

                else -> subscribe(
                    pid = params.pid,
                    frequencyId = selectedFrequencyId,
                    source = "CartItem"
                )
            }
        }.handleException("triggerSubscribe")
    }

    private fun addToCartRequestWithOriginalQuery(
        addToCartRequestWithOriginalQuery: AddToCartRequestWithOriginalQuery
    ) {
        // The load state is read before dispatching. If the cart had already loaded successfully,
        // the follow-up loadCart shows the loading indicator. That reload runs whether the add
        // succeeded or failed; only a successful add shows the items-added toast.
        val isSuccessState = cartUIState.value.loadState is DataState.Success
        // The handler never reports success for this request (it queues its own reload), but it
        // does report errors, which run before completion.
        var addFailed = false
        // If there is no main dispatcher, none of the callbacks are attached, so neither the
        // reload nor the toast happens.
        CartDispatcherProvider.main?.dispatch(
            request = CartRequest.AddToCartWithQueryRequest(addToCartRequestWithOriginalQuery,
                    isSuccessState)
        )?.doOnError {
            addFailed = true
        }?.doOnCompletion {
            if (addFailed) loadCart(showLoadingEffect = isSuccessState)
            else loadCart(
                showLoadingEffect = isSuccessState,
                CartToastEffect(R.string.ids_msg_items_added, ToastSuccess)
            )
        }
    }

    private fun observeContact() {
        viewModelScope.launch {
            // Only UpdateShippingCountry messages are handled. Other messages are ignored.
            CartComponents.messageCenter.eventFlow.collect { message ->
                if (message is CartMessage.UpdateShippingCountry) {
                    handleShippingDestinationChange(message)
                }
            }
        }
    }

    private fun triggerRefresh(isCountryChanged: Boolean, refreshAdditionalInfo: Boolean, vararg cartEvent: CartEvents) {
        runCatching {
            // Both branches refresh with the given flag. Only a country change adds ViewCart after
            // the caller's events.
            if (isCountryChanged.not()) {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.RefreshCartRequest(
                        isCountryChanged = false,
                        isRefreshingAdditionalInfo = refreshAdditionalInfo
                    ), *cartEvent
                )
            } else {
                CartDispatcherProvider.main?.dispatch(
                    request = CartRequest.RefreshCartRequest(
                        isCountryChanged = true,
                        isRefreshingAdditionalInfo = refreshAdditionalInfo
                    ), *cartEvent, CartEvents.ViewCart()
                )
            }
            // Saved-for-later data is reloaded only when additional info is refreshed.
            if (refreshAdditionalInfo) {
                savedForLaterDataSource.getSavedForLaterData()
            }
        }.handleException("triggerRefresh")
    }

    internal fun handleShippingDestinationChange(country: CartMessage.UpdateShippingCountry) {
        runCatching {
            val self = this@CartSplitShipmentViewModel
            // Messages that did not come from the cart are ignored.
            if (country.isFromCart.not()) return@runCatching

            // Computed before the update starts, so the non-manual branch below uses this earlier
            // value rather than the callback's result.
            val isShippingInfoChanged = CartChangeShippingDestinationUtils.isShippingInfoChanged(country.shippingCountry)

            // The loading indicator shows only for a manual trigger or a detected shipping-info
            // change.
            if (country.isManualTrigger || isShippingInfoChanged) {
                CartComponents.effects.showLoading()
            }

            Timber.tag("CartChangeShippingController")
                .i("CartChangeShippingDestinationUtils.updateShippingCountry")

            CartChangeShippingDestinationUtils.updateShippingCountry(
                country.shippingCountry,
                callback = { res ->
                    runCatching {
                        // A country change reloads CMS values for the new country, resets every
                        // local preference flag to its default, and realigns the cluster.
                        if (res.isCountryChanged) {
                            CmsKeyRepo.loadCmsValues(country.shippingCountry.countryCode)
                            self.setState { CartUserPreference() } // Clear cartUserpreference when country has changed
                            CartComponents.domainManager.alignWithCluster()
                        }
                        if (res.isShippingInfoChanged) {
                            CheckoutUtils.initPaymentEnv()
                        }
                        // A manual trigger refreshes with the update toast. Otherwise the cart
                        // reloads, showing the loader and toast only if the earlier check found a
                        // shipping-info change.
                        if (country.isManualTrigger) {
                            self.triggerRefresh(
                                isCountryChanged = res.isCountryChanged,
                                refreshAdditionalInfo = res.isShippingInfoChanged,
                                CartToastEffect(
                                    R.string.ids_success_update_shipping,
                                    ToastGeneral
                                )
                            )
                        } else {
                            if (isShippingInfoChanged) {
                                self.loadCart(
                                    showLoadingEffect = true,
                                    CartToastEffect(
                                        R.string.ids_success_update_shipping,
                                        ToastGeneral
                                    )
                                )
                            } else {
                                self.loadCart(
                                    showLoadingEffect = false
                                )
                            }
                        }
                    }.handleException("handleShippingDestinationChange\$lambda\$0")
                },
                fail = {
                    runCatching {
                        // On failure the loader is hidden and a try-again error toast is emitted.
                        self.cartEffects.hideLoading()
                        self.runCatching {
                            CartUiEffect.Toast(
                                R.string.ids_try_again,
                                ToastError
                            )
                        }.handleException("handleShippingDestinationChange\$lambda\$1\$0").getOrNull()?.let { setEffect(it) }
                    }.handleException("handleShippingDestinationChange\$lambda\$1")
                },
            )
        }.handleException("handleShippingDestinationChange")
    }

    private fun resetLoadingStateIfNeeded() {
        // Reads loadState from the combined view but writes dataState into the shared store,
        // moving an error back to Loading before loadCart dispatches.
        if (cartUIState.value.loadState is DataState.Error) {
            CartComponents.store.setState {
                copy(dataState = DataState.Loading)
            }
        }
    }

    /**
     * Reports a failure of [methodName] to HandleExceptionUtils; throwables that are not exceptions are rethrown.
     */
    private fun <T> Result<T>.handleException(methodName: String): Result<T> {
        // Throwables that are not Exceptions, such as Errors, are rethrown. Exceptions are
        // reported under the method name with the "Checkout" tag. The same Result is returned, so
        // callers that use getOrNull get null after a reported failure.
        exceptionOrNull()?.let { throwable ->
            if (throwable !is Exception) throw throwable
            HandleExceptionUtils.handleException(methodName, throwable, "Checkout")
        }
        return this
    }
}
