/*
 * Adapts a ProductDetailFragmentIcl to BuyBoxUiHost by forwarding each call to the fragment method
 * or property of the same name. Every forward is wrapped in try/catch. Any Exception is passed to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and then a
 * fallback is returned: null for the accessors, false for isAdded, and Unit for the actions. So
 * the buy box never receives an Exception from this host, but it must null-check every result.
 */
package com.melvovan.mobile.product.productdetail.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.helper.AddToCartListener

class ICLPDPBuyBoxUiHost(private val fragment: ProductDetailFragmentIcl) : BuyBoxUiHost {
    override fun getLifecycleOwner(): LifecycleOwner? = try {
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view yet or its
        // view was destroyed, so in those states this returns null.
        fragment.viewLifecycleOwner
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLifecycleOwner", e, "Product")
        null
    }

    override fun getContext(): Context?  = try {
        fragment.context
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getContext", e, "Product")
        null
    }

    override fun getActivity(): FragmentActivity? = try {
        fragment.activity
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getActivity", e, "Product")
        null
    }

    override fun isAdded(): Boolean = try {
        fragment.isAdded
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isAdded", e, "Product")
        false
    }

    override fun getArguments(): Bundle? = try {
        fragment.arguments
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getArguments", e, "Product")
        null
    }

    override fun requireActivity(): FragmentActivity? = try {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // catch turns that into null, so this acts like getActivity apart from the logged
        // exception.
        fragment.requireActivity()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("requireActivity", e, "Product")
        null
    }

    /**
     * The try and the catch branch both evaluate to Unit, which lets these expression bodies
     * type-check as void overrides.
     */
    override fun showQuantityPickerPopup()  = try {
        fragment.showQuantityPickerPopup()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showQuantityPickerPopup", e, "Product")
    }

    override fun showNextOrderInfoPopup()  = try {
        fragment.showNextOrderInfoPopup()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showNextOrderInfoPopup", e, "Product")
    }

    override fun showSubscriptionFrequencyChooser() = try {
        fragment.showSubscriptionFrequencyChooser()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showSubscriptionFrequencyChooser", e, "Product")
    }

    override fun showSeePriceInCartTooltip()  = try {
        fragment.showSeePriceInCartTooltip()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showSeePriceInCartTooltip", e, "Product")
    }

    override fun showMelatoninNoticePopup()  = try {
        fragment.showMelatoninNoticePopup()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showMelatoninNoticePopup", e, "Product")
    }

    override fun addToCartOnClick(listener: AddToCartListener)  = try {
        fragment.addToCartOnClick(listener)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addToCartOnClick", e, "Product")
    }

    /**
     * A failed refresh is only logged, so the caller gets no sign that the pid was not reloaded.
     */
    override fun refresh(pid: String)  = try {
        fragment.refresh(pid)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("refresh", e, "Product")
    }

}
