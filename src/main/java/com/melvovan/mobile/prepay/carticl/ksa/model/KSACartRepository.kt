/*
 * Turns cart requests into calls on the split-shipment cart API and folds each returned cart into
 * the shared cart view state. dispatch routes each supported request type to one handler. That
 * handler launches a coroutine on the repository's scope and calls the API inside runCatching or
 * try. Most handlers then follow the same order: discount toasts, setState, the caller's non-toast
 * events, dispatchCartViewState, rewards info, fetchCartAdditionalInfo and finally onSuccess. A
 * failed or null result instead shows an error toast, and the non-toast events are still executed
 * and finished. Cart loads are tracked in one job that dispatch cancels before routing any
 * request.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartApiV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest.*
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.ViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import com.melvovan.mobile.prepay.api.response.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.google.gson.Gson
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.prepay.api.CartErrorResponse
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBodyV3
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.showRewards
import kotlin.jvm.internal.Ref

/**
 * Every handler reads viewState once its response arrives and writes back a state derived from it
 * through setState. Handlers running at the same time on different coroutines therefore each apply
 * their own cart to whatever state is current at that moment.
 */
class KSACartRepository : CartBaseRepository(), CheckoutComponent {
    /**
     * Job of the latest loadCart fetch. Only the IO fetch is stored here, not the separate
     * address-loading coroutine, so cancelling it leaves that coroutine running.
     */
    private var loadCartJob: Job? = null

    /**
     * The split-shipment cart API currently held by [CartManager].
     */
    internal val cartApiV3: CartApiV3
        @JvmName("currentCartApiV3") get() = CartManager.cartApiV3

    /**
     * Entry point for every cart request: it cancels any running load, then matches the request's
     * subclass and forwards its fields plus the events to one handler. Handlers launch coroutines
     * and return at once, so the surrounding catch only sees errors raised while routing or
     * launching. It does not see failures of the API calls themselves.
     */
    override fun dispatch(request: CartRequest, vararg cartEvents: CartEvents) {
        try {
            // Runs for every request type, not only loads, so for example a ToggleRequest arriving
            // during a load can stop that load before its result is applied.
            loadCartJob?.cancel()
            // Unmatched requests fall through to a debug log only, so their events are never
            // executed or finished. A new CartRequest type needs its own branch here.
            when (request) {
                is LoadCartRequest -> {
                    loadCart(request, *cartEvents)
                }

                is RefreshCart -> {
                    loadCart(request, *cartEvents)
                }

                is ToggleRequest -> {
                    toggle(request, request.productStateList, *cartEvents)
                }

                is ToggleAllRequest -> {
                    toggleAll(request, *cartEvents)
                }

                is UpdateQuantityRequestV3 -> {
                    updateQuantity(request, request.lineItemViewState, request.quantity, *cartEvents)
                }

                is DeleteAllRequest -> {
                    deleteAll(request, *cartEvents)
                }
                is ReplaceWithProperty -> {
                    replaceWithProperty(request, *cartEvents)
                }

                is AddAllSavedForLaterProductsToCartRequest -> {
                    addAllSavedForLaterProductsToCart(request, *cartEvents)
                }

                is AddSavedForLaterProductToCart -> {
                    addSavedForLaterProductToCart(request, request.pid, *cartEvents)
                }

                is AddStockNotificationRequest -> {
                    addStockNotification(request, request.pid, *cartEvents)
                }

                is AddToCartRequest -> {
                    addCart(
                        request,
                        request.pidQtyList,
                        request.isFromAutoShipCombinePanel,
                        request.module,
                        *cartEvents
                    )
                }

                is AddToCartWithQueryRequest -> {
                    // request.request is the AddToCartRequestWithOriginalQuery carried by the
                    // wrapper. The wrapper itself stays the CartRequest handed to events.
                    addToCart(request, request.request, *cartEvents)
                }

                is ApplyCouponRequest -> {
                    applyCoupon(request, request.couponCode, request.source, *cartEvents)
                }

                is ApplyTrialRequest -> {
                    applyTrial(request, request.pid, *cartEvents)
                }

                is DeleteProductsRequestV3 -> {
                    delete(request, request.prodList, request.deleteType, *cartEvents)
                }

                is RevokeCouponRequest -> {
                    revokeCoupon(request, request.couponCode, *cartEvents)
                }

                is SubscribeRequest -> {
                    subscribe(
                        request,
                        request.pid,
                        request.frequencyId,
                        request.subscriptionSource,
                        *cartEvents
                    )
                }

                is UnsubscribeRequest -> {
                    unsubscribe(request, request.pid, *cartEvents)
                }

                is UpdateSubscriptionFrequencyRequest -> {
                    updateSubscriptionFrequency(
                        request,
                        request.pid,
                        request.frequencyId,
                        request.subscriptionSource,
                        *cartEvents
                    )
                }

                is SkipDeliveryRequest -> {
                    skipDelivery(request, request.pid, request.skip, *cartEvents)
                }

                is DeleteRewardsCode -> deleteRewardsCode(request, *cartEvents)

                else -> Timber.tag("CartSplitShipmentDataSource").d("LegacyCartDataSource unsupported request: ${request.javaClass.simpleName}")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
        }
    }

    /**
     * Nullable variant of the API lookup: any exception from CartManager.getCartApiV3 is reported
     * and turned into null. Callers using a safe call therefore see an unavailable API as an empty
     * result rather than a throw.
     */
    private fun getCartApiV3(): CartApiV3? {
        return try {
            CartManager.getCartApiV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartApiV3", e, "Checkout")
            null
        }
    }

    /**
     * Sends the replacement body to the API and applies the returned cart. It launches on the
     * repository's scope without switching to Dispatchers.IO, unlike most handlers here, so it
     * runs on whatever dispatcher that scope uses.
     */
    private fun replaceWithProperty(
        request: CartRequest.ReplaceWithProperty,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch {
                val replaceStartTim = System.currentTimeMillis()
                var response  : CartV3? = null
                var throwable: Throwable? = null
                try {
                    // If getCartApiV3 returns null, the non-null assertion throws
                    // NullPointerException. The catch below stores it like any API error, so the
                    // request takes the error path.
                    response = getCartApiV3()!!.replaceWithProperty(request.replacementBody)
                } catch (e: Throwable) {
                    throwable = e
                }
                // Null covers both a thrown call and an API that answered without a cart. In the
                // second case setErrorToast receives a null throwable. On this path the caller's
                // toast effects are filtered out and never posted.
                if (response == null) {
                    setErrorToast(request, throwable)
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.map { cartEvent ->
                        cartEvent.executor?.execute(request, response)
                        viewModel?.setEvent(cartEvent)
                        cartEvent.onFinish()
                    }
                    return@launch
                }
                onCartToastEventsHandle(response.orderDiscount, *cartEvents)
                val notifyViewStateChangedStartTime = System.currentTimeMillis()
                // With any ViewCart event the state is rebuilt through reduceCartV3 with the
                // page-refresh flag set. Otherwise the response is merged into the current state
                // through the plus operator. Every handler below that applies a cart makes the
                // same choice.
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(response, true))
                } else {
                    setState(viewState + response)
                }
                // Each non-toast event is executed with the request and the cart, then posted to
                // the view model, then finished. Every handler repeats this order, and it always
                // comes after setState.
                cartEvents.filterNot { it is CartEvents.CartToastEffect }.map { cartEvent ->
                    cartEvent.executor?.execute(request, response)
                    viewModel?.setEvent(cartEvent)
                    cartEvent.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(response)
                // The first timing log covers the toast, state and event steps. The closing log
                // measures the whole request from the start of the coroutine.
                val notifyViewStateChangedEndTime = System.currentTimeMillis()
                Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${notifyViewStateChangedEndTime - notifyViewStateChangedStartTime}")
                fetchCartAdditionalInfo(request)
                val repliceEndTime = System.currentTimeMillis()
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${repliceEndTime - replaceStartTim}")
                onSuccess(response)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("replaceWithProperty", e, "Checkout")
        }
    }



    /**
     * Revokes the applied rewards code, maps the returned cart into the view state,
     * runs the events' executors and then loads the additional cart information.
     * Without a cart in the response an error toast is shown and only the events are finished.
     */
    private fun deleteRewardsCode(request: CartRequest.DeleteRewardsCode, vararg cartEvents: CartEvents) {
        // Launches on the scope's own dispatcher with no try around the launch or the body. The
        // API call receives only ihCity, with no country or postal code.
        scope.launch {
            var result: CartV3? = null
            val startTime = System.currentTimeMillis()
            var error: Throwable? = null
            // runCatching fills exactly one of the two locals when the call returns a cart or
            // throws. A null return sets neither, so the error toast below then gets a null
            // throwable.
            runCatching {
                cartApiV3.revokeRewardsCode(
                    city = ihCity
                )
            }.onSuccess {
                result = it
            }.onFailure {
                error = it
            }
            val response = result
            if (response == null) {
                setErrorToast(request, error)
                // This failure path hands the events to onCartEventsHandle instead of the inline
                // loop the other handlers use.
                onCartEventsHandle(request, null, cartEvents)
                return@launch
            }
            onCartToastEventsHandle(
                response.orderDiscount,
                *cartEvents
            )
            val reduceTimeStart = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(
                    viewState.reduceCartV3(
                        response,
                        isPageRefresh = true
                    )
                )
            } else {
                setState(
                    viewState + response
                )
            }
            cartEvents.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, response)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(response)
            val reduceTimeEnd = System.currentTimeMillis()
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${reduceTimeEnd - reduceTimeStart}")
            fetchCartAdditionalInfo(request)
            val endTime = System.currentTimeMillis()
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${endTime - startTime}")
            onSuccess(response)
        }
    }



    // Launches the coroutines that fetch the raw cart and apply its results to the view state.
    fun loadCart(cartRequest: CartRequest, vararg cartEvents: CartEvents){
        try {

            // Address loading runs in its own coroutine and is never joined. The cart fetch below
            // does not wait for it, and a failure there does not stop the load.
            scope.launch {
                try {
                    // Loads the address only when it is missing and the user is logged in
                    fetchAddressWithLoginStatus()
                } catch (exception: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
                }
            }

            // Only this fetch is kept in loadCartJob. Cancelling it through dispatch stops the
            // cart fetch but not the address coroutine above.
            loadCartJob = scope.launch(Dispatchers.IO) {
                try {
                    val loadCartStartTime = System.currentTimeMillis()
                    // async followed at once by await runs getRawCart as a child and waits for it,
                    // so this step takes as long as a direct call. getRawCart returns null instead
                    // of throwing when the API fails.
                    val cartDeferred = async { getRawCart() }
                    val cartV3 = cartDeferred.await()

                    val loadCartFinishTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("KSA CartDataSource on loadCart, getRawCart cost: ${loadCartFinishTime - loadCartStartTime}")
                    // A failed load replaces the whole view state with a fresh CartViewState
                    // holding only the error load state and the shipping info, so any cart shown
                    // before is dropped. Unlike the success path, dispatchCartViewState runs here
                    // before the events.
                    if (cartV3 == null) {
                        Timber.tag("CartSplitShipmentDataSource").d("$cartRequest occurs error")
                        setState(
                            CartViewState(
                                loadState = DataState.Error(""),
                                shippingRegionalInfo = regionalShippingInfo
                            )
                        )
                        dispatchCartViewState(cartRequest)
                        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event ->
                            event.executor?.execute(cartRequest, cartV3)
                            viewModel?.setEvent(event)
                            event.onFinish()
                        }
                        return@launch
                    }
                    onCartToastEventsHandle(cartV3.orderDiscount, *cartEvents)
                    val dispatchViewStateStartTime = System.currentTimeMillis()

                    // View journey
                    if (cartEvents.any { it is CartEvents.ViewCart }) {
                        setState(viewState.reduceCartV3(cart = cartV3, isPageRefresh = true))
                    } else {
                        setState(viewState.plus(cartV3))
                    }

                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event: CartEvents ->
                        event.executor?.execute(cartRequest, cartV3)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                    dispatchCartViewState(cartRequest)
                    showRewardsInfo(cartV3)
                    val dispatchViewStateFinishTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${dispatchViewStateFinishTime - dispatchViewStateStartTime}")
                    fetchCartAdditionalInfo(cartRequest)
                    val loadCartCompleteTime = System.currentTimeMillis()
                    val cost = loadCartCompleteTime - loadCartStartTime
                    Timber.tag("CartSplitShipmentDataSource").d("$cartRequest costs: $cost")
                    onSuccess(cartV3)
                } catch (exception: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
                }
            }
        }catch (exception: Exception){
            HandleExceptionUtils.handleException("loadCart", exception, "Checkout")
        }
    }


    /**
     * Toggles the selection of all cart items, then updates the view state and
     * runs the given events (toast effects excluded).
     */
    private fun toggleAll(
      request: CartRequest,
      vararg cartEvents: CartEvents
    ) {
      try {
        scope.launch(Dispatchers.IO) {
          try {
            val startTime = System.currentTimeMillis()
            // When everything is already selected, the request deselects all
            val selectAllValue = viewState.selectedQuantity == viewState.availableQuantity
            val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
            val result = runCatching {
              cartApiV3.toggleAll(!selectAllValue, regionalShippingInfo.countryCode, ihCity)
            }
            val cartV3 = result.getOrNull()
            if (cartV3 == null) {
              setErrorToast(request, result.exceptionOrNull())
              // takeIf with let filters like the filter calls elsewhere: toast effects are
              // skipped, and every other event is executed with null, posted and finished.
              cartEvents.forEach {
                it.takeIf { it !is CartEvents.CartToastEffect }?.let { cartEvent ->
                  cartEvent.executor?.execute(request, null)
                  viewModel?.setEvent(cartEvent)
                  cartEvent.onFinish()
                }
              }
              return@launch
            }
            onCartToastEventsHandle(cartV3.orderDiscount, *cartEvents)
            val cartUIStartTime = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
              setState(viewState.reduceCartV3(cartV3, true))
            } else {
              setState(viewState + cartV3)
            }
            cartEvents.forEach {
              it.takeIf { it !is CartEvents.CartToastEffect }?.let { cartEvent ->
                cartEvent.executor?.execute(request, cartV3)
                viewModel?.setEvent(cartEvent)
                cartEvent.onFinish()
              }
            }
            dispatchCartViewState(request)
            showRewardsInfo(cartV3)
            Timber.tag("CartSplitShipmentDataSource")
              .d(
                "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${
                  System.currentTimeMillis() - cartUIStartTime
                }"
              )
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
            onSuccess(cartV3)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
          }
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("toggleAll", e, "Checkout")
      }
    }



    /**
     * Applies a coupon to the cart, reports errors, refreshes the cart state
     * and runs the non-toast cart events with the resulting cart or error message.
     */
    private fun applyCoupon(
        request: CartRequest,
        couponCode: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
            var cartV3: CartV3? = null
            var errorMessage: String? = null
            val startTime = System.currentTimeMillis()
            runCatching {
                // getCartApiV3 may return null. The safe call then lets the block succeed with
                // null, so no error toast is shown and the events below receive errorMessage,
                // which is still null.
                getCartApiV3()?.applyCoupon(
                    regionalShippingInfo.countryCode,
                    regionalShippingInfo.postalCode,
                    couponCode,
                    source,
                    ihCity
                )
            }.onSuccess {
                cartV3 = it
                // A cart carrying a promo code has it saved through the PromoCodeManager resolved
                // from Koin's global context, before any state is changed.
                cartV3?.promoCode?.let { promoCode ->
                    GlobalContext.get().get<PromoCodeManager>().saveAndNotify(promoCode)
                }
            }.onFailure { throwable ->
                runCatching {
                    val cartErrorResponse = Gson().fromJson(
                        (throwable as HttpException).response()?.errorBody()?.string(),
                        CartErrorResponse::class.java
                    )
                    cartErrorResponse?.message?.let {
                        if (it.isNotNullOrBlank()) errorMessage = cartErrorResponse.message
                    }
                }.onFailure {
                    setErrorToast(request, it)
                }
            }
            // This success path differs from the other handlers. It always merges with plus and
            // never uses reduceCartV3, and it never calls fetchCartAdditionalInfo. It also calls
            // onSuccess before the events below are run.
            cartV3?.let {
                onCartToastEventsHandle(it.orderDiscount, *cartEvents)
                val notifyStartTime = System.currentTimeMillis()
                setState(viewState + it)
                // notify the view model of the new viewState
                dispatchCartViewState(request)

                showRewardsInfo(it)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - notifyStartTime}")
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(it)
            }
            // Runs on both outcomes. Executors receive the cart on success, and otherwise the
            // server's error message string or null, so an executor here must accept either type.
            for (cartEvent in cartEvents.filter { it !is CartEvents.CartToastEffect }) {
                cartEvent.executor?.execute(request, cartV3 ?: errorMessage)
                viewModel?.setEvent(cartEvent)
                cartEvent.onFinish()
            }
        }
    }

    /**
     * Removes a coupon from the cart. It first checks the discount held in the current viewState
     * and clears the locally kept promo code once the call returns.
     */
    private fun revokeCoupon(
        request: CartRequest,
        couponCode: String,
        vararg events: CartEvents,
    ) {
        scope.launch(Dispatchers.IO) {
            // The API is called only while the current discount shows its remove button. With no
            // discount, or with the flag false or null, the coroutine ends without calling the API
            // and without executing or finishing any event.
            val discount = viewState.orderDiscount
            if (discount?.displayRemoveDiscountButton != true) {
                return@launch
            }
            val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
            val startTime = System.currentTimeMillis()
            val revokeResponseCatch =
                kotlin.runCatching {
                    cartApiV3.revokeCouponCode(
                        regionalShippingInfo.countryCode,
                        regionalShippingInfo.postalCode,
                        couponCode,
                        ihCity
                    )
                }
            val revokeResponse = revokeResponseCatch.getOrNull()
            // isSuccess is true whenever the call did not throw, so the promo code is cleared even
            // if no cart came back. This happens before the null check below.
            if (revokeResponseCatch.isSuccess) {
                // The coupon is gone, so the locally held promo code is cleared as well.
                GlobalContext.get().scopeRegistry.rootScope.get<PromoCodeManager>().clearAndNotify()
            }
            if (revokeResponse == null) {
                setErrorToast(request, revokeResponseCatch.exceptionOrNull())
                events
                    .filterNot { it is CartEvents.CartToastEffect }
                    .forEach {
                        it.executor?.execute(request, revokeResponse)
                        viewModel?.let { viewModel ->
                            viewModel.setEvent(it)
                        }
                        it.onFinish()
                    }
                return@launch
            }
            onCartToastEventsHandle(revokeResponse.orderDiscount, *events)

            val startTime2 = System.currentTimeMillis()
            if (events.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduceCartV3(revokeResponse, true))
            } else {
                setState(viewState + revokeResponse)
            }
            events
                .filterNot { it is CartEvents.CartToastEffect }
                .forEach {
                    it.executor?.execute(request, revokeResponse)
                    viewModel?.let { viewModel ->
                        viewModel.setEvent(it)
                    }
                    it.onFinish()
                }
            dispatchCartViewState(request)
            showRewardsInfo(revokeResponse)
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - startTime2))
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: " + (System.currentTimeMillis() - startTime))
            onSuccess(revokeResponse)
        }
    }

    private fun addToCart(
        cartRequest: CartRequest,
        request: AddToCartRequestWithOriginalQuery,
        vararg events: CartEvents,
    ) {
        scope.launch(Dispatchers.IO) {
            // Passes a new Ref.ObjectRef, whose element starts as null, together with both request
            // objects to addToCartAndReload. That function does all of the API and state work for
            // this request.
            addToCartAndReload(events, Ref.ObjectRef(), cartRequest, request)
        }
    }


    /**
     * Registers a stock notification for the product on a background scope, marks the
     * product as subscribed in the notify list and view state, then runs the events.
     */
    private fun addStockNotification(request: CartRequest, pid: String, vararg events: CartEvents) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo

                    // Uses cartApiV2 rather than the split-shipment API and sends only the product
                    // id and the postal code.
                    val result = kotlin.runCatching {
                        cartApiV2.stockNotification(
                            productId = pid,
                            zipCode = info.postalCode
                        )
                    }
                    val response = result.getOrNull()

                    val error = result.exceptionOrNull()
                    // A thrown call shows its error toast here; the else branch below then shows
                    // none, so only one toast appears.
                    if (error != null) {
                        setErrorToast(
                            request, error
                        )
                    }
                    // Success only when the response body reads exactly "true"; a null response
                    // after a failed call, or any other body, is not a success.
                    val success = response?.string() == "true"
                    // On success the caller's CartToastEffect events are posted as given, because
                    // this response carries no cart and no discount toast. No
                    // onCartToastEventsHandle, fetchCartAdditionalInfo or onSuccess follows on any
                    // outcome.
                    if (success) {
                        // 通知消息栏
                        events.filterIsInstance<CartEvents.CartToastEffect>().forEach {
                            viewModel?.setEvent(it)
                        }
                        //设置通知
                        setNotifyMeStatusListModel {
                            try {
                                // Only entries whose productId, turned into a string, equals pid
                                // are copied with existStockNotification set. For example, pid
                                // "42" matches productId 42. A null notifyList stays null, and an
                                // exception makes the lambda return null.
                                val list = it.notifyList?.map { notifyItem ->
                                    if (pid == notifyItem.productId.toString()) {
                                        notifyItem.copy(existStockNotification = true)
                                    } else {
                                        notifyItem
                                    }
                                }
                                it.copy(notifyList = list)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invokeSuspend\$lambda\$5", e, "Checkout")
                                null
                            }
                        }
                        //改变notify
                        setState(viewState.plus(NotifyMeModel(pid = pid, notified = true)))
                        dispatchCartViewState(request)
                    } else if (error == null) {
                        setErrorToast(request, Throwable())
                    }
                    // Non-toast events run on every outcome and receive the response body, which
                    // is null when the call threw.
                    events.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, response)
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
     * Subscribes the product with the given frequency on a background scope, updates the
     * cart view state, runs the events and logs the time taken.
     */
    private fun subscribe(
        request: CartRequest,
        pid: String,
        frequencyId: String,
        interval: String,
        vararg events: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val info = regionalShippingInfo
                    val start = System.currentTimeMillis()
                    val result = kotlin.runCatching {
                        // interval is sent as the request's subscriptionSource. The country code
                        // comes from the shipping info read once when the coroutine starts.
                        cartApiV3.subscribe(
                            FrequencyRequestV2(
                                productId = pid, frequencyId = frequencyId, countryCode = info.countryCode, subscriptionSource = interval
                            ), city = ihCity
                        )
                    }
                    var data = result.getOrNull()
                    val error = result.exceptionOrNull()
                    if (data == null) {
                        setErrorToast(request, error)
                        events.filter { it !is CartEvents.CartToastEffect }.forEach {
                            it.executor?.execute(request, data)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        return@launch
                    }
                    onCartToastEventsHandle(data.orderDiscount, *events)
                    val loopStart2 = System.currentTimeMillis()
                    val shouldReplace = events.any { it is CartEvents.ViewCart }
                    if (shouldReplace) {
                        setState(viewState.reduceCartV3(data, isPageRefresh = true))
                    } else {
                        setState(viewState.plus(data))
                    }
                    events.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, data)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    dispatchCartViewState(request)
                    showRewardsInfo(data)
                    val loopEnd2 = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${loopEnd2 - loopStart2}")
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - start}")
                    onSuccess(data)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribe", e, "Checkout")
        }
    }




    private fun updateSubscriptionFrequency(
        request: CartRequest,
        pid: String,
        frequencyId: String,
        source: String,
        vararg cartEvents: CartEvents
    ) {
        // Neither the launch nor its body is wrapped in try here, unlike subscribe. An exception
        // thrown outside runCatching is left to the scope's own handling.
        scope.launch(Dispatchers.IO) {
            val shippingInfo = regionalShippingInfo
            val frequencyRequest = FrequencyRequestV2(
                productId = pid,
                frequencyId = frequencyId,
                countryCode = shippingInfo.countryCode,
                subscriptionSource = source
            )
            val requestStartTime = System.currentTimeMillis()
            val cartResponse = runCatching {
                cartApiV3.updateSubscriptionFrequency(frequencyRequest, ihCity)
            }
            val data = cartResponse.getOrNull()
            if (data == null) {
                // Show server response error message with Toast
                setErrorToast(request, cartResponse.exceptionOrNull())
                cartEvents.filterNot {
                    it is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, data)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            } else {
                onCartToastEventsHandle(data.orderDiscount, *cartEvents)
            }
            val startTime = System.currentTimeMillis()
            if (cartEvents.any { it is CartEvents.ViewCart }) {
                setState(viewState.reduceCartV3(data, true))
            } else {
                setState(viewState + data)
            }
            cartEvents.filterNot { it is CartEvents.CartToastEffect }.forEach {
                it.executor?.execute(request, data)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(data)
            Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startTime}")
            // Load Cart Additional Info
            fetchCartAdditionalInfo(request)
            val timeCosts = System.currentTimeMillis() - requestStartTime
            Timber.tag("CartSplitShipmentDataSource").d("${request.toString()} costs: $timeCosts")
            onSuccess(data)
        }
    }

    private fun skipDelivery(request: CartRequest, pid: String, skip: Boolean, vararg cartEvents: CartEvents) {
        scope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            // SkipNextDeliveryRequest receives the negation of skip: skip true sends false, and
            // skip false sends true.
            val result = runCatching { cartApiV3.skipNextDelivery(SkipNextDeliveryRequest(pid, !skip)) }
            // The outcome goes to disposeCartResponse, with an onError that shows the error toast
            // using the captured exception. The vararg events follow the defaulted onError
            // parameter, so the lambda has to be passed explicitly for the events to land in
            // cartEvents.
            disposeCartResponse(request, result.getOrNull(), start, { setErrorToast(it, result.exceptionOrNull()) }, *cartEvents)
        }
    }


    private fun unsubscribe(request: CartRequest, pid: String, vararg cartEvents: CartEvents) {

        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
                    val start = System.currentTimeMillis()
                    // Sends only the product id, the country code and ihCity.
                    val result = runCatching { cartApiV3.unsubscribe(pid, regionalShippingInfo.countryCode, ihCity) }
                    val cart = result.getOrNull()

                    // Uses if and else instead of an early return. Both branches end the
                    // coroutine, so the outcome matches the other handlers.
                    if (cart == null) {
                        setErrorToast(request, result.exceptionOrNull())
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach {
                                it.executor?.execute(request, null)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }
                    } else {
                        onCartToastEventsHandle(cart.orderDiscount, *cartEvents)

                        val mapStart = System.currentTimeMillis()
                        setState(if (cartEvents.any { it is CartEvents.ViewCart }) {
                            viewState.reduceCartV3(cart, true)
                        } else {
                            viewState + cart
                        })
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach {
                                it.executor?.execute(request, cart)
                                viewModel?.setEvent(it)
                                it.onFinish()
                            }

                        dispatchCartViewState(request)
                        showRewardsInfo(cart)
                        Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapStart}")
                        fetchCartAdditionalInfo(request)
                        val end = System.currentTimeMillis()
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("${request} costs: ${end - start}")
                        this@KSACartRepository.onSuccess(cart)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unsubscribe", e, "Checkout")
        }
    }



    // Updates a cart line quantity through the cart API on an IO coroutine, then
    // refreshes the cart view state and runs the given events.
    private fun updateQuantity(
        request: CartRequest,
        itemViewState: LineItemViewState,
        quantity: Int,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val shippingInfo = regionalShippingInfo
                    val beginTime = System.currentTimeMillis()
                    val resp = kotlin.runCatching {
                        // Example: a line showing prodQty 2 changed to 5 sends qtyOld 2 and qtyNew
                        // 5. The old value comes from the LineItemViewState the caller passed, not
                        // from a fresh server read.
                        val body = UpdateQuantityRequestBodyV3(
                            pid = itemViewState.pid,
                            qtyOld = itemViewState.prodQty,
                            qtyNew = quantity,
                            callFrom = "Cart",
                            countryCode = shippingInfo.countryCode,
                            postalCode = shippingInfo.postalCode
                        )
                        cartApiV3.updateQuantity(body, ihCity)
                    }

                    val body = resp.getOrNull()
                    val ex = resp.exceptionOrNull()
                    val events = cartEvents

                    if (body == null) {
                        setErrorToast(request, ex)
                        for (it in events.filter { it !is CartEvents.CartToastEffect }) {
                            it.executor?.execute(request, body)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        return@launch
                    }

                    onCartToastEventsHandle(body.orderDiscount, *events)
                    val mapStart = System.currentTimeMillis()
                    if (events.any { it is CartEvents.ViewCart }) {
                        setState(viewState.reduceCartV3(body, true))
                    } else {
                        setState(viewState + body)
                    }

                    for (it in events.filter { it !is CartEvents.CartToastEffect }) {
                        it.executor?.execute(request, body)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }

                    dispatchCartViewState(request)
                    showRewardsInfo(body)

                    val mapEnd = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${mapEnd - mapStart}")

                    fetchCartAdditionalInfo(request)

                    val endTime = System.currentTimeMillis()
                    Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${endTime - beginTime}")

                    onSuccess(body)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateQuantity", e, "Checkout")
        }
    }



    private fun applyTrial(request: CartRequest, pid: String, vararg events: CartEvents) {
        scope.launch(Dispatchers.IO) {
            val requestTime = System.currentTimeMillis()
            var error: Throwable? = null
            // This local named viewModel holds the returned cart and shadows the repository's
            // viewModel property. The repository's one is reached below through
            // this@KSACartRepository, so renaming either changes which object a line uses.
            val viewModel = runCatching {
                cartApiV3.applyTrial(pid, ihCity)
            }.onFailure {
                error = it
            }.getOrNull()

            if (viewModel == null) {
                setErrorToast(request, error)
                events.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, viewModel)
                    this@KSACartRepository.viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }
            onCartToastEventsHandle(viewModel.orderDiscount, *events)
            val uiNotifyStart = System.currentTimeMillis()
            setState(if (events.any { it is CartEvents.ViewCart }) {
                viewState.reduceCartV3(viewModel, true)
            } else {
                viewState + viewModel
            })
            events.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, viewModel)
                this@KSACartRepository.viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(viewModel)
            Timber.tag("CartSplitShipmentDataSource")
                .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - uiNotifyStart}")
            fetchCartAdditionalInfo(request)
            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - requestTime}")
            onSuccess(viewModel)
        }

    }



    /**
     * Moves a saved-for-later product into the cart, then updates the view state
     * and runs the remaining (non-toast) cart events.
     */
    private fun addSavedForLaterProductToCart(
        request: CartRequest,
        pid: String,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
                var cart: CartV3? = null
                val startTime = System.currentTimeMillis()
                var error: Throwable? = null
                runCatching {
                    // pid is parsed as an Int inside listOfNotNull. A non-numeric pid such as
                    // "abc" sends an empty product list, while "123" sends a list holding 123. A
                    // null postal code is sent as an empty string.
                    getCartApiV3()?.addSavedForLaterProductsToCart(SavedForLaterRequestBody(
                        listOfNotNull(pid.toIntOrNull()),
                        regionalShippingInfo.postalCode ?: "",
                        regionalShippingInfo.countryCode,
                        true
                    ))
                }.onSuccess {
                    cart = it
                    // The product is removed from the local saved-for-later source only when a
                    // cart came back and a view model exists, using the same parsed id. If
                    // getCartApiV3 yields null, the block succeeds with null, and the error path
                    // below runs with a null throwable.
                    if (it != null) {
                        viewModel?.let { model ->
                            CartStore.additionalDataSource.savedForLaterDataSource?.removeSavedForLaterProduct(
                                Product(pid.toIntOrNull()),
                                model,
                                false
                            )
                        }
                    }
                }.onFailure {
                    error = it
                }
                val result = cart
                if (result == null) {
                    setErrorToast(request, error)
                    for (event in cartEvents.filter { it !is CartEvents.CartToastEffect }) {
                        event.executor?.execute(request, null)
                        viewModel?.setEvent(event)
                        event.onFinish()
                    }
                    return@launch
                }
                onCartToastEventsHandle(result.orderDiscount, *cartEvents)
                val mapDataUpdateStartTime = System.currentTimeMillis()
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(result, true))
                } else {
                    setState(viewState + result)
                }
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, result)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(result)
                Timber.tag("CartSplitShipmentDataSource").d(
                    "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - mapDataUpdateStartTime}"
                )
                fetchCartAdditionalInfo(request)
                val cost = System.currentTimeMillis() - startTime
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: $cost")
                onSuccess(result)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addSavedForLaterProductToCart",
                e,
                "Checkout"
            )
        }
    }


    /**
     * add all of the products back to cart after put on save for later
     */
    private fun addAllSavedForLaterProductsToCart(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            val result = kotlin.runCatching {
                // The shipping info is read inside runCatching, so a failure while reading it is
                // handled the same way as an API failure.
                val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
                cartApiV3.addAllSavedForLaterProductsToCart(
                    SavedForLaterRequestBody(
                        zipcode = regionalShippingInfo.postalCode ?: "",
                        countryCode = regionalShippingInfo.countryCode,
                        keepSelectState = true
                    )
                )
            }
            val v = result.getOrNull()
            // The saved-for-later list is refetched as soon as a cart returns, before the toast
            // handling and the state update below.
            if (v != null) {
                viewModel?.let {
                    CartStore.additionalDataSource.savedForLaterDataSource?.fetchSavedForLaterDataSource(
                        it
                    )
                }
            }
            val throwable = result.exceptionOrNull()
            if (v == null) {
                Timber.tag("CartSplitShipmentDataSource").d("$request occurs error")
                setErrorToast(request, throwable)
                cartEvents.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, v)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                return@launch
            }

            onCartToastEventsHandle(v.orderDiscount, *cartEvents)

            val start2 = System.currentTimeMillis()
            val checkKlarnaCompliance = cartEvents.any {
                it is CartEvents.ViewCart
            }
            // checkKlarnaCompliance only records whether a ViewCart event is present. It picks
            // reduceCartV3 exactly as the other handlers do.
            val update = if (checkKlarnaCompliance) {
                viewState.reduceCartV3(v, true)
            } else {
                viewState + v
            }

            setState(update)
            cartEvents.filter {
                it !is CartEvents.CartToastEffect
            }.forEach {
                it.executor?.execute(request, v)
                viewModel?.setEvent(it)
                it.onFinish()
            }
            dispatchCartViewState(request)
            showRewardsInfo(v)

            Timber.tag("CartSplitShipmentDataSource").d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: " + (System.currentTimeMillis() - start2))
            fetchCartAdditionalInfo(request)

            Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - start}")
            onSuccess(v)
        }
    }



    /**
     * Adds the given products to the cart on the IO dispatcher, shows an error toast on failure,
     * otherwise updates the cart view state, then runs the non-toast events.
     */
    private fun addCart(
        request: CartRequest,
        pidQtyList: List<AddToCartRequestBody.ProductBody>,
        isFromAutoShipCombinePanel: Boolean,
        module: String,
        vararg cartEvents: CartEvents,
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                val region = regionalShippingInfo
                val startTime = System.currentTimeMillis()
                // Positional arguments fill the postal code, the country code and the product
                // list, followed by the fixed string "2". module becomes sourceModule, and the
                // auto-ship panel flag is passed through unchanged.
                val requestBody = AddToCartRequestBody(
                    region.postalCode,
                    region.countryCode,
                    pidQtyList,
                    "2", sourceModule = module, isFromAutoShipCombinePanel = isFromAutoShipCombinePanel,
                )

                val activeCart = runCatching { cartApiV3.addToCart(requestBody, ihCity) }
                val cart = activeCart.getOrNull()

                if (cart == null) {
                    setErrorToast(request, activeCart.exceptionOrNull())
                    // Even on failure the non-toast events are still executed and delivered.
                    cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                        it.executor?.execute(request, cart)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    return@launch
                }

                onCartToastEventsHandle(
                    cart.orderDiscount,
                    *cartEvents,
                )
                val dataMappingStartTime = System.currentTimeMillis()
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(cart, true))
                } else {
                    setState(viewState + cart)
                }
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(request, cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }
                dispatchCartViewState(request)
                showRewardsInfo(cart)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - dataMappingStartTime}")

                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(cart)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addCart", e, "Checkout",
            )
        }
    }


    /**
     * Deletes the given products in one call. It launches with no try around the launch, and the
     * delete type only decides whether a failure shows a toast.
     */
    private fun delete(
        request: CartRequest,
        pidList: List<ProductListDeleteRequestBodyV3.DeleteProduct>,
        deleteType: DeleteType,
        vararg cartEvents: CartEvents
    ) {
        scope.launch(Dispatchers.IO) {
            val events = cartEvents
            // run makes the shipping info the receiver, so postalCode and countryCode below are
            // its fields. return@launch still leaves the whole coroutine from inside run.
            regionalShippingInfo.run {
                val s = System.currentTimeMillis()
                var cart: CartV3? = null
                var err: Throwable? = null
                try {
                    cart =
                        cartApiV3.deleteProductList(
                            ProductListDeleteRequestBodyV3(
                                postalCode,
                                countryCode,
                                pidList,
                                "Cart"
                            ), ihCity
                        )
                } catch (e: Throwable) {
                    err = e
                }

                if (cart == null) {
                    // The failure toast depends on isDeletedToastEnable for the given deleteType.
                    // When that is false the failure is silent, but the events still run with a
                    // null cart.
                    if (isDeletedToastEnable(deleteType)) {
                        setErrorToast(request, err)
                    }
                    events.filter {
                        it !is CartEvents.CartToastEffect
                    }.forEach {
                        it.executor?.execute(request, cart)
                        viewModel?.setEvent(it)
                        it.onFinish()
                    }
                    return@launch
                }

                // handle the toast effects for the order discount
                onCartToastEventsHandle(cart.orderDiscount, *events)

                // mapping cart data
                val map = System.currentTimeMillis()
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(cart, true))
                } else {
                    setState(viewState + cart)
                }

                events.filter {
                    it !is CartEvents.CartToastEffect
                }.forEach {
                    it.executor?.execute(request, cart)
                    viewModel?.setEvent(it)
                    it.onFinish()
                }

                // dispatch the updated cart view state
                dispatchCartViewState(request)

                showRewardsInfo(cart)

                Timber.tag("CartSplitShipmentDataSource").d(
                    "SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${
                        System.currentTimeMillis() - map
                    }"
                )

                fetchCartAdditionalInfo(request)

                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - s}")
                onSuccess(cart)
            }
        }
    }


    // Empties the cart on the server, then updates the view state and runs the non-toast events.
    private fun deleteAll(request: CartRequest, vararg eventss: CartEvents) {
        try {
            val mScope = scope
            mScope.launch(Dispatchers.IO) {
                var cart: CartV3? = null
                try {
                    val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
                    val startTime = System.currentTimeMillis()
                    var throwable: Throwable? = null
                    try {
                        // Unlike the other handlers, this call also sends shippingServiceId taken
                        // from the shipping info.
                        cart = cartApiV3.deleteAllProductList(
                            regionalShippingInfo.postalCode,
                            regionalShippingInfo.shippingServiceId,
                            regionalShippingInfo.countryCode,
                            "Cart",
                            ihCity
                        )
                    } catch (throwable1: Throwable) {
                        throwable = throwable1
                    }
                    // Stays 0 only on the failure path, which returns before the timing log reads
                    // it.
                    var currentTimeMillis = 0L
                    if (cart == null) {
                        setErrorToast(request, throwable)
                    } else {
                        onCartToastEventsHandle(cart.orderDiscount, *eventss)
                        currentTimeMillis = System.currentTimeMillis()
                        if (eventss.any { it is CartEvents.ViewCart }) {
                            setState(viewState.reduceCartV3(cart, true))
                        } else {
                            setState(viewState.plus(cart))
                        }
                    }
                    // One loop serves both outcomes: events receive the cart or null. On success
                    // it runs after setState and before dispatchCartViewState, the same order the
                    // other handlers use.
                    eventss.filter { it !is CartEvents.CartToastEffect }
                        .forEach {
                            it.executor?.execute(
                                request, cart
                            )
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                    if (cart == null) return@launch
                    dispatchCartViewState(request)
                    showRewardsInfo(cart)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - currentTimeMillis}")
                    fetchCartAdditionalInfo(request)
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("$request costs: ${System.currentTimeMillis() - startTime}")
                    onSuccess(cart)
                } catch (e: Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                        "invokeSuspend",
                        e,
                        "Checkout"
                    )
                }
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "deleteAll",
                e,
                "Checkout"
            )
        }
    }



    private fun toggle(
        request: CartRequest,
        productStateList: List<Pair<String, Boolean>>,
        vararg cartEvents: CartEvents
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
                    val start = System.currentTimeMillis()
                    // Only an exception from the API call reaches onFailure. An exception thrown
                    // inside the onSuccess block goes to the outer catch instead.
                    runCatching {
                        // Each pair becomes one line item, with the first value as the product id
                        // and the second as the wanted selection. For example, the pair ("12",
                        // false) asks to unselect product 12.
                        cartApiV3.toggle(
                            ToggleRequestBody(
                                lineItems = productStateList.map { it ->
                                    ToggleRequestBody.LineItem(productId = it.first, selected = it.second)
                                },
                                countryCode = regionalShippingInfo.countryCode,
                                sourceModule = "Cart"
                            ),
                            city = ihCity
                        )
                    }.onSuccess { v ->
                        // Toast effects are handled by onCartToastEventsHandle, the remaining events run one by one
                        val afterEventHandled = cartEvents.filter { it ->
                            it !is CartEvents.CartToastEffect
                        }

                        onCartToastEventsHandle(v.orderDiscount, *cartEvents) // handle toast events

                        val startS = System.currentTimeMillis()
                        val isViewCart = cartEvents.any { it ->
                            it is CartEvents.ViewCart
                        }
                        setState(when {
                            isViewCart -> viewState.reduceCartV3(v, true)
                            else -> viewState + v
                        })
                        afterEventHandled.forEach {
                            it.executor?.execute(request, v)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        dispatchCartViewState(request)
                        showRewardsInfo(v)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startS}")


                        fetchCartAdditionalInfo(request)
                        val cost0 = System.currentTimeMillis() - start
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("$request costs: $cost0")
                        onSuccess(v)
                    }.onFailure { e ->

                        setErrorToast(request, e)
                        val afterEventHandled = cartEvents.filter { it ->
                            it !is CartEvents.CartToastEffect
                        }
                        afterEventHandled.forEach {
                            it.executor?.execute(request, null)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggle", e, "Checkout")
        }
    }

    /**
     *  When the getRawCart response contains a referral code with its create timestamp,
     *  the deleteRCodeWithCart API is called immediately.
     */
    private suspend fun getRawCart(): CartV3? {
        try {
            // Logs the hash code of the shipping info rather than its fields.
            Timber.i(
                "Cart Repository shippingCountry with load cart: " +
                        regionalShippingInfo.hashCode()
            )
            val regionalShippingInfo = this@KSACartRepository.regionalShippingInfo
            val cart = runCatching {
                // The referral and promo codes are read from PreferenceManager under the keys
                // shown and sent with the request. The shipping service id comes from
                // SharedShippingRegionalInfo rather than regionalShippingInfo, and
                // shippingAddressId is always null.
                cartApiV3.getCart(
                    zipCode = regionalShippingInfo.postalCode,
                    shippingServiceID = SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId,
                    shippingCountry = regionalShippingInfo.countryCode,
                    referralCode = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
                    promoCode = PreferenceManager.getInstance().getStringValue("promoCode"),
                    city = ihCity,
                    shippingAddressId = null
                )
            }.onFailure { e ->
                Timber.tag("CartSplitShipmentDataSource")
                    .e(e)
            }.getOrNull()
            var result = cart
            if (cart != null) {
                val rcode = cart.referralCode
                val rcodeCreateTimestamp = cart.referralCodeCreateTimestamp
                // Partnerize conversion timer value reported with the log event
                val rcodeTimerSeconds = PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)

                // The referral code is dropped from the cart only when the code is non-blank, the
                // feature check passes and the cart reports a creation timestamp. In any other
                // case the fetched cart is returned unchanged.
                if (!rcode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() ) {
                    /*Ignore the response error*/
                    if(rcodeCreateTimestamp != null) {
                        // A successful delete replaces the result with the cart it returns and
                        // posts a log event with the code, the timer read from preferences (0 when
                        // unset) and the timestamp. On failure the original cart is still
                        // returned, and only the fail-log event is posted.
                        runCatching {
                            cartApiV3.deleteRCodeWithCart()
                        }.onSuccess {
                            result = it
                            Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success:$it")
                            viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeLog(rcode, rcodeTimerSeconds, rcodeCreateTimestamp))
                        }.onFailure {
                            Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure:$it")
                            viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeFailLog(rcode))
                        }
                    }
                }
            }

            return result
        } catch (e: Exception) {
            // Any exception outside the runCatching blocks is reported, and the method returns
            // null, which loadCart treats as a failed load.
            HandleExceptionUtils.handleException("getRawCart", e, "Checkout")
        }
        return null
    }

    private suspend fun disposeRCodeAndAffiliateCode(cart: CartV3): CartV3?{
        try {

            var result : CartV3? = null
        val rcode = cart.referralCode
        val rcodeCreateTimestamp = cart.referralCodeCreateTimestamp
        // Partnerize conversion timer value reported with the log event
        val rcodeTimerSeconds = PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)

        if (!rcode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() ) {
            /*Ignore the response error*/

            if(rcodeCreateTimestamp != null) {
                runCatching {
                    cartApiV3.deleteRCodeWithCart()
                }.onSuccess {

                    Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success:$it")
                    result = it
                    viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeLog(rcode, rcodeTimerSeconds, rcodeCreateTimestamp))
                }.onFailure {
                    Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure:$it")
                    viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeFailLog(rcode))
                }
            }
        }
        return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeRCodeAndAffiliateCode", e, "Checkout")
        }
        return null
    }

    /**
     * Builds at most one toast from the cart's discount message: Warning and Error map to
     * ToastWarning, and Confirmation maps to ToastGeneral. If the message is missing or blank, or
     * its type is none of these, the caller's own CartToastEffect events are posted instead. For
     * example, a Confirmation message "Coupon applied" posts one general toast and drops every
     * caller toast.
     */
    internal fun onCartToastEventsHandle(
        orderDiscount: OrderDiscount?,
        vararg cartEvents: CartEvents
    ) {
        try {
            var toastEffect: CartEvents.CartToastEffect? = null
            val toastMessage = orderDiscount?.toastMessage
            val content = toastMessage?.content
            // isBlank rejects whitespace-only content, so a message of only spaces counts as no
            // message.
            if (content != null && !content.isBlank()) {
                toastEffect = when (toastMessage?.type) {
                    CouponToastType.Warning.type -> {
                        CartEvents.CartToastEffect(content, ToastWarning)
                    }
                    CouponToastType.Confirmation.type -> {
                        CartEvents.CartToastEffect(content, ToastGeneral)
                    }
                    CouponToastType.Error.type -> {
                        CartEvents.CartToastEffect(content, ToastWarning)
                    }
                    else -> null
                }
            }
            if (toastEffect == null) {
                for (each in cartEvents.filterIsInstance<CartEvents.CartToastEffect>()) {
                    viewModel?.setEvent(each)
                }
            } else {
                viewModel?.setEvent(toastEffect)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCartToastEventsHandle", e, "Checkout")
        }
    }

    /**
     * Runs after each successful cart update. Deep-linked rewards and promo codes are cleared
     * first. A logged-out user with a non-blank cartId then gets that id stored as the anonymous
     * token, while a logged-in user's token is left alone.
     */
    internal fun onSuccess(cart: CartV3) {
        try {
            MelvoVanAccountManager.removeDeepLinkedRewardsAndPromoCodes()
            val cartId = cart.cartId
            val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
            if (!isLoggedIn && !cartId.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(cartId)
            }
            // True only when a discount exists and its coupon code is non-blank. A null discount
            // gives null, which is not equal to false, so the result is false. A code of "" also
            // gives false, and "SAVE10" gives true.
            val hasCouponCode = cart.orderDiscount?.couponCode?.isNullOrBlank() == false
            val optimizelyProvider =
                AnalyticsUtil.getInstance()
                    .getSpecifiedProvider(OptimizelyProvider::class.java)
            // The attribute is set only if AnalyticsUtil returns a provider of that class; without
            // one, the safe call skips it.
            optimizelyProvider?.setCustomAttribute(
                "couponCodeApplied",
                hasCouponCode
            )
            viewModel?.setEvent(CartEvents.CartErrorLogV3(cart))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    /**
     * Posts the cart's promotional reward timing only when showRewards accepts its
     * promotionalRewardsId. Nothing is posted otherwise, and any exception is reported rather than
     * thrown.
     */
    internal fun showRewardsInfo(cart: CartV3) {
        try {
            if (showRewards(cart.promotionalRewardsId)) {
                viewModel?.setEvent(
                    CartEvents.ShowRewardsInfo(
                        RewardInfo(
                            promotionalRewardsInDay = cart.promotionalRewardsInDay,
                            promotionalRewardsInHour = cart.promotionalRewardsInHour,
                            promotionalRewardsExpiredInSecond = cart.promotionalRewardsExpiredInSecond,
                            promotionalRewardsId = cart.promotionalRewardsId
                        )
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsInfo", e, "Checkout")
        }
    }

    /**
     * Shared ending for handlers that hand their result here, as skipDelivery does. A non-null
     * cart goes through the same steps as the inline handlers. A null one calls onError and then
     * executes and finishes the non-toast events with null. The default onError only logs, so a
     * caller wanting a toast must pass its own.
     */
    private suspend fun disposeCartResponse(
        cartRequest: CartRequest,
        cart: CartV3?,
        startTime: Long,
        onError: (CartRequest) -> Unit = {
            Timber.tag("CartSplitShipmentDataSource").d("$cartRequest on Error")
        },
        vararg cartEvents: CartEvents
    ) {
        try {
            if (cart != null) {

                onCartToastEventsHandle(cart.orderDiscount, *cartEvents)
                val currentTimeMillis = System.currentTimeMillis()
                if (cartEvents.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduceCartV3(cart, isPageRefresh = true))
                } else {
                    setState(viewState + cart)
                }
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    it.executor?.execute(
                        cartRequest = cartRequest,
                        any = cart
                    )
                    viewModel?.setEvent(it)
                    it.onFinish()
                }

                dispatchCartViewState(cartRequest)

                showRewardsInfo(cart)

                Timber.tag("CartSplitShipmentDataSource")
                    .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - currentTimeMillis}")
                fetchCartAdditionalInfo(cartRequest)
                Timber.tag("CartSplitShipmentDataSource")
                    .d("$cartRequest costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(cart)
            } else {
                // onError runs before the events, so any toast it raises comes before every
                // executor call.
                onError(cartRequest)
                cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach {
                    // Invoke event executor
                    it.executor?.execute(cartRequest, cart)
                    // Forward the event to the view model
                    viewModel?.setEvent(it)

                    // Call onFinish when no exception occurs
                    it.onFinish()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeCartResponse", e, "Checkout")
        }
    }

}
