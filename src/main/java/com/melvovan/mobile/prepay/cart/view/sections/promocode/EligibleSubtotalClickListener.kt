/*
 * On click, reads the eligible-subtotal description string from the view's context and shows it in
 * the view's dialog.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View

import com.melvovan.R

internal class EligibleSubtotalClickListener(val promoCodeView: PromoCodeView) : View.OnClickListener {
    override fun onClick(v: View) {
        val descr = promoCodeView.context.getString(R.string.ids_eligible_subtotal_descr)
        promoCodeView.showDialog(descr)
    }
}
