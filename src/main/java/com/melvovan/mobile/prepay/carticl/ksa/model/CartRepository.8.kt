package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun delete(
        request: CartRequest,
        pidList: List<String>,
        deleteType: DeleteType,
        vararg cartEvents: CartEvents
    ) {
        try {
            // The outer try only covers launching the coroutine; failures inside it are caught by
            // the inner try, because they surface on the IO dispatcher after delete has returned.
            scope.launch(Dispatchers.IO) {
                try {
                    val regionalShippingInfo = getRegionalShippingInfo()

                    val startTime = System.currentTimeMillis()

                    // runCatching keeps API failures from reaching the inner catch, so a failed
                    // delete still runs the non-toast events below and can show an error toast.
                    val result = runCatching {
                        getCartApiV2().deleteProductList(
                            request = ProductListDeleteRequestBody(
                                postalCode = regionalShippingInfo.postalCode,
                                shippingServiceId = regionalShippingInfo.shippingServiceId,
                                countryCode = regionalShippingInfo.countryCode,
                                items = pidList,
                                itemType = "Cart"
                            ),
                            city = getIhCity()
                        )
                    }
                    val cartModel = result.getOrNull()?.cart
                    val error = result.exceptionOrNull()

                    val handleStartTime =
                        System.currentTimeMillis();
                    // handleStartTime is read just before this log, so the logged cost covers no
                    // work.
                    Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - handleStartTime}")

                    if (cartModel == null) {
                        // 错误处理
                        if (deleteType.isDeletedToastEnable()) {
                            // Only delete types that enable the deleted toast report the error;
                            // the others fail silently apart from the event callbacks.
                            setErrorToast(request, error)
                        }
                        // run the remaining non-toast events
                        cartEvents.filter { it !is CartEvents.CartToastEffect }
                            .forEach { events ->
                                events.executor?.execute(request, null)
                                // On failure each executor gets a null cart, so executors must
                                // accept null.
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
                    // A ViewCart event forces a full reduce of the view state; otherwise the new
                    // cart is merged into the existing state with plus.
                    setState(
                        if (cartEvents.any { it is CartEvents.ViewCart }) {
                            viewState.reduce(cartModel, true)
                        } else {
                            viewState + cartModel
                        }
                    )

                    // The state is dispatched before the events run, so executors and the view
                    // model see the updated cart.
                    dispatchCartViewState(request)

                    // Toast effects were already handled by onCartToastEventsHandle and are
                    // skipped here so they do not fire twice.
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
                    // onSuccess runs last, after the additional cart info fetch has been started.
                    onSuccess(cartModel)
                } catch (e: Exception){
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("delete", e, "Checkout")
        }
    }
}
