/*
 * Home fragment base whose subclasses must handle add-to-cart clicks.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.view.View
import com.melvovan.bizcommon.extension.HomeFragment

abstract class BaseCreateBasketFragment : HomeFragment() {
    abstract fun addToCart_OnClick(v: View)
}
