/*
 * Turns the cart's available products into the rows of this section. observeCart reads the cart
 * LiveData's current value and passes the built rows to update.
 */
package com.melvovan.mobile.prepay.carticl.view.productcard

import android.content.Context
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.cart.view.sections.productcard.DividerItem
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardSectionR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.Item

class AvailableProductCardSectionICL(context: Context) : ProductCardSectionR(context), CheckoutComponent {

    override fun observeCart() {
        // If the view model, the cart value or its product list is null, update is skipped and the
        // old rows stay.
        cartViewModel?.cartLiveData?.value?.availableProducts?.let {


          update(getItemListICL( products = it))
        }
    }
    /**
     * Two products give three items: two product rows, then one divider. An empty list gives only
     * the divider.
     */
    private fun getItemListICL(products: List<ProductItem>): List<Item> =
        products.map {  AvailableProductCardItemICL(product = it, cartViewModel = cartViewModel) }+ DividerItem()
}
