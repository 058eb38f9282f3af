/*
 * Turns each CartRequest into a cart API call on a coroutine and feeds the returned cart model
 * into the shared view state and the caller's CartEvents. dispatch cancels any running cart load
 * and routes the request to a handler. Most handlers then take one of two paths. On failure they
 * report it with setErrorToast and finish the non-toast events with a null result. On success they
 * emit toasts, set and dispatch the new state, run each event's executor, show rewards, fetch
 * additional cart info and call onSuccess, in that order. The handlers share viewState,
 * regionalShippingInfo, ihCity and viewModel.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Job
import timber.log.Timber
import com.melvovan.mobile.prepay.api.response.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBody
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.showRewards
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel

/**
 * Relies on members it does not declare, such as scope, viewState, setState, cartApiV2,
 * regionalShippingInfo, ihCity, viewModel, setErrorToast, dispatchCartViewState and
 * fetchCartAdditionalInfo. Every handler here starts its work with scope.launch, so dispatch
 * returns before any network call finishes.
 */
class CartRepository :
    CartBaseRepository(),
    CheckoutComponent {

    /**
     * Holds only the coroutine that fetches and applies the cart in loadCart. dispatch cancels it
     * before routing any request, including another load, and loadCart replaces it with the new
     * job. The address check that loadCart also starts is not stored here.
     */
    private var loadCartJob: Job? = null

    // Cancels any cart load still running, then routes the request to its handler.
    override fun dispatch(
        request: CartRequest,
        vararg cartEvents: CartEvents,
    ) {
        // Catches exceptions thrown while choosing and starting a handler. Errors raised inside
        // launched coroutines do not reach this catch, because launch returns before that code
        // runs.
        try {
            // Runs for every request type, not only loads, so a cart load still in flight is
            // cancelled whenever any other request arrives. Cancelling a null or already finished
            // job does nothing.
            loadCartJob?.cancel()
            // LoadCartRequest and RefreshCart both go to loadCart. Each branch also passes the
            // whole request, because handlers hand it on to dispatchCartViewState, setErrorToast
            // and the event executors. The remaining arguments are fields unpacked from the
            // matching subtype.
            when (request) {
                is CartRequest.LoadCartRequest -> loadCart(request, *cartEvents)
                is CartRequest.RefreshCart -> loadCart(request, *cartEvents)
                is CartRequest.ToggleAllRequest -> toggleAll(request, *cartEvents)
                is CartRequest.DeleteAllRequest -> deleteAll(request, *cartEvents)
                is CartRequest.AddAllSavedForLaterProductsToCartRequest -> addAllSavedForLaterProductsToCart(request, *cartEvents)
                is CartRequest.AddSavedForLaterProductToCart -> addSavedForLaterProductToCart(request, request.pid, *cartEvents)
                is CartRequest.AddStockNotificationRequest -> addStockNotification(request, request.pid, *cartEvents)
                is CartRequest.AddToCartRequest -> addCart(
                    request,
                    request.pidQtyList,
                    request.isFromAutoShipCombinePanel,
                    request.module,
                    *cartEvents
                )

                is CartRequest.AddToCartWithQueryRequest -> addToCart(request, request.request, *cartEvents)
                is CartRequest.ApplyCouponRequest -> applyCoupon(request, request.couponCode, request.source, *cartEvents)
                is CartRequest.ApplyTrialRequest -> applyTrial(request, request.pid, *cartEvents)
                is CartRequest.DeleteProductsRequest -> delete(request, request.pidList, request.deleteType, *cartEvents)
                is CartRequest.RevokeCouponRequest -> revokeCoupon(request, request.couponCode, *cartEvents)
                is CartRequest.SetShippingMethodRequest -> setShippingMethod(request, request.serviceId, *cartEvents)
                is CartRequest.SubscribeRequest -> subscribe(
                    request,
                    request.pid,
                    request.frequencyId,
                    request.subscriptionSource,
                    *cartEvents
                )

                is CartRequest.ToggleRequest -> toggle(request, request.productStateList, *cartEvents)
                is CartRequest.UnsubscribeRequest -> unsubscribe(request, request.pid, *cartEvents)
                is CartRequest.ToggleRequest -> toggle(request, request.productStateList, *cartEvents)
                is CartRequest.UpdateQuantityRequest -> updateQuantity(request, request.pid, request.quantity, *cartEvents)
                is CartRequest.UpdateSubscriptionFrequencyRequest -> updateSubscriptionFrequency(
                    request,
                    request.pid,
                    request.frequencyId,
                    request.subscriptionSource,
                    *cartEvents
                )

                is CartRequest.SkipDeliveryRequest -> skipDelivery(request, request.pid, request.skip, *cartEvents)
                is CartRequest.ReplaceWithProperty -> replaceWithProperty(request, *cartEvents)
                is CartRequest.DeleteRewardsCode -> deleteRewardsCode(request, *cartEvents)
                else -> {
                    // A request type with no branch is only logged. No API call is made, and none
                    // of its events run or finish.
                    Timber.tag("CartSplitShipmentDataSource").d("LegacyCartDataSource unsupported request: ${request.javaClass.simpleName}")
                }
            }
        } catch (e: Exception) {
            // Reports the failure under the dispatch label and the Checkout category; nothing else
            // happens for this request.
            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
        }
    }


    // Loads the cart in the background, publishes the resulting view state and runs the events' executors.
    internal fun loadCart(cartRequest: CartRequest, vararg cartEvents: CartEvents) {
        try {
            // Starts the address check as a separate coroutine on the scope's own context. It is
            // not stored in loadCartJob, so dispatch never cancels it. Its failure is reported on
            // its own and does not affect the cart fetch below.
            scope.launch {
        //check the location for login user and not location not initiated
        try {
            fetchAddressWithLoginStatus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
            }
        // The fetch runs on Dispatchers.IO, and its Job is kept so the next dispatch can cancel
        // it.
        loadCartJob = scope.launch(Dispatchers.IO) {
            try {
            val start = System.currentTimeMillis()
            // getRawCart runs as an async child of this job and is awaited at once. The two steps
            // therefore stay sequential, and cancelling loadCartJob also cancels the fetch through
            // structured concurrency.
            val cartDeferred = async { getRawCart() }
            val cart = cartDeferred.await()

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource on loadCart, getRawCart cost: ${System.currentTimeMillis() - start}")

            val eventsHandleStartTime = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - eventsHandleStartTime}")
            // A null cart covers both a failed fetch and an empty response, because getRawCart
            // turns exceptions into null.
            if (cart == null) {
                Timber.tag("CartSplitShipmentDataSource").d("$cartRequest occurs error")
                // Replaces the whole state with a new CartViewState rather than merging into the
                // previous one. It holds an Error load state with an empty message and the current
                // regional shipping info.
                setState(CartViewState(loadState = DataState.Error(""), shippingRegionalInfo = regionalShippingInfo))
                dispatchCartViewState(cartRequest)
                // Executors receive the null cart here. CartToastEffect events are neither
                // executed nor emitted on this path, because onCartToastEventsHandle is not called
                // before it.
                cartEvents.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { it.executor?.execute(cartRequest, cart); viewModel?.setEvent(it);it.onFinish() }
                return@launch
            }

            // Toasts are resolved before the state changes. A toast built from the cart's order
            // discount takes precedence; otherwise the caller's own CartToastEffect events are
            // emitted.
            onCartToastEventsHandle(cart.orderDiscount, *cartEvents)

                val cartModelMappingStartTime = System.currentTimeMillis()
                // When any ViewCart event is present, the state is rebuilt with reduce and
                // isPageRefresh true. Without one, plus merges the cart into the current state.
                if (cartEvents.any { it is CartEvents.ViewCart}) {
                    setState(viewState.reduce(cart, true))
                } else {
                    setState(viewState.plus(cart))
                }
                dispatchCartViewState(cartRequest)

                // Executors run only after the new state has been set and dispatched. Toast events
                // are excluded because onCartToastEventsHandle has already emitted whichever
                // toasts apply.
                cartEvents.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { it.executor?.execute(cartRequest, cart); viewModel?.setEvent(it); it.onFinish() }
            showRewardsInfo(cart)

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - cartModelMappingStartTime}")

                // The also chain fixes the order: additional info is requested first, then the
                // total time since start is logged, then onSuccess runs with the fetched cart.
                fetchCartAdditionalInfo(cartRequest).also {
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$cartRequest costs: ${System.currentTimeMillis() - start}")
                }.also { onSuccess(cart) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadCart", e, "Checkout")
        }
    }


    // Selects or deselects every cart item on the IO dispatcher, then applies the
    // returned cart (or the error) and runs the given events.
    private fun toggleAll(
        cartRequest: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                // Chooses the direction from the current state: if every available item is
                // selected the call deselects all, otherwise it selects all. For example, 3 of 5
                // selected gives false and sends true, and 5 of 5 sends false. An empty cart with
                // 0 of 0 counts as all selected and sends false.
                val isAllSelected = viewState.selectedQuantity == viewState.availableQuantity
                val shippingInfo = regionalShippingInfo
                // Any exception from the call is captured in the Result. A missing response or
                // cart also yields null through the safe call.
                val result = runCatching {
                    cartApiV2.toggleAll(!isAllSelected, shippingInfo.countryCode, city = ihCity)?.cart
                }
                val model = result.getOrNull()
                val e = result.exceptionOrNull()
                // Hands both outcomes to the shared onCartEventsHandle, which either shows the
                // error or applies the cart and runs the events.
                onCartEventsHandle(model, cartEvents, cartRequest, e)
                // onSuccess runs only when a cart came back.
                model?.let { onSuccess(it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggleAll", e, "Checkout")
        }
    }


    /**
     * Applies a coupon code on Dispatchers.IO with the current region and city, saves any returned
     * promo code, then updates state from the returned cart. Unlike most handlers, the executors
     * receive the whole AppliedCouponResponse instead of the cart. They run whether or not the
     * call succeeded.
     */
    private fun applyCoupon(
        cartRequestEvent: CartRequest,
        couponCode: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val start = System.currentTimeMillis()
                    val shippingDetail = regionalShippingInfo
                    var applyCouponResponse: AppliedCouponResponse? = null
                    var cartData: Cart.CartModel? = null
                    // The full response is kept in applyCouponResponse because the toast type and
                    // error message are read from it rather than from the cart.
                    runCatching {
                        cartApiV2.applyCoupon(
                            shippingCountry = shippingDetail.countryCode,
                            zipCode = shippingDetail.postalCode,
                            couponCode = couponCode,
                            sourceModule = source,
                            city = ihCity
                        )
                    }.onSuccess {
                        applyCouponResponse = it
                        cartData = it?.cart
                        // A promo code on the returned cart is stored through the
                        // PromoCodeManager, looked up from the Koin global context. A cart without
                        // one leaves the manager untouched.
                        cartData?.promoCode?.let {
                            GlobalContext.get().get<PromoCodeManager>()
                                .saveAndNotify(it)
                        }

                    }.onFailure {
                        // A failed call only shows the error toast. cartData stays null, so the
                        // block below is skipped, and the events still run with a null response.
                        setErrorToast(cartRequestEvent, it)
                    }
                    // A successful call that carries no cart shows no error toast and leaves the
                    // state as it was. The events below still receive that response.
                    cartData?.let { cart ->
                        // A warning toast shows the coupon's error message instead of the cart discount
                        val orderDiscount = if (applyCouponResponse != null) {
                            // For example, a response whose toastType equals the Warning type
                            // produces a new OrderDiscount from errMsg and that type. This object
                            // is used only for the toast step; the state update below still takes
                            // the cart itself.
                            if (applyCouponResponse?.toastType == CouponToastType.Warning.type) {
                                OrderDiscount(
                                    applyCouponResponse?.errMsg,
                                    applyCouponResponse?.toastType
                                )
                            } else {
                                cart.orderDiscount
                            }
                        } else {
                            cart.orderDiscount
                        }
                        onCartToastEventsHandle(
                            orderDiscount,
                            *cartEvents
                        )
                        val notifyStart = System.currentTimeMillis()
                        // Coupon results are always merged with plus, since this handler has no
                        // ViewCart branch.
                        setState(viewState.plus(cart))
                        dispatchCartViewState(cartRequestEvent)
                        showRewardsInfo(cart)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - notifyStart}")
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("$cartRequestEvent costs: ${System.currentTimeMillis() - start}")
                        onSuccess(cart)
                    }
                    // Runs for every outcome, after any state update. It passes
                    // applyCouponResponse, which is null when the call threw.
                    cartEvents.filterNot {
                        it is CartEvents.CartToastEffect
                    }.forEach {
                        it.executor?.execute(cartRequestEvent, applyCouponResponse)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("applyCoupon", e, "Checkout")
        }
    }

    /**
     * Hands the add, the reload and the event handling to addToCartAndReload on Dispatchers.IO,
     * passing the AddToCartRequestWithOriginalQuery unchanged.
     */
    private fun addToCart(
        cartRequestEvent: CartRequest,
        addRequest: AddToCartRequestWithOriginalQuery,
        vararg cartEvents: CartEvents
    ) {
        try {
            val cartStatsData = Ref.ObjectRef<Any?>()
            scope.launch(Dispatchers.IO) {
                cartStatsData.element = addToCartAndReload(
                    cartEvents,
                    cartRequestEvent,
                    addRequest
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e, "Checkout")
        }
    }



    /**
     * Removes a coupon code on Dispatchers.IO and then follows the usual success or failure path.
     * On success it also clears the stored promo code through PromoCodeManager.
     */
    private fun revokeCoupon(data: CartRequest, couponCode: String, vararg events: CartEvents) {
        scope.launch(Dispatchers.IO) {

            // Returns before any network call when the current discount does not offer a remove
            // button, including when there is no discount at all. In that case no event is
            // executed or finished.
            if (viewState.orderDiscount?.displayRemoveDiscountButton != true) {
                return@launch
            }

            val start = System.currentTimeMillis()
            var exception: Throwable? = null
            var resp: Cart.CartModel? = null

            // let only scopes one snapshot of regionalShippingInfo, so the country and postal code
            // come from the same read.
            regionalShippingInfo.let { regionalInfo ->
                runCatching {
                    cartApiV2.revokeCouponCode(
                        regionalInfo.countryCode,
                        regionalInfo.postalCode,
                        couponCode,
                        city = ihCity
                    )
                }.onSuccess {
                    resp = it?.cart
                    // The stored promo code is cleared on any successful call, even when the
                    // response holds no cart.
                    GlobalContext.get().get<PromoCodeManager>().clearAndNotify()
                }.onFailure {
                    exception = it
                }
            }

            // The events are copied to a list so they can be filtered here and spread back into an
            // array for onCartToastEventsHandle.
            val i = events.toList()
            var t = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${(System.currentTimeMillis()-t)}")
            // resp is null both when the call threw and when it returned no cart. Only the first
            // case gives setErrorToast an exception.
            val model = resp ?: run {
                // No cart returned: show the error and still finish the non-toast events
                setErrorToast(data, exception)

                i.filterNot {
                    it is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(data, resp)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }
            onCartToastEventsHandle(model.orderDiscount, *i.toTypedArray())

            t = System.currentTimeMillis()
            // A ViewCart count above zero works like any: one ViewCart is enough to choose reduce
            // with the refresh flag.
            if (i.count { it -> it is CartEvents.ViewCart } > 0)
                setState(viewState.reduce(model, true))
            else
                setState(viewState + model)
            dispatchCartViewState(data)
            i.filterNot {
                it is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(data, model)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            showRewardsInfo(model)
            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis()-t}")
            // Additional info is requested only on the success path, after rewards and before
            // onSuccess.
            fetchCartAdditionalInfo(data)

            Timber.tag("CartSplitShipmentDataSource")
                .d("$data costs: ${System.currentTimeMillis() - start}")
            onSuccess(model)
        }
    }




    /**
     * Sends an add-to-cart request on the IO dispatcher, updates the view state and runs the cart events.
     */
    private fun addCart(
        request: CartRequest,
        pidQtyList: List<AddToCartRequestBody.ProductBody>,
        isFromAutoShipCombinePanel: Boolean,
        module: String,
        vararg events: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            // Builds the body from regionalShippingInfo's postal and country codes, pidQtyList,
            // the fixed value "2", the module and the auto-ship combine flag, in the constructor's
            // order.
            val body = AddToCartRequestBody(
                regionalShippingInfo.postalCode,
                regionalShippingInfo.countryCode,
                pidQtyList,
                "2",
                module,
                isFromAutoShipCombinePanel = isFromAutoShipCombinePanel
            )
            var cartModel: Cart.CartModel? = null
            var exception: Throwable? = null
            // A success whose cart field is null still leads to the failure path below, where
            // setErrorToast then receives a null exception.
            val result: Result<Cart> = kotlin.runCatching {
                cartApiV2.addToCart(
                    body,
                    city = ihCity
                )
            }
            if (result.isSuccess) {
                cartModel = result.getOrNull()?.cart
            }
            exception = result.exceptionOrNull()
            val startTimestamp = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - startTimestamp}")
            // The success path runs inside also, so every step below works with the non-null cart
            // as it.
            cartModel?.also {
                onCartToastEventsHandle(
                    it.orderDiscount,
                    *events
                )
                val mappingStart = System.currentTimeMillis()
                val nextState =
                    if (events.any { it is CartEvents.ViewCart }) viewState.reduce(
                        it,
                        isPageRefresh = true
                    ) else viewState + it
                setState(nextState)
                dispatchCartViewState(request)
                events.filterNot { it is CartEvents.CartToastEffect }
                    .forEach { cartEvent ->
                        cartEvent.executor?.execute(request, cartModel)
                        viewModel?.setEvent(cartEvent)
                        cartEvent.onFinish()
                    }
                showRewardsInfo(it)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
                fetchCartAdditionalInfo(request)
                Timber.tag(
                    "CartSplitShipmentDataSource"
                ).d("$request costs: ${System.currentTimeMillis() - start}")
                onSuccess(it)
            }
            // Checked separately from the also block. A null cart, whether from an exception or a
            // missing field, shows the error toast and still finishes the non-toast events with a
            // null cart.
            if (cartModel == null) {
                setErrorToast(request, exception)
                events.filterNot { it is CartEvents.CartToastEffect }.forEach { cartEvent ->
                    cartEvent.executor?.execute(request, cartModel)
                    viewModel?.setEvent(cartEvent)
                    cartEvent.onFinish()
                }
            }
        }
    }


    // Requests a trial cart in the background, maps the result to the view state
    // and runs the given cart events in order.
    private fun applyTrial(request: CartRequest, pid: String, vararg cartEvents: CartEvents){
        // The trial call sends only the product id and the city, not the regional postal or
        // country values that the other handlers send.
        scope.launch(Dispatchers.IO){
            val start = System.currentTimeMillis()
            var error: Throwable? = null
            var cartModel: Cart.CartModel? = null
            runCatching {
                cartApiV2.applyTrial(pid = pid, city = ihCity)
            }.onSuccess { cartModel = it?.cart }
                .onFailure { error = it }
            val events = cartEvents
            val handleStart = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")

            // Local helper that runs each given event's executor with the current cartModel,
            // forwards the event to the view model and finishes it. Callers pass it a list that
            // already excludes toast events.
            suspend fun executeEvents(eventsList: List<CartEvents>) {
                eventsList.forEach { event ->
                    event.executor?.execute(request, cartModel)
                    viewModel?.setEvent(event)
                    event.onFinish()
                }
            }

            // Failure returns here, so the rewards, additional-info and onSuccess steps below run
            // only when a cart exists.
            if (cartModel == null) {
                // there is error
                setErrorToast(request, error)
                val restEvents = events.filter { it !is CartEvents.CartToastEffect }
                executeEvents(restEvents)
                return@launch
            }

            var time1 = 0L
            cartModel?.let { model ->
                onCartToastEventsHandle(model.orderDiscount, *events)
                time1 = System.currentTimeMillis()
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(model,true))
                } else {
                    setState(
                        viewState.plus(model)
                    )
                }

                dispatchCartViewState(request)
                val restEvents = events.filter { it !is CartEvents.CartToastEffect }
                executeEvents(restEvents)
            }

            cartModel?.let {
                showRewardsInfo(it)
            }

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - time1}")

            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource")
                .d("$request costs: ${System.currentTimeMillis() - start}")

            cartModel?.let {
                onSuccess(cart = it)
            }
        }
    }


    /**
     * Deletes the given line items on Dispatchers.IO using the region's postal code, shipping
     * service id and country, then applies the returned cart. On failure, isDeletedToastEnable
     * decides for the delete type whether a toast is shown. The non-toast events finish either
     * way.
     */
    private fun delete(
        request: CartRequest,
        pidList: List<String>,
        deleteType: DeleteType,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    // Shadows the property with a local snapshot so every body field comes from
                    // the same read.
                    val regionalShippingInfo = this@CartRepository.regionalShippingInfo

                    val startTime = System.currentTimeMillis()

                    val result = runCatching {
                        // pidList goes into lineItems as given, and the source is the fixed "Cart"
                        // label.
                        cartApiV2.deleteProductList(
                            deleteRequestBody = ProductListDeleteRequestBody(
                                zipCode = regionalShippingInfo.postalCode,
                                shippingServiceID = regionalShippingInfo.shippingServiceId,
                                countryCode = regionalShippingInfo.countryCode,
                                lineItems = pidList,
                                source = "Cart"
                            ),
                            city = ihCity
                        )
                    }
                    val cartModel = result.getOrNull()?.cart
                    val error = result.exceptionOrNull()

                    val handleStartTime =
                        System.currentTimeMillis();
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStartTime}")

                    if (cartModel == null) {
                        // 错误处理
                        if (isDeletedToastEnable(deleteType)) {
                            // The error toast appears only when isDeletedToastEnable returns true
                            // for this deleteType. Otherwise the failure is visible only through
                            // the finished events.
                            setErrorToast(request, error)
                        }
                        // run the remaining non-toast events
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach { events ->
                                events.executor?.execute(request, null)
                                viewModel?.setEvent(events)
                                events.onFinish()
                            }
                        return@launch
                    }

                    onCartToastEventsHandle(
                        cartModel.orderDiscount,
                        *cartEvents
                    )

                    val mappingStartTime =
                        System.currentTimeMillis();
                    setState(
                        if (cartEvents.any { it is CartEvents.ViewCart }) {
                            viewState.reduce(cartModel, true)
                        } else {
                            viewState + cartModel
                        }
                    )

                    dispatchCartViewState(request)

                    // Executors get the non-null cart. CartToastEffect events are skipped because
                    // onCartToastEventsHandle has already emitted whichever toasts apply.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { cartViewEvent ->
                        cartViewEvent.executor?.execute(request, cartModel)
                        viewModel?.setEvent(cartViewEvent)
                        cartViewEvent.onFinish()
                    }

                    showRewardsInfo(cartModel)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStartTime}")

                    fetchCartAdditionalInfo(request)

                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$request costs: ${System.currentTimeMillis() - startTime}")
                    onSuccess(cartModel)
                } catch (e: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("delete", e, "Checkout")
        }
    }


    // Deletes every product from the cart in the background, then updates the view state and runs the events.
    private fun deleteAll(request: CartRequest, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val start = System.currentTimeMillis()
                    val regionalShippingInfo = this@CartRepository.regionalShippingInfo
                    val cartModelResult = runCatching {
                        cartApiV2.deleteAllProductList(
                            zipCode = regionalShippingInfo.postalCode,
                            shippingServiceID = regionalShippingInfo.shippingServiceId.orEmpty(),
                            shippingCountry = regionalShippingInfo.countryCode,
                            sourceModule = "Cart",
                            city = ihCity
                        )
                    }
                    val cartModel = cartModelResult.getOrNull()?.cart
                    val error = cartModelResult.exceptionOrNull()
                    // Success and failure both go through onCartEventsHandle. Only the cost log
                    // and onSuccess below depend on a cart having come back.
                    onCartEventsHandle(cartModel, cartEvents, request, error)
                    cartModel?.let { model ->
                        Timber.tag("CartSplitShipmentDataSource")
                            .d(request.toString() + " costs: " + (System.currentTimeMillis() - start))
                        onSuccess(model)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteAll", e, "Checkout")
        }
    }

    /**
     * Shared result path for toggleAll and deleteAll. With no cart, it shows the error and passes
     * the request, a null cart and the events to the onCartEventsHandle overload that takes the
     * request first. With a cart, it emits toasts, sets and dispatches state, passes the cart to
     * that same overload, shows rewards and requests additional info. It does not call onSuccess;
     * its callers do.
     */
    private suspend fun onCartEventsHandle(
        cartModel: Cart.CartModel?,
        cartEvents: Array<out CartEvents>,
        request: CartRequest,
        error: Throwable?
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        Timber.i(
            "Cart repository onCartEventsHandle costs: ${
                System.currentTimeMillis() - currentTimeMillis
            }"
        )
        if (cartModel == null) {
            setErrorToast(request, error)
            onCartEventsHandle(request, null, cartEvents)
            return
        }
        onCartToastEventsHandle(cartModel.orderDiscount, *cartEvents)
        val mappingStart = System.currentTimeMillis()
        // Any ViewCart event selects reduce with the refresh flag; otherwise plus merges the cart.
        val hasCartEvents = cartEvents.any { it is CartEvents.ViewCart }
        if (hasCartEvents) setState(viewState.reduce(cartModel, true))
        else setState(viewState.plus(cartModel))
        dispatchCartViewState(request)
        onCartEventsHandle(request, cartModel, cartEvents)
        showRewardsInfo(cartModel)
        Timber.tag("CartSplitShipmentDataSource")
            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
        fetchCartAdditionalInfo(request)
    }


    /**
     * Sends the product toggle request, applies the returned cart to the view state,
     * runs the event executors and fetches the additional cart info.
     */
    private fun toggle(
        request: CartRequest,
        productStateList: List<Pair<String, Boolean>>,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val country = regionalShippingInfo
            var cart: Cart.CartModel? = null
            var throwable: Throwable? = null
            val startTime = System.currentTimeMillis()
            try {
                // Each pair in productStateList becomes a LineItem built from its first and second
                // values. The items are sent with the country code and the fixed "Cart" source.
                val body = ToggleRequestBody(productStateList.map {
                    ToggleRequestBody.LineItem(
                        it.first, it.second
                    )
                }, country.countryCode, "Cart")
                // Any Throwable from building the body or from the call is kept for the error
                // toast. A null response or cart leaves cart null with no throwable.
                cart = cartApiV2.toggle(
                    body,
                    city = ihCity
                )?.cart
            } catch (e: Throwable) {
                throwable = e
            }
            val start = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")
            // Check if toggle request is successful
            if(cart == null){
                // set error toast
                setErrorToast(request, throwable)
                // call other events onFinish and executor
                cartEvents.forEach { event ->
                    if (event is CartEvents.CartToastEffect) {
                        // return@forEach skips only this event, acting like continue inside the
                        // loop.
                        return@forEach
                    } else {
                        event.executor?.execute(request, null)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                }
                return@launch
            }
            // handle the toast events before the other events' executors run
            onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
            // Reduce the view state when a ViewCart event is present, otherwise merge the cart into it
            val startViewCartTime = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduce(cart, true))
            } else setState(viewState + cart)
            dispatchCartViewState(request)
            cartEvents.forEach { event ->
                if (event is CartEvents.CartToastEffect) return@forEach else {
                    event.executor?.execute(request, cart)
                    viewModel?.setEvent(event)
                    event.onFinish()
                }
            }

            showRewardsInfo(cart)


            Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startViewCartTime}")

            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
            // call completion
            onSuccess(cart)
        }
    }


    /**
     * Sets one product's quantity on Dispatchers.IO and applies the returned cart with the usual
     * success or failure steps.
     */
    private fun updateQuantity(
        request: CartRequest,
        pid: String,
        quantity: Int,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val regionalShippingInfo = this@CartRepository.regionalShippingInfo
            var cartModel: Cart.CartModel? = null
            var error: Throwable? = null
            val start = System.currentTimeMillis()

            kotlin.runCatching {
                // The body takes the postal code, country, pid and quantity, plus a fixed true
                // flag and the "Cart" source. Any exception is recorded into error by onFailure.
                cartModel = cartApiV2.updateQuantity(
                    UpdateQuantityRequestBody(
                        regionalShippingInfo.postalCode, regionalShippingInfo.countryCode, pid, quantity, true, "Cart"
                    ),
                    city = ihCity
                )?.cart
            }.onFailure {
                error = it
            }

            // cartModel is a var assigned inside a lambda, so Kotlin will not smart-cast it.
            // Copying it into the val _cart lets the null check below make it non-null.
            val _cart = cartModel

            val eventsStart = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - eventsStart}")

            if (_cart == null) {
                setErrorToast(request, error)
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, _cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }

            onCartToastEventsHandle(_cart.orderDiscount, *cartEvents)
            val mappingStart = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduce(_cart, isPageRefresh = true))
            } else {
                setState(viewState + _cart)
            }

            dispatchCartViewState(request)
            cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                it.executor?.execute(request, _cart)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            showRewardsInfo(_cart)

            Timber.tag("CartSplitShipmentDataSource")
                .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStart}")
            fetchCartAdditionalInfo(request)

            val costs = System.currentTimeMillis() - start
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: $costs")

            onSuccess(_cart)
        }
    }

    /**
     * Sets the shipping service on Dispatchers.IO and applies the returned cart with the usual
     * success or failure steps.
     */
    private fun setShippingMethod(
        request: CartRequest,
        shippingId: String,
        vararg events: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val startTime = System.currentTimeMillis()
                    val cartResult = kotlin.runCatching {
                        // regionalShippingInfo is read inside runCatching, so an exception while
                        // reading it is also captured as a failed call.
                        val regionInfo = regionalShippingInfo
                        // Exactly one token is sent. A logged-in user sends the access token with
                        // a null anonymous token; anyone else sends the anonymous token with a
                        // null access token. The service id is parsed with toIntOrNull, so "12" is
                        // sent as 12 and a non-numeric id as null.
                        cartApiV2.setShippingMethod(
                            anonymousToken = if (!MelvoVanAccountManager.isLoggedIn()) MelvoVanAccountManager.getAnonymousToken() else null,
                            accessToken = if (MelvoVanAccountManager.isLoggedIn()) MelvoVanAccountManager.getAccessToken() else null,
                            serviceID = shippingId.toIntOrNull(),
                            zipCode = regionInfo.postalCode,
                            shippingCountry = regionInfo.countryCode,
                            city = ihCity,
                        )
                    }
                    val cartData = cartResult.getOrNull()?.cart
                    val exception = cartResult.exceptionOrNull()
                    val handleStart = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")
                    // The success branch follows the usual order. The else branch shows the error
                    // and finishes the non-toast events with a null cart.
                    if (cartData != null) {
                        onCartToastEventsHandle(cartData.orderDiscount, *events)
                        val mapStart = System.currentTimeMillis()
                        val newState = if (events.any { it is CartEvents.ViewCart }) {
                            viewState.reduce(cartData, true)
                        } else {
                            viewState + cartData
                        }
                        setState(newState)
                        dispatchCartViewState(request)
                        events.forEach {
                            if (it !is CartEvents.CartToastEffect) {
                                it.executor?.execute(request, cartData)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                        }
                        showRewardsInfo(cartData)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapStart}")
                        fetchCartAdditionalInfo(request)
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                        onSuccess(cartData)
                    } else {
                        setErrorToast(request, exception)
                        events.forEach {
                            if (it !is CartEvents.CartToastEffect) {
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShippingMethod", e, "Checkout")
        }
    }


/**
 * add saved for later to cart
 */
    private fun addSavedForLaterProductToCart(
        request: CartRequest,
        pid: String,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val shippingInfo = regionalShippingInfo
                    val startTime = System.currentTimeMillis()
                    val result = runCatching {
                        // The pid is parsed with toIntOrNull and wrapped with listOfNotNull, so
                        // "42" sends [42] and a non-numeric pid sends an empty list. A missing
                        // postal code is sent as an empty string.
                        cartApiV2.addSavedForLaterProductsToCart(
                            SavedForLaterRequestBody(
                                productIds = listOfNotNull(pid.toIntOrNull()),
                                zipcode = shippingInfo.postalCode ?: "",
                                countryCode = shippingInfo.countryCode,
                                keepSelectState = true
                            )
                        )
                    }
                    val cart = result.getOrNull()?.cart
                    if (cart != null) {
                        // On success, the product is also removed from the saved-for-later data
                        // source before the state update. This happens only when a viewModel is
                        // attached.
                        viewModel?.let {
                            val product = Product(pid.toIntOrNull())
                            CartStore.additionalDataSource.savedForLaterDataSource?.removeSavedForLaterProduct(product, it, false)
                        }
                    }
                    val handleStart = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStart}")
                    // apply makes the possibly null cart this. return@launch leaves the coroutine
                    // on the null branch, so the rest of the block runs only with a cart.
                    cart.apply {
                        if (this == null) {
                            setErrorToast(request, result.exceptionOrNull())
                            cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                            return@launch
                        }
                        onCartToastEventsHandle(orderDiscount, *cartEvents)
                        val before = System.currentTimeMillis()
                        if (cartEvents.any { it is CartEvents.ViewCart }) {
                            setState(viewState.reduce(this, true))
                        } else {
                            setState(viewState + this)
                        }
                        dispatchCartViewState(request)
                        cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, this)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        showRewardsInfo(this)
                        Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - before}")
                        fetchCartAdditionalInfo(request)
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                        onSuccess(this)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addSavedForLaterProductToCart", e, "Checkout")
        }
    }

    /**
     * Log tag used by addAllSavedForLaterProductsToCart; the other handlers pass the same text as
     * a literal.
     */
    private val TAG = "CartSplitShipmentDataSource"

    // Moves every saved-for-later product into the cart on a background coroutine, then
    // updates the view state, runs the event executors and logs timing.
    private fun addAllSavedForLaterProductsToCart(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val asyncResult = runCatching {
                val regionalShippingInfo = this@CartRepository.regionalShippingInfo
                // The body sets only the postal code, country and keepSelectState, with no
                // productIds argument, and no city is passed to this call.
                cartApiV2.addAllSavedForLaterProductsToCart(
                    SavedForLaterRequestBody(
                        zipcode = regionalShippingInfo.postalCode ?: "",
                        countryCode = regionalShippingInfo.countryCode,
                        keepSelectState = true
                    )
                )
            }
            val data = asyncResult.getOrNull()?.cart
            val t = asyncResult.exceptionOrNull()
            val currentEvents = cartEvents
            var startTime2 = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - startTime2}")
            // No cart means either the call threw or the response had none. The error toast gets
            // t, which is null in the second case.
            if (data == null) {
                setErrorToast(request, t)
                currentEvents.filter { it !is CartEvents.CartToastEffect }
                    .forEach { event ->
                        event.executor?.execute(request, data)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                return@launch
            }
            // run makes the cart this. The state calls still pass data, which is the same object.
            data.run {
                onCartToastEventsHandle(this.orderDiscount, *currentEvents)
                startTime2 = System.currentTimeMillis()
                when {
                    currentEvents.any { it is CartEvents.ViewCart } -> {
                        setState(viewState.reduce(data, true))
                    }
                    else -> {
                        setState(viewState + data)
                    }
                }
                dispatchCartViewState(request)

                currentEvents.filter { it !is CartEvents.CartToastEffect }
                    .forEach { event ->
                        event.executor?.execute(request, data)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                showRewardsInfo(data)
                Timber.tag(TAG)
                    .d(
                        "CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startTime2}"
                    )

                this@CartRepository.fetchCartAdditionalInfo(request)
                Timber.tag(TAG).d("$request costs: ${System.currentTimeMillis() - startTime}")

                onSuccess(this)
            }
        }
    }


    /**
     * Registers a back-in-stock notification for one product and, on success, marks it in the
     * notify-me list and in the view state. It does not call onCartToastEventsHandle; the caller's
     * CartToastEffect events are emitted only on success. Executors receive the raw response body
     * whatever the outcome.
     */
    private fun addStockNotification(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    // callFailed separates two failures. A thrown call has already shown its own
                    // error toast. A call that answered anything other than true gets the error
                    // toast in the else branch.
                    var callFailed = false
                    val responseBody = try {
                        cartApiV2.stockNotification(pid, info.postalCode)
                    } catch (error: Throwable) {
                        setErrorToast(request, error)
                        callFailed = true
                        null
                    }
                    // The endpoint answers with the literal body "true" on success
                    if (responseBody?.string() == "true") {
                        cartEvents.filterIsInstance<CartEvents.CartToastEffect>().forEach { viewModel?.setEvent(it) }
                        // Copies the notify-me list and marks each entry whose productId, as a
                        // string, equals pid with existStockNotification. For example, pid "42"
                        // matches productId 42. A null list stays null, and an exception while
                        // mapping is reported and makes the lambda return null.
                        setNotifyMeStatusListModel { target ->
                            try {
                                target.copy(notifyList = target.notifyList?.map { if (pid == it.productId.toString()) it.copy(existStockNotification = true) else it })
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invokeSuspend\$lambda\$5", e, "Checkout")
                                null
                            }
                        }
                        // The state also gets a NotifyMeModel for pid, flagged true, before it is
                        // dispatched.
                        setState(viewState + NotifyMeModel(pid, true))
                        dispatchCartViewState(request)
                    } else if (!callFailed) {
                        setErrorToast(request, Throwable("api path v1/ec/product/stockNotification returns false"))
                    }
                    // Runs after both outcomes, passing the response body, or null when the call
                    // threw.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, responseBody)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addStockNotification", e, "Checkout")
        }
    }

    /**
     * Subscribes a product with the chosen frequency and source on Dispatchers.IO and applies the
     * returned cart with the usual success or failure steps.
     */
    private fun subscribe(request: CartRequest, pid: String, frequencyId: String, source: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    val currentMillis = System.currentTimeMillis()
                    var error: Throwable? = null
                    // onFailure records the exception and getOrNull turns the failure into a null
                    // response. model is therefore null both on failure and when no cart came
                    // back.
                    val cartResponse = runCatching {
                        val frequencyRequest = FrequencyRequestV2(
                            pid,
                            frequencyId,
                            info.countryCode,
                            source
                        )
                        cartApiV2.subscribe(frequencyRequest, city = ihCity)
                    }.onFailure {
                        error = it
                    }.getOrNull()
                    val model = cartResponse?.cart
                    val handleCheckpointStartTimeMillis = System.currentTimeMillis()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleCheckpointStartTimeMillis}")
                    if (model == null) {
                        setErrorToast(request, error)
                        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, model)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        return@launch
                    }
                    onCartToastEventsHandle(model.orderDiscount, *cartEvents)
                    val loopCheckpointStartTimeMillis = System.currentTimeMillis()
                    // Checking filterIsInstance for a non-empty list works like any: one ViewCart
                    // selects reduce with the refresh flag.
                    if (cartEvents.filterIsInstance<CartEvents.ViewCart>().isNotEmpty()) {
                        setState(viewState.reduce(model, isPageRefresh = true))
                    } else {
                        setState(viewState + model)
                    }
                    dispatchCartViewState(request)
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, model)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    showRewardsInfo(model)
                    Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - loopCheckpointStartTimeMillis}")
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$request costs: ${System.currentTimeMillis() - currentMillis}")
                    onSuccess(model)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribe", e, "Checkout")
        }
    }


    /**
     * Changes a product's subscription frequency. On both outcomes it hands the events to the
     * onCartEventsHandle overload that takes the request first, instead of looping over them here.
     */
    private fun updateSubscriptionFrequency(request: CartRequest, pid: String, frequencyId: String, source: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                val regionalInfo = regionalShippingInfo
                val v = FrequencyRequestV2(pid, frequencyId, regionalInfo.countryCode, source)
                val startTime = System.currentTimeMillis()
                val result = kotlin.runCatching { cartApiV2.updateSubscriptionFrequency(v, city = ihCity)?.cart }
                val model = result.getOrNull()
                val error = result.exceptionOrNull()
                // Works on a clone of the vararg array, so later writes to the caller's array do
                // not change the events used here.
                val events = cartEvents.clone()
                val start = System.currentTimeMillis()
                Timber.i("Cart repository onCartEventsHandle costs: " + (System.currentTimeMillis() - start))
                if (model == null) {
                    setErrorToast(request, error)
                    // model is null here, so the overload receives the request, a null cart and
                    // the events.
                    onCartEventsHandle(request, model, events)
                    return@launch
                }
                onCartToastEventsHandle(model.orderDiscount, *events)
                val mappingStart = System.currentTimeMillis()
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(model, true))
                } else {
                    setState(viewState.plus(model))
                }
                dispatchCartViewState(request)
                onCartEventsHandle(request, model, events)
                showRewardsInfo(model)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - mappingStart))
                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: " + (System.currentTimeMillis() - startTime))
                onSuccess(model)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSubscriptionFrequency", e, "Checkout")
        }
    }

    /**
     * Skips or restores a product's next delivery, sending only pid and skip. It merges the cart
     * with plus without a ViewCart check and emits no toast effects. It does not show rewards,
     * request additional info or call onSuccess.
     */
    private fun skipDelivery(request: CartRequest, pid: String, skip: Boolean, vararg cartEvents: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                val result = kotlin.runCatching { cartApiV2.skipNextDelivery(SkipNextDeliveryRequest(pid, skip))?.cart }
                val model = result.getOrNull()
                if (model == null) {
                    setErrorToast(request, result.exceptionOrNull())
                } else {
                    setState(viewState.plus(model))
                    dispatchCartViewState(request)
                }
                // The events are handed over on both outcomes, with the cart or with null.
                onCartEventsHandle(request, model, cartEvents)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("skipDelivery", e, "Checkout")
        }
    }


    // Runs the unsubscribe call in the background, updates the cart state and then
    // dispatches the events.
    @Suppress("TooGenericExceptionCaught")
    private fun unsubscribe(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {
        try {
            scope.launch(context = Dispatchers.IO) {
                try {
                    val regionalShippingInfo = this@CartRepository.regionalShippingInfo
                    val startTS = System.currentTimeMillis()

                    val result = runCatching {
                        // Sends pid, the country from one snapshot of regionalShippingInfo, and
                        // the city.
                        cartApiV2.unsubscribe(
                            pid,
                            regionalShippingInfo.countryCode,
                            city = ihCity
                        )
                    }

                    val cartModel = result.getOrNull()?.cart
                    val throwable = result.exceptionOrNull()

                    val start = System.currentTimeMillis()
                    // The clone is used for every later step, for both the toast handling and the
                    // executors.
                    val clone = cartEvents.clone()
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")

                    if (cartModel == null) {
                        setErrorToast(request, throwable)

                        clone
                            .filter {
                                it !is CartEvents.CartToastEffect
                            }
                            .forEach { event ->
                                event.executor?.execute(request, cartModel)
                                viewModel?.setEvent(event)
                                event.onFinish()
                            }
                        return@launch
                    } else {
                        onCartToastEventsHandle(cartModel.orderDiscount, *clone)

                        val start1 = System.currentTimeMillis()
                        if (clone.any { it is CartEvents.ViewCart }) {
                            setState(viewState.reduce(cartModel, true))
                        } else {
                            setState(viewState.plus(cartModel))
                        }
                        dispatchCartViewState(request)
                        clone
                            .filter {
                                it !is CartEvents.CartToastEffect
                            }
                            .forEach { event ->
                                event.executor?.execute(request, cartModel)
                                viewModel?.setEvent(event)
                                event.onFinish()
                            }
                        showRewardsInfo(cartModel)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - start1}")

                        fetchCartAdditionalInfo(request)
                        val timeCost = System.currentTimeMillis() - startTS
                        Timber.tag("CartSplitShipmentDataSource").d("$request costs: $timeCost")
                        onSuccess(cartModel)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unsubscribe", e, "Checkout")
        }
    }



    private val APPLY_GIFT_CARD = "Apply_GiftCard_CBV"
    private val REMOVE_GIFT_CARD = "Remove_GiftCard_CBV"
    private val REDEEM_REWARDS_CREDITS = "Apply_RewardsCredits_CBV"
    private val UPDATE_REWARDS_CREDITS = "Redeem_RewardsCredits_CBV"
    private val CANCEL_REWARDS_CREDITS = "Cancel_RewardsCredits_CBV"

    /**
     * Sends request.replacementBody to the replace call and applies the returned cart with the
     * usual success or failure steps.
     */
    private fun replaceWithProperty(request: CartRequest.ReplaceWithProperty, vararg cartEvents: CartEvents) {
        try {
            // Launches on the scope's own context rather than on Dispatchers.IO, which most
            // handlers here use.
            scope.launch {
                var cartModel: Cart.CartModel? = null
                val startTime = System.currentTimeMillis()
                var error: Throwable? = null
                // Any exception thrown by the call or while reading its cart lands in onFailure
                // and leaves cartModel null.
                runCatching { cartApiV2.replaceWithProperty(request.replacementBody).cart }
                    .onSuccess { cartModel = it }
                    .onFailure { error = it }
                val model = cartModel
                // copyOf gives a separate array for the toast spread and the loops below.
                val events = cartEvents.copyOf()
                val currentTimeMillis = System.currentTimeMillis()
                Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - currentTimeMillis}")
                if (model == null) {
                    // no cart came back: report the error and still run the non-toast events
                    setErrorToast(request, error)
                    events.filterNot { it is CartEvents.CartToastEffect }.forEach { event ->
                        event.executor?.execute(request, model)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                    return@launch
                }
                onCartToastEventsHandle(model.orderDiscount, *events)
                val mappingStartTime = System.currentTimeMillis()
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(model, true)) // update current view state
                } else setState(viewState.plus(model)) // update current view state
                dispatchCartViewState(request)
                events.filterNot { it is CartEvents.CartToastEffect }.forEach { event ->
                    event.executor?.execute(request, model) // you also can add events without execute, which just produce new state
                    viewModel?.setEvent(event) // forward the event to the view model
                    event.onFinish()
                }
                showRewardsInfo(model)
                Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mappingStartTime}")
                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(model)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("replaceWithProperty", e, "Checkout")
        }
    }


    /**
     * Revokes the rewards code for the current city and applies the returned cart with the usual
     * success or failure steps.
     */
    private fun deleteRewardsCode(request: CartRequest.DeleteRewardsCode, vararg actions: CartEvents) {
        // Like replaceWithProperty, this runs on the scope's own context, not on Dispatchers.IO.
        scope.launch {
            val start = System.currentTimeMillis()
            var cartModel: Cart.CartModel? = null
            var error: Throwable? = null
            runCatching {
                // A null city is sent as an empty string.
                cartApiV2.revokeRewardsCode(ihCity.orEmpty())?.cart
            }.onSuccess { response ->
                cartModel = response
            }.onFailure {
                error = it
            }
            val actionsCopy = actions.copyOf()
            val startTime = System.currentTimeMillis()

            val costs = System.currentTimeMillis() - startTime
            Timber.i("Cart repository onCartEventsHandle costs: $costs")
            // The let block ends with onSuccess, which returns Unit and never null. The run branch
            // below therefore runs only when cartModel is null, never after a successful pass.
            cartModel?.let {
                val discount = it.orderDiscount
                onCartToastEventsHandle(discount, *actionsCopy)

                val startNotifyUpdateTime = System.currentTimeMillis()
                if (actionsCopy.any { action -> action is CartEvents.ViewCart }) {
                    setState(viewState.reduce(it, true))
                } else {
                    setState(viewState + it)
                }
                // notify view state change
                dispatchCartViewState(request)
                actionsCopy.filterNot { action -> action is CartEvents.CartToastEffect }.forEach { action ->
                    action.executor?.execute(request, it)
                    viewModel?.let {
                        it.setEvent(action)
                    }
                    action.onFinish()
                }
                // Show Rewards Info
                showRewardsInfo(it)

                val endNotifyUpdateTime = System.currentTimeMillis()
                val notifyCosts = endNotifyUpdateTime - startNotifyUpdateTime
                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: $notifyCosts")
                //update CartAdditionalInfoModel
                fetchCartAdditionalInfo(request)

                val end = System.currentTimeMillis()
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${end - start}")

                onSuccess(it)
            } ?: run {
                setErrorToast(request, error)
                actionsCopy.filterNot { action -> action is CartEvents.CartToastEffect }
                    .forEach { action ->
                        action.executor?.execute(request, cartModel)
                        viewModel?.let {
                            it.setEvent(action)
                        }
                        action.onFinish()
                    }
            }
        }
    }

    /**
     * Fetches the cart for the current region and returns null on any failure or missing cart.
     * When the cart carries a referral code with a creation timestamp and unified referral
     * handling is enabled, it also calls referralCode and logs the outcome through viewModel
     * events.
     */
    private suspend fun getRawCart(): Cart.CartModel? {
        Timber.i("Cart Repository shippingCountry with load cart: ${regionalShippingInfo.hashCode()}")
        // The stored promo code and the rewards deep-link code from preferences are sent with both
        // fetch variants.
        val couponCode = PreferenceManager.getInstance().getStringValue("promoCode")
        val rewardsCodeDeepLink = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        val shippingInfo = regionalShippingInfo
        // A null or blank postal code from the region falls back to
        // ZipCodeSyncHelper.getCCLZipCode().
        val postalCode = if (shippingInfo.postalCode.isNullOrBlank()) {
            ZipCodeSyncHelper.getCCLZipCode()
        } else {
            shippingInfo.postalCode
        }
        val cart: Cart.CartModel? = runCatching {
            // Login state picks the account or the anonymous endpoint; both get the same
            // arguments. The shipping service id comes from SharedShippingRegionalInfo rather than
            // regionalShippingInfo, and a missing one is sent as an empty string.
            if (MelvoVanAccountManager.isLoggedIn()) {
                cartApiV2.fetchCart(
                    postalCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId.orEmpty(),
                    shippingInfo.countryCode,
                    shippingAddressId = shippingInfo.addressId.orEmpty(),
                    keepSelectState = true,
                    referralCode = rewardsCodeDeepLink,
                    promoCode = couponCode,
                    city = ihCity
                )
            } else {
                cartApiV2.fetchAnonymousCart(
                    postalCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId.orEmpty(),
                    shippingInfo.countryCode,
                    shippingAddressId = shippingInfo.addressId.orEmpty(),
                    keepSelectState = true,
                    referralCode = rewardsCodeDeepLink,
                    promoCode = couponCode,
                    city = ihCity
                )
            }
        }.getOrElse {
            // The exception is logged and mapped to null, so callers see only null for any
            // failure.
            Timber.tag("CartSplitShipmentDataSource").e(it)
            null
        }?.cart

        if (cart == null) {
            return null
        }

        val referralCode = cart.referralCode
        val referralCodeCreateTimestamp = cart.referralCodeCreateTimestamp
        // Read only for the success log event; the preference defaults to 0 when unset.
        val partnerizeConversionIdTimer: Long =
            PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0)

        // Drop the referral code from the cart and log the outcome
        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() && referralCodeCreateTimestamp != null) {
            // A thrown referral call counts as failure. A call that returns without a cart still
            // counts as success.
            val result = runCatching {
                cartApiV2.referralCode()?.cart
            }
            if (result.isSuccess) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeLog(
                        referralCode,
                        partnerizeConversionIdTimer,
                        referralCodeCreateTimestamp
                    )
                )
                // On success the cart from referralCode is returned. It falls back to the original
                // cart when that response or its cart is null.
                return result.getOrNull() ?: cart
            } else {
                // On failure the original cart is returned unchanged after the fail log event.
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeFailLog(
                        referralCode
                    )
                )
            }
        }
        return cart
    }

    private suspend fun disposeRCodeAndAffiliateCode(cart: Cart.CartModel): Cart.CartModel? {
        val referralCode = cart.referralCode
        val referralCodeCreateTimestamp = cart.referralCodeCreateTimestamp
        val partnerizeConversionIdTimer: Long =
            PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0)

        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() && referralCodeCreateTimestamp != null) {
            val result = runCatching {
                cartApiV2.referralCode()?.cart
            }
            if (result.isSuccess) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeLog(
                        referralCode,
                        partnerizeConversionIdTimer,
                        referralCodeCreateTimestamp
                    )
                )
                return result.getOrNull()
            }
            if (result.isFailure) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeFailLog(
                        referralCode
                    )
                )
            }
        }
        return null
    }

    /**
     * Emits toasts from only one source. It uses the toast built from the order discount's message
     * when there is one, and the caller's CartToastEffect events otherwise.
     */
    internal fun onCartToastEventsHandle(orderDiscount: OrderDiscount?, vararg cartEvents: CartEvents) {
        try {
            val effect: CartEvents.CartToastEffect? = orderDiscount?.toastMessage?.let { toastMessage ->
                val message = toastMessage.content
                val type = toastMessage.type
                // For example, non-blank content with the Confirmation type gives a ToastGeneral
                // effect, while the Warning and Error types both give ToastWarning. Blank content,
                // or any other type, gives null.
                when {
                    message.isNullOrBlank() -> null
                    type == CouponToastType.Warning.type -> CartEvents.CartToastEffect(message, ToastWarning)
                    type == CouponToastType.Confirmation.type -> CartEvents.CartToastEffect(message, ToastGeneral)
                    type == CouponToastType.Error.type -> CartEvents.CartToastEffect(message, ToastWarning)
                    else -> null
                }
            }
            // Only a non-null effect suppresses the caller's toasts, so a null discount or one
            // without a usable message lets them through.
            if (effect != null) viewModel?.setEvent(effect)
            else cartEvents.filterIsInstance<CartEvents.CartToastEffect>()
                    .forEach { viewModel?.setEvent(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCartToastEventsHandle", e, "Checkout")
        }
    }

    /**
     * Called after a cart has been applied, to update account, analytics and logging state from
     * it.
     */
    internal fun onSuccess(cart: CartModel) {
        try {
            // Clears deep-linked rewards and promo codes on every successful cart result.
            MelvoVanAccountManager.removeDeepLinkedRewardsAndPromoCodes()
            val isAnonymousId = cart.customerId
            // The customerId is stored as the anonymous token only for a logged-out user with a
            // non-blank value. A logged-in user's tokens are left alone.
            if (!MelvoVanAccountManager.isLoggedIn() && !isAnonymousId.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(isAnonymousId)
            }
            // True when the discount has a non-blank coupon code; a null discount or code gives
            // false. The attribute is set only when the Optimizely provider is registered.
            val isCouponCodeApplied = !cart.orderDiscount?.couponCode.isNullOrBlank()
            val provider = AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)
            provider?.setCustomAttribute("couponCodeApplied", isCouponCodeApplied)

            // Emits CartErrorLogV2 with the full cart for the view model to handle.
            viewModel?.setEvent(CartEvents.CartErrorLogV2(cart))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    /**
     * Builds a RewardInfo from the cart's promotional reward day, hour, expiry-seconds and id
     * fields and emits it as ShowRewardsInfo.
     */
    internal fun showRewardsInfo(cart: CartModel?) {
        try {
            // Requires showRewards to accept the cart's promotionalRewardsId and the cart to be
            // non-null. showRewards is evaluated first, so it is still called with a null id when
            // the cart is null.
            if (showRewards(cart?.promotionalRewardsId) && cart != null) {
                viewModel?.setEvent(CartEvents.ShowRewardsInfo(RewardInfo(
                        promotionalRewardsInDay = cart.promotionalRewardsInDay,
                        promotionalRewardsInHour = cart.promotionalRewardsInHour,
                        promotionalRewardsExpiredInSecond = cart.promotionalRewardsExpiredInSecond,
                        promotionalRewardsId = cart.promotionalRewardsId
                )))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsInfo", e, "Checkout")
        }
    }

    private suspend fun disposeCartResponse(
            cartRequest: CartRequest,
            cart: CartModel?,
            startTime: Long,
            onError: (CartRequest) -> Unit = {
                try {
                    Timber.tag("CartSplitShipmentDataSource").d("$cartRequest on Error")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Checkout")
                }
            },
            vararg cartEvents: CartEvents
    ) {
        try {
            val start = System.currentTimeMillis()
            Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - start}")
            if (cart != null) {
                onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
                val s = System.currentTimeMillis()
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(cart, true))
                } else {
                    setState(viewState + cart)
                }
                dispatchCartViewState(cartRequest)
                // Toast effects were already dispatched above; run and emit the remaining events
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(cartRequest, cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                showRewardsInfo(cart)
                Timber.tag("CartSplitShipmentDataSource")
                        .d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - s}")
                fetchCartAdditionalInfo(cartRequest)
                val sum = (System.currentTimeMillis() - startTime)
                Timber.tag("CartSplitShipmentDataSource").d("$cartRequest costs: $sum")
                onSuccess(cart)
            } else {
                onError.invoke(cartRequest)
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(cartRequest, cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeCartResponse", e, "Checkout")
        }
    }
}
