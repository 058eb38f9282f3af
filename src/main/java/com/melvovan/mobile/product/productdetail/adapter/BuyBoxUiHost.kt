/*
 * Defines the callbacks a buy box needs from its host screen, returning nullable values so a host
 * that cannot supply something can answer null instead.
 */
package com.melvovan.mobile.product.productdetail.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.melvovan.mobile.product.pdp.helper.AddToCartListener

/**
 * UI operations the buy box needs from the screen hosting it (popups, lifecycle owner, cart refresh).
 */
interface BuyBoxUiHost {
    fun getLifecycleOwner(): LifecycleOwner?
    fun getContext(): Context?
    fun getActivity(): FragmentActivity?
    fun isAdded(): Boolean
    fun getArguments(): Bundle?
    fun requireActivity(): FragmentActivity?
    fun showQuantityPickerPopup()
    fun showNextOrderInfoPopup()
    fun showSubscriptionFrequencyChooser()
    fun showSeePriceInCartTooltip()
    fun showMelatoninNoticePopup()
    fun addToCartOnClick(listener: AddToCartListener)
    fun refresh(pid: String)
}
