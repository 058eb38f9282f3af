package com.melvovan.mobile.prepay.carticl.ksa.model

import android.content.res.Resources
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@AppSingleton
class CartRepository @Inject constructor(
    private val resources: Resources,
    private val processErrorBugFixedConfig: ProcessErrorBugFixedConfig,
    private val binRuleValidationApi: BinRuleValidationApi,
    private val cartIdentityDataSource: CartIdentityDataSource,
    val cartApiV2: CartApiV2,
    private val autoDeliveryRepository: AutoDeliveryRepository,
    private val cartRewardsUpgradeRepository: CartRewardsUpgradeRepository,
    private val autoDeliveryUtils: AutoDeliveryUtils,
    private val schedulerFactory: SchedulerFactory,
) : CartBaseRepository(), CheckoutComponent {

    var cartAdapterItems: MutableList<Any> = mutableListOf()
    var cartAdapterModels: MutableList<DataModel> = mutableListOf()
    private val errorFlow = MutableSharedFlow<ErrorModel>(1)
    private val APPLY_GIFT_CARD = "Apply_GiftCard_CBV"
    private val REMOVE_GIFT_CARD = "Remove_GiftCard_CBV"
    private val REDEEM_REWARDS_CREDITS = "Apply_RewardsCredits_CBV"
    private val UPDATE_REWARDS_CREDITS = "Redeem_RewardsCredits_CBV"
    private val CANCEL_REWARDS_CREDITS = "Cancel_RewardsCredits_CBV"

    /**
     * The work runs inside scope.launch, so this function returns before the request completes.
     */
    private fun replaceWithProperty(request: CartRequest.ReplaceWithProperty, vararg cartEvents: CartEvents) {
        try {
            scope.launch {
                var cartModel: Cart.CartModel? = null
                val startTime = System.currentTimeMillis()
                var error: Throwable? = null
                // A failed call leaves cartModel null and keeps the throwable, so both outcomes
                // flow into the single null check below.
                runCatching { cartApiV2.replaceWithProperty(request.replacementBody).cart }
                    .onSuccess { cartModel = it }
                    .onFailure { error = it }
                val model = cartModel
                // The vararg array is copied, so the filtering below works on a snapshot taken
                // after the network call.
                val events = cartEvents.copyOf()
                val currentTimeMillis = System.currentTimeMillis()
                Timber.i("Cart repository onCartEventsHandle costs: ${System.currentTimeMillis() - currentTimeMillis}")
                // When no cart comes back, toast events are dropped and the remaining events still
                // run and finish, with executors receiving a null model.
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
                // Toast events get the order discount of the new cart before the view state
                // changes; the later loop skips them so they are not run twice.
                onCartToastEventsHandle(model.orderDiscount, *events)
                val l1 = System.currentTimeMillis()
                // A ViewCart event rebuilds the state from this cart; otherwise the cart is merged
                // into the current state.
                if (events.any { it is CartEvents.ViewCart }) {
                    setState(viewState.reduce(model, true)) // update current view state
                } else setState(viewState.plus(model)) // update current view state
                // The state is set and dispatched before events execute, so executors and the view
                // model see the updated cart.
                dispatchCartViewState(request)
                events.filterNot { it is CartEvents.CartToastEffect }.forEach { event ->
                    event.executor?.execute(request, model) // you also can add events without execute, which just produce new state
                    viewModel?.setEvent(event) // forward the event to the view model
                    event.onFinish()
                }
                showRewardsInfo(model)
                Timber.tag("CartSplitShipmentDataSource").d("CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - l1}")
                // Additional info is fetched only after the main cart state and events are
                // handled, and onSuccess is the last step.
                fetchCartAdditionalInfo(request)
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${System.currentTimeMillis() - startTime}")
                onSuccess(model)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("replaceWithProperty", e, "Checkout")
        }
    }
}
