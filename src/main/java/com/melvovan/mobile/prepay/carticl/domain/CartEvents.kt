/*
 * Defines the closed set of cart events that a cart view emits as ViewEvent values, so a when over
 * CartEvents can cover every case without an else branch. Events with a payload are mostly data
 * classes compared by value. Events without arguments are either plain classes, where each
 * instance is distinct, or single shared objects.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import androidx.compose.ui.platform.UriHandler
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed class CartEvents : ViewEvent {
    /**
     * qty and currentQty travel as separate fields beside lineItem, so a receiver gets both the
     * new quantity and the present one.
     */
    data class CartChangeQuantityTrackingEvent(internal val lineItem: LineItemViewState, val qty: Int, val currentQty: Int,
        val locationDetail: String, val index: Int) : CartEvents()
    data class CartAddToCartEvent(internal val lineItem: LineItemViewState, internal val locationDetail: String, internal val index: Int) : CartEvents()

    data class CartRemoveFromCartTrackingEvent(internal val lineItem: LineItemViewState, internal val locationDetail: String, internal val index: Int) :
        CartEvents()

    data class CartShowRecommendedProductDrawer(val item: LineItemViewState) : CartEvents()

    /**
     * When a caller omits qty, it defaults to 1.
     */
    data class CartAddToCartTrackingEvent(internal val pid: String, internal val locationDetail: String, internal val index: Int, internal val qty: Int = 1) : CartEvents()

    data class CartAddToCartTrackingEvent2(internal val pid: String, internal val locationDetail: String, internal val index: Int, internal val qty: Int = 1,
        internal val price: Double? = null) : CartEvents()

    data class CartBatchAddToCartTrackingEvent(internal val prodList: List<AddToCartRequestBody.Product>, internal val locationDetail: String) :
        CartEvents()

    /**
     * curated and price default to null rather than false or zero, so an unset value stays
     * distinguishable.
     */
    data class CartAddToCartTrackingEventWithCurated(internal val pid: String, internal val locationDetail: String, internal val index: Int,
        internal val qty: Int = 1, internal val curated: Boolean? = null, internal val price: Double? = null) : CartEvents()

    /**
     * As a plain class, equality and hashing are by identity, so two instances never compare equal
     * even with the same bundles.
     */
    class CartRemoveCartLog(val locationDetail: String, val bundles: Array<Bundle>) : CartEvents()

    class CartRemoveCartLog2(val locationDetail: String, val products: Array<AddToCartRequestBody.Product>) :
        CartEvents()

    /**
     * message is typed Any, so callers can pass any value.
     */
    data class CartToastEffect(val message: Any, val toastVariation: ToastVariation, val uriHandler: UriHandler? = null) :
        CartEvents()

    /**
     * These are classes rather than objects, so each construction is a separate event that is
     * unequal to any other.
     */
    class CartSubscribeTrackingEvent : CartEvents()
    class CartUnSubscribeTrackingEvent : CartEvents()
    class CartUpdateFrequencyTrackingEvent : CartEvents()
    class CartCouponLogEvent : CartEvents()
    class ViewCart : CartEvents()

    /**
     * This is a single shared instance compared by identity; unlike the data objects below, it
     * gets no generated toString.
     */
    object CartAutoApplyPromoCode : CartEvents()

    data class AddStockNotification(val messageResId: String) : CartEvents()

    data object ClearToast : CartEvents()

    data object ShowRewardsInfo : CartEvents()
}
