/*
 * Declares the callbacks a cart product card uses to report user actions to its host, including
 * quantity, selection, deletion, wish list, subscription, out-of-stock and replacement actions.
 * Product ids are Int in some methods and String in others.
 */
package com.melvovan.mobile.prepay.cart

import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest

open class CartProductCardInterface {

    interface CartProductCardCallback {
        fun updateQuantity(pid: Int, quantity: Int)
        fun updateSelectedState(pid: Int, selected: Boolean)
        /**
         * cb defaults to a no-op for callers that need no completion step.
         */
        fun deleteSingleItem(pid: Int, cb: () -> Unit = {})
        fun moveToWishList(pid: String)
        /**
         * The empty default body makes overriding this method optional.
         */
        fun activeTrial(pid: Int) {}
        fun unSubscribe(pid: String)
        fun toggleSkipNextDelivery(pid: String)
        fun gotoPDPPage(pid: String?)
        fun showPopUpMessage(couponCode: String?, displayType: Int?)
        fun notifyOos(oosProductInfo: OosProductInfo)
        fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?)
        /**
         * When omitted, defaultFrequency takes the value of oldFrequencyId.
         */
        fun showChangeSubscribeFrequencyDialog(
            pid: String,
            oldFrequencyId: String?,
            subscriptionId: String?,
            defaultFrequency: String? = oldFrequencyId
        )

        fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest)
        fun showNotificationMessage(title: String, message: String)
        fun showCarrierList()
    }
}
