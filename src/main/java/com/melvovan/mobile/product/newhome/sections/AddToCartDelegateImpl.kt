/*
 * Implements the add-to-cart contract by building a one-item cart request and passing it to
 * AddToCartHelper, with a listener that leads to the intermediary page. The public method only
 * delegates to a private one. Both layers catch exceptions and report them through
 * HandleExceptionUtils, so an Exception never reaches the caller.
 */
package com.melvovan.mobile.product.newhome.sections

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.service.prepay.model.Module

class AddToCartDelegateImpl(private val homeService: IHomeService): AddToCartDelegate {

    override fun addToCart(activity: FragmentActivity?, product: NewHomeProductInterface, module: Module) {
        try {
            addToCartIntermediary(activity, product, module)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart", e)
        }
    }

    // Adds a single unit of the product via the intermediary page flow.
    private fun addToCartIntermediary(activity: FragmentActivity?, product: NewHomeProductInterface, module: Module) {
        try {
            // Without an activity there is nothing to build the listener from, so the call returns
            // quietly and nothing is added.
            if (activity == null) {
                return
            }
            // The request always holds a single item with quantity 1, carrying the product's id,
            // image URL and name for display.
            AddToCartHelper.addToCartLight(
                AddToCartListener.toIntermediaryPage(activity),
                AddToCartItemsModel(
                    listOf(
                        AddToCartSingleItem(
                            product.getProductId(),
                            quantity = 1,
                            imgUrl = product.getImageUrl(),
                            displayName = product.getProductName()
                        )
                    ),
                    null
                ),
                module,
                null,
                location = ""
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCartIntermediary", e)
        }
    }
}
