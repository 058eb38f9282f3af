/*
 * Models every cart operation as a subclass of one sealed request type that the cart store
 * executes and answers. Each instance takes a fresh sequence id from a counter shared by all
 * subclasses when it is built. `isOutdated` compares that id with the store's last committed id.
 * Subclasses tune two UI flags, loading effect and error toast, with constants or constructor
 * arguments. Results come back through `invokeSuccess` or `invokeError`, and `invokeCompletion`
 * disposes the stream handle.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest

import java.util.concurrent.atomic.AtomicLong

import kotlin.Pair

import timber.log.Timber

sealed class CartRequest {
	val streamHandle = CartStreamHandler()
	/**
	 * Taken at construction from the shared counter, so ids rise in creation order across all
	 * request types; the first request built gets 1.
	 */
	val sequenceId = requestSequenceGenerator.incrementAndGet()
	/**
	 * Both flags default to true; subclasses override them with a constant or a constructor
	 * argument.
	 */
	open val showLoadingEffect: Boolean = true
	open val showErrorToast: Boolean = true
	val isOutdated: Boolean
		get() {
			// The comparison is strict. With 5 last committed, a request with id 3 is outdated,
			// while one with id 5 is not.
			return sequenceId < CartComponents.store.lastCommittedSequenceId
		}

	internal fun invokeSuccess(
		viewState: CartViewState,
		rawResponse: Any?,
	) {
		// The log uses the runtime subclass name, so entries show which request kind finished.
		Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} invokeSuccess")
		streamHandle.invokeSuccess(viewState, rawResponse)
	}

	internal fun invokeError(throwable: Throwable) {
		Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} invokeError")
		streamHandle.invokeError(throwable)
	}

	internal fun invokeCompletion() {
		Timber.tag("MELVOVAN_CartArchitecture").i("${this::class.java.simpleName} onCompletion")
		// Completion only disposes the handle and passes no view state or error.
		streamHandle.dispose()
	}

	/**
	 * Loading is shown only when asked for, and it defaults to off. Error toasts are always off
	 * for loads.
	 */
	class LoadCartRequest(val loadingEffectEnable: Boolean = false) :
		CartRequest() {
		override val showLoadingEffect: Boolean
			get() = loadingEffectEnable
		override val showErrorToast: Boolean
			get() = false
	}

	/**
	 * For data subclasses, equality uses only constructor properties, so two requests with the
	 * same arguments compare equal even though their sequence ids differ.
	 */
	data class RefreshCartRequest(
		val isCountryChanged: Boolean,
		val isRefreshingAdditionalInfo: Boolean,
	) : CartRequest() {
		/**
		 * Shows loading if either flag is set. For example, an unchanged country with an
		 * extra-info refresh still shows it.
		 */
		override val showLoadingEffect: Boolean
			get() = isCountryChanged || isRefreshingAdditionalInfo
	}

	data class UpdateQuantityRequest(
		val pid: String, val quantity: Int,
		val showLoadingEffectEnabled: Boolean = true
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = showLoadingEffectEnabled
	}

	data class UpdateQuantityRequestV3(
		val lineItemViewState: LineItemViewState, val quantity: Int,
		val showLoadingEffectEnabled: Boolean = true
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = showLoadingEffectEnabled
	}

	data class DeleteProductsRequest(
		val pidList: List<String>,
		val deleteType: DeleteType,
		val showLoadingEffectEnabled: Boolean = true,
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = showLoadingEffectEnabled
		/**
		 * Suppresses the error toast for save-for-later and move-to-list deletes; every other
		 * delete type keeps it.
		 */
		override val showErrorToast: Boolean
			get() = deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
	}

	data class DeleteProductsRequestV3(
		val prodList: List<ProductListDeleteRequestBodyV3.DeleteProduct>,
		val deleteType: DeleteType,
		val showLoadingEffectEnabled: Boolean = true,
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = showLoadingEffectEnabled
		/**
		 * Follows the same toast rule as `DeleteProductsRequest`, keyed on `deleteType`.
		 */
		override val showErrorToast: Boolean
			get() = deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
	}

	data class AddToCartRequest(
		val pidQtyList: List<AddToCartRequestBody.ProductBody>,
		val isFromAutoShipCombinePanel: Boolean = false,
		val module: String = "Cart",
		val loadingEffectEnable: Boolean = true,
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = loadingEffectEnable
	}

	data class AddWaterfallProductRequest(
		val pid: String,
		val isFromAutoShipCombinePanel: Boolean = false,
		val module: String = "Cart",
		val isBuyAgain: Boolean,
	) : CartRequest() {
		/**
		 * Never shows a loading effect, but the error toast keeps the default of true.
		 */
		override val showLoadingEffect: Boolean
			get() = false
	}

	data class AddToCartWithQueryRequest(
		val request: AddToCartRequestWithOriginalQuery,
		val showLoading: Boolean = false,
	) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = showLoading
		override val showErrorToast: Boolean
			get() = false
	}

	data class ApplyCouponRequest(
		val couponCode: String, val source: String = "Cart",
		val locationDetail: String,
	) : CartRequest() {
		/**
		 * Coupon apply and revoke suppress the error toast but keep the default loading effect.
		 */
		override val showErrorToast: Boolean
			get() = false
	}

	data class RevokeCouponRequest(val couponCode: String) : CartRequest() {
		override val showErrorToast: Boolean
			get() = false
	}

	data class ToggleRequest(val productStateList: List<Pair<String, Boolean>>) : CartRequest()
	data class SetShippingMethodRequest(val serviceId: String) : CartRequest()
	data class ReplaceWithProperty(val replacementBody: ReplacementRequest) : CartRequest()
	data class AddStockNotificationRequest(val pid: String) : CartRequest()
	data class ApplyTrialRequest(val pid: String) : CartRequest()
	/**
	 * Both flags default to false here, the reverse of the base defaults.
	 */
	data class UpdateRewardsCreditOptionRequest(
		val option: Int,
		val enableErrorToast: Boolean = false,
		val enableLoadingEffect: Boolean = false,
	) : CartRequest() {
		override val showErrorToast: Boolean
			get() = enableErrorToast
		override val showLoadingEffect: Boolean
			get() = enableLoadingEffect
	}

	data class UnsubscribeRequest(val pid: String) : CartRequest()
	data class SubscribeRequest(
		val pid: String, val frequencyId: String,
		val subscriptionSource: String,
	) : CartRequest()

	data class UpdateSubscriptionFrequencyRequest(
		val pid: String, val frequencyId: String,
		val subscriptionSource: String,
	) : CartRequest()

	/**
	 * Moving a saved-for-later product back never shows a loading effect.
	 */
	data class AddSavedForLaterProductToCart(val pid: String) : CartRequest() {
		override val showLoadingEffect: Boolean
			get() = false
	}

	data class SkipDeliveryRequest(
		val pid: String,
		val skip: Boolean,
	) : CartRequest()

	/**
	 * These plain classes use identity equality, so two instances never compare equal.
	 */
	class ToggleAllRequest : CartRequest()
	class DeleteRewardsCode : CartRequest()
	class DeleteAllRequest : CartRequest()
	class AddAllSavedForLaterProductsToCartRequest : CartRequest()
	data class DeleteGiftProducts(val promoId: List<Int>) : CartRequest()

	companion object { // keep tracking over different type child class
		private val requestSequenceGenerator = AtomicLong(0)

		/**
		 * Advances the same counter that requests draw from, so any id taken here leaves a gap in
		 * later request ids.
		 */
		fun nextSequenceId(): Long {
			return requestSequenceGenerator.incrementAndGet()
		}
	}
}
