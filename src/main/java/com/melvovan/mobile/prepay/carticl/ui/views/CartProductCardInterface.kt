/*
 * Groups the callback interface that cart product cards use to hand user actions to their host.
 * These actions cover subscriptions, quantity, selection, deletion, wish list, product pages,
 * replacements and messages.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest

class CartProductCardInterface {
    interface CartProductCardCallback {
        fun toggleSkipNextDelivery(pid: String)
        fun unSubscribe(pid: String)
        /**
         * When no default frequency is given, the dialog starts from the old frequency id.
         */
        fun showChangeSubscribeFrequencyDialog(
            pid: String,
            oldFrequencyId: String,
            subscriptionId: String,
            defaultFrequency: String = oldFrequencyId,
        )

        fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String)
        /**
         * Has an empty default body, so implementers may ignore it.
         */
        fun activeTrial(pid: Int) {}

        fun notifyOos(oosProductInfo: OosProductInfo)
        fun deleteSingleItem(pid: Int, cb: (() -> Unit)? = null)
        fun updateQuantity(pid: Int, quantity: Int)
        fun updateSelectedState(pid: Int, selected: Boolean)
        fun moveToWishList(pid: String)
        fun gotoPDPPage(pid: String)
        fun replaceUnavailableItemsByMoreOptions(request: ReplacementRequest)
        fun showNotificationMessage(title: String, message: String)
        fun showPopUpMessage(couponCode: String, displayType: Int?)
        fun showCarrierList()
    }
}
