/*
 * On click, asks the view to show its delete-coupon dialog for the stored code.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View

internal class RemoveCouponClickListener(
    private val promoCodeView: PromoCodeView,
    private val couponCode: String?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a null code, the click does nothing.
        couponCode?.let {
            promoCodeView.showDeleteCouponCodeDialog(it)
        }
    }

}
