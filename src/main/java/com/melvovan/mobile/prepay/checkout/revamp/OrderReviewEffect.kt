/*
 * Holds the Compose state for the order review screen: the view-all button, selected indexes in
 * two lists, the delivery mode, toasts, scroll requests, spotlight geometry and the customs info
 * flag. Three values are private and are exposed only as read-only State, so they change only
 * through their setters or show/hide methods. All other fields are public vars, and callers can
 * reassign them freely. The two delivery flags start opposite, and the switch methods keep them
 * opposite.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem

import kotlinx.coroutines.flow.MutableSharedFlow

class OrderReviewEffect {
    private val _viewAllButton = mutableStateOf(true)
    /**
     * Both selections start at -1, which is not a valid list index.
     */
    private val _ksaSelected: MutableState<Int> = mutableIntStateOf(-1)
    private val _nonKsaSelected: MutableState<Int> = mutableIntStateOf(-1)
    var showUpdateEmailBanner = mutableStateOf(true)

    //if true, show pickup
    var switchToPickup: MutableState<Boolean> = mutableStateOf(false)
    var switchToHomeDelivery: MutableState<Boolean> = mutableStateOf(true)
    var inSwitching: MutableState<Boolean> = mutableStateOf(false)


    var toastState = mutableStateOf(ToastState())
    /**
     * The flow has no replay, so a request emitted while nothing collects is dropped. The one-slot
     * buffer lets tryEmit hold a single pending request without suspending.
     */
    var scrollState    = MutableSharedFlow<ScrollState<out OrderListItem>>(extraBufferCapacity = 1)
    var showSpotlight = mutableStateOf(false)
    var bottomBarHeightPx = mutableStateOf(0)
    var unavailableSectionRect = mutableStateOf(Rect.Zero)
    var unavailableSectionKey = mutableStateOf<String?>(null)
    var isSpotlightScrollReady = mutableStateOf(false)
    var showCustomsInfo = mutableStateOf(false)

    fun getShowViewAllButton(): State<Boolean> = _viewAllButton

    fun getKsaSelected(): State<Int> = _ksaSelected

    fun getNonKsaSelected(): State<Int> = _nonKsaSelected

    fun setKsaSelected(idx: Int) {
        _ksaSelected.value = idx
    }

    fun setNonKsaSelected(idx: Int) {
        _nonKsaSelected.value = idx
    }

    fun showViewAllButton() {
        _viewAllButton.value = true
    }

    fun hideViewAllButton() {
        _viewAllButton.value = false
    }

    /**
     * This sets both flags, so after the call exactly one of them is true. Writing the public
     * fields directly can break that pairing.
     */
    fun switchToPickup() {
        this.switchToPickup.value = true
        this.switchToHomeDelivery.value = false
    }

    fun switchToHomeDelivery() {
        this.switchToPickup.value = false
        this.switchToHomeDelivery.value = true
    }
}
