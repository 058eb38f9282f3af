/*
 * Resumes buy-now after login: on success, if the fragment is still added and a product id exists,
 * it tracks buy-now and sends the id and current quantity to checkout.
 */
package com.melvovan.mobile.product.pdp.view.section

import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback

import org.koin.core.context.GlobalContext

class BuyNowLoginCallback(private val buyingSection: BuyingFSPSection) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) = safeRun {
        // Returning early keeps requireActivity below from throwing on a detached fragment.
        if (!buyingSection.fragment.isAdded) return@safeRun

        if (isSuccessful) {
            buyingSection.viewModel.currentProductDetail?.pid?.let {
                buyingSection.trackBuyNow()
                GlobalContext.get().get<CheckoutService>()
                    .buyNow(buyingSection.fragment.requireActivity(), it, buyingSection.viewModel.currentQuantity)
            }
        }
    }
}
