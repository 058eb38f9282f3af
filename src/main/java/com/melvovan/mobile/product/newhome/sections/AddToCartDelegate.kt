/*
 * Contract for adding a home-screen product to the cart, taking a nullable activity and the
 * product's module.
 */
package com.melvovan.mobile.product.newhome.sections

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.service.prepay.model.Module

interface AddToCartDelegate {

    fun addToCart(activity: FragmentActivity?, product: NewHomeProductInterface, module: Module)
}
