/*
 * Shows what is needed for free shipping in a dialog that reuses the leave-confirmation dialog but
 * has its own layout and a close button. init reads the current state from the shared cart store
 * and passes it to update. update turns the free-shipping fields into one message and can be
 * called again later with a newer state.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingProgress
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.RippleUtil

class FreeShippingAddonConfirmDialog : LeaveConfirmationDialog(), CheckoutComponent {

    override fun init() {
        activity?.let {
            setButton1(getString(R.string.ids_lnk_close))
            update(CartComponents.store.uiState)
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    override fun getLayout(): Int = com.melvovan.mobile.prepay.R.layout.freeshipping_addon_info_dialog

    fun update(viewState: CartViewState) {
        // Returns early when the fragment is not attached, because getString needs a host context.
        if (!isAdded) return
        val progress = with(viewState) {
            // Neither a ratio nor a gap means there is no progress, and the message falls back to
            // the free text.
            if (freeShippingRatio == null && freeShippingGap.isNullOrEmpty()) null else
            FreeShippingProgress(
                (freeShippingRatio ?: 0) >= 100,
                freeShippingGap,
                freeShippingLocalCurrencyThresholdFormatted,
                freeShippingRatio,
            )
        }
        setMessage(progress?.let {
            when {
                it.isFree || it.gap.isNullOrEmpty() -> getString(R.string.ids_shop_by_price_toast_free)
                it.progress == null || it.isFree -> getString(R.string.ids_shop_by_price_toast_free)
                else -> getString(R.string.ids_pdp_free_shipping_over_txt).replace("{0}", it.thresholdFormatted ?: "")
            }
        } ?: getString(R.string.ids_shop_by_price_toast_free))
    }
}
