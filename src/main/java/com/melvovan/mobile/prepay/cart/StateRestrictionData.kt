/*
 * A Parcelable pair of a product name and its state restriction entries, so the pair can travel in
 * a Bundle.
 */
package com.melvovan.mobile.prepay.cart

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateRestrictionData(
    val productName: String? = null,
    val list: List<Cart.IHBStateRestriction>? = null,
) : Parcelable
