/*
 * Base home fragment for basket creation screens; subclasses must supply the add-to-cart click
 * handler.
 */
package com.melvovan.mobile.prepay.cart.fragments.CreateBasket

import android.view.View
import com.melvovan.bizcommon.extension.HomeFragment

abstract class BaseCreateBasketFragment : HomeFragment() {
    abstract fun addToCart_OnClick(v: View)
}
