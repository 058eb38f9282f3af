/*
 * Stateless singleton click listener; a click runs no code and changes nothing.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View

internal object CouponCodeInfoClickListener2 : View.OnClickListener {

    override fun onClick(v: View) {
    }
}
