/*
 * Adapts the cart product adapter for the home section, passing its own arguments through
 * unchanged and always giving the parent an empty list as its fourth argument.
 */
package com.melvovan.mobile.prepay.homerefactor.section

import android.content.Context

import com.melvovan.mobile.prepay.cart.CartProductAdapter
import com.melvovan.mobile.prepay.cart.model.CartProductInterface

class CartProductAdapterHome(context: Context, eventSource: String, list: List<CartProductInterface>?, limit: Int) :
    CartProductAdapter(context, eventSource, list, emptyList(), limit)
