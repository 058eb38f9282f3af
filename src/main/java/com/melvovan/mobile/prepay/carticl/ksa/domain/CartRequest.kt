/*
 * Models each cart operation as a subtype of one sealed request that carries its creation time,
 * its UI flags and one-shot callbacks. A caller builds a request and chains onSuccess, onError and
 * onCompletion to register handlers. The code that runs it then calls invokeSuccess or
 * invokeError, followed by invokeCompletion. Loading is shown through CartEffects when
 * showLoadingEffect is set. It is hidden on success or error only if CartStore has not been
 * updated since the request was created. Each shared method catches its own exceptions and passes
 * them to HandleExceptionUtils under the "Checkout" tag instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

sealed class CartRequest {
    /**
     * Filled by onSuccess, onError and onCompletion, where a later call replaces the earlier
     * handler. invokeCompletion resets all three to null.
     */
    private var successAction: ((CartViewState, Any?) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var completionAction: (() -> Unit)? = null

    /**
     * Fixed when the request object is built. For example, a request made at 1000 becomes outdated
     * once CartStore records 1500, but not while it records 1000, because the comparison is
     * strict.
     */
    val timestamp: Long = System.currentTimeMillis()

    /**
     * Subtypes override these defaults. showLoadingEffect gates showLoadingIfNeeded, while
     * showErrorToast is not read in this class.
     */
    open val showErrorToast: Boolean = true
    open val showLoadingEffect: Boolean = true

    // A request is outdated once the cart store was updated after it was created
    fun isOutdated() =
        try {
            timestamp < CartStore.lastUpdatedTimestamp
        }catch (e:Exception){
            // If the check throws, the request counts as current, so hideLoadingIfNeeded still
            // hides the loading.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isOutdated", e, "Checkout"); false
        }
    fun showLoadingIfNeeded() {
        try {
            if (showLoadingEffect) CartEffects.showLoading()
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("showLoadingIfNeeded", e, "Checkout");
        }
    }
    fun hideLoadingIfNeeded() {
        try {
        Timber.tag("MELVOVAN_CartArchitecture")
            .i("timestamp: %s, CartStore.lastUpdatedTimestamp: %s, isOutdated: %s", timestamp, CartStore.lastUpdatedTimestamp, timestamp < CartStore.lastUpdatedTimestamp)
        // An outdated request leaves the loading state alone, so a response to an older request
        // does not hide loading after a newer store update.
        if (isOutdated().not()) CartEffects.hideLoading()
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hideLoadingIfNeeded", e, "Checkout");
        }
    }

    /**
     * Initial load runs silently, with neither an error toast nor a loading effect.
     */
    class LoadCartRequest: CartRequest() {

        override val showErrorToast: Boolean
            get() = false

        override val showLoadingEffect: Boolean
            get() = false
    }
    /**
     * Refreshes still report errors but show no loading.
     */
    data class RefreshCart(val isCountryChanged: Boolean, val isRefreshingAdditionalInfo: Boolean) :
        CartRequest(){
        override val showLoadingEffect: Boolean
            get() = false
    }

    data class AddToCartRequest(
        val pidQtyList: List<AddToCartRequestBody.ProductBody>,
        val isFromAutoShipCombinePanel: Boolean = false,
        val module: String = "Cart"
    ) : CartRequest()

    data class UpdateQuantityRequest(val pid: String, val quantity: Int) : CartRequest()

    data class UpdateQuantityRequestV3(val lineItemViewState: LineItemViewState,
    val quantity: Int ) : CartRequest()

    data class ToggleRequest(val productStateList: List<Pair<String, Boolean>>) : CartRequest()

    class ToggleAllRequest : CartRequest()

    data class DeleteProductsRequest(val pidList: List<String>, val deleteType: DeleteType) :
        CartRequest() {
        /**
         * Moving items to save-for-later or to a list fails without a toast, while every other
         * delete type shows one.
         */
        override val showErrorToast: Boolean
            get() = deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
    }

    data class DeleteProductsRequestV3(val prodList: List<ProductListDeleteRequestBodyV3.DeleteProduct>, val deleteType: DeleteType) :
        CartRequest() {
        /**
         * Uses the same toast rule as DeleteProductsRequest, applied to V3 delete bodies.
         */
        override val showErrorToast: Boolean
            get() = deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
    }

    class DeleteAllRequest : CartRequest()

    data class SubscribeRequest(
        val pid: String,
        val frequencyId: String,
        val subscriptionSource: String
    ) : CartRequest()

    data class UpdateSubscriptionFrequencyRequest(
        val pid: String,
        val frequencyId: String,
        val subscriptionSource: String
    ) : CartRequest()

    data class UnsubscribeRequest(val pid: String) : CartRequest()

    data class SkipDeliveryRequest(val pid: String, val skip: Boolean) : CartRequest()

    data class AddStockNotificationRequest(val pid: String) : CartRequest()

    data class AddSavedForLaterProductToCart(val pid: String) : CartRequest()

    class AddAllSavedForLaterProductsToCartRequest : CartRequest()

    data class AddToCartWithQueryRequest(val request: AddToCartRequestWithOriginalQuery) :
        CartRequest()

    data class ReplaceWithProperty(val replacementBody: ReplacementRequest) : CartRequest()

    data class DeleteGiftProducts(val promoId: List<Int>) : CartRequest()

class DeleteRewardsCode : CartRequest()
    data class ApplyTrialRequest(val pid: String) : CartRequest()

    data class ApplyCouponRequest(
        val couponCode: String,
        val source: String = "Cart",
        val locationDetail: String
    ) : CartRequest()

    data class RevokeCouponRequest(val couponCode: String) : CartRequest()

    data class SetShippingMethodRequest(val serviceId: String) : CartRequest()

    /**
     * Returns this same request so registrations can be chained. The null result comes only from
     * the catch branch.
     */
    fun onSuccess(action: (CartViewState, Any?) -> Unit): CartRequest? =
        try {
            this.apply { successAction = action }
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onSuccess", e, "Checkout");null
        }

    fun onError(action: (Throwable) -> Unit): CartRequest? =
        try {
            this.apply { errorAction = action }
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onError", e, "Checkout");null
        }

    fun onCompletion(action: () -> Unit): CartRequest? =
        try {
            this.apply { completionAction = action }
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCompletion", e, "Checkout");null
        }

    /**
     * Loading is hidden before the success handler runs, so the handler starts with loading
     * already cleared unless the request is outdated. Handlers are kept until invokeCompletion
     * runs.
     */
    fun invokeSuccess(viewState: CartViewState, rawResponse: Any?) {
        try {
        hideLoadingIfNeeded()
        Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} invokeSuccess")

        successAction?.invoke(viewState, rawResponse)
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invokeSuccess", e, "Checkout");
        }
    }

    /**
     * Follows the same order as invokeSuccess: hide loading if still current, log, then pass the
     * throwable to the registered error handler, if any.
     */
    fun invokeError(throwable: Throwable) {
        try {
        hideLoadingIfNeeded()
        Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} invokeError")
        errorAction?.invoke(throwable)
    }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invokeError", e, "Checkout");
        }
    }

    /**
     * Must come after invokeSuccess or invokeError. Because it nulls all handlers after running
     * the completion action, later invoke calls on this request only log and adjust loading.
     */
    fun invokeCompletion() {
        try {
        Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} onCompletion")
        completionAction?.invoke()

        completionAction = null
        successAction = null
        errorAction = null
        }catch (e:Exception){
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invokeCompletion", e, "Checkout");
        }
    }
}
