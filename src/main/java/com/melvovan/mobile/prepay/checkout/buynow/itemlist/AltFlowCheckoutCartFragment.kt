/*
 * Reuses the checkout cart screen but backs it with the buy-now view model instead of the default.
 */
package com.melvovan.mobile.prepay.checkout.buynow.itemlist

import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartFragment
import org.koin.android.viewmodel.ext.android.sharedViewModel

class AltFlowCheckoutCartFragment : CheckoutCartFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other buy-now fragments there
     * see the same instance.
     */
    override val orderReviewViewModel: BuyNowViewModel by sharedViewModel<BuyNowViewModel>()

}
