/*
 * Routes save-for-later UI actions to the cart view model or to a new SavedForLaterDataSource
 * created on each call. Every method wraps its work so any Exception goes to HandleExceptionUtils
 * under the "Checkout" tag instead of reaching the caller. Callbacks have their own try, so a
 * failure inside them is reported on its own.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.ui.views.SaveForLaterIntent
import com.melvovan.mobile.service.prepay.model.Module

class CartSaveForLaterIntent(private val viewModel: CartSplitShipmentViewModel) :
  SaveForLaterIntent {

  override fun addAllSavedProductListToCart(productList: List<Product>) {
    try {
      viewModel.addAllSavedForLaterProductsToCart(productList)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addAllSavedProductListToCart", e, "Checkout")
    }
  }

  override fun addSavedProductToCart(pid: String, index: Int) {
    try {
      // Tracking position is 1-based: a carousel item at index 0 is reported as position 1.
      viewModel.addSavedForLaterProductToCart(
        pid,
        CartEvents.CartAddToCartTrackingEvent(
          pid,
          "save for later carousel item",
          index + 1
        )
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addSavedProductToCart", e, "Checkout")
    }
  }

  override fun removeSavedForLaterProduct(product: Product) {
    try {
      // Loading is shown before the removal starts, and the event the data source passes back is
      // then handed to the view model.
      CartComponents.effects.showLoading()
      SavedForLaterDataSource().removeSavedForLaterProduct(product) { event ->
        try {
          viewModel.setEvent(event)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("removeSavedForLaterProduct\$lambda\$0", e, "Checkout")
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("removeSavedForLaterProduct", e, "Checkout")
    }
  }

  override fun refreshMyListProductList(folder: UgcFavoriteFolder?) {
    try {
      SavedForLaterDataSource().refreshMyListProductList(folder)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("refreshMyListProductList", e, "Checkout")
    }
  }

  override fun addToCart(pid: String, source: Module?, eventSource: String, index: Int) {
    try {
      // The product's loading flag is set before the request and cleared in the completion
      // callback whatever hasError is, so loading ends on both success and failure.
      GlobalLoadingState.setProductLoading(pid, true)
      // Adds exactly one unit. A null source module is reported as "Cart", and the tracking
      // position is index + 1.
      viewModel.addToCart(
        listOf(AddToCartRequestBody.ProductBody(pid, 1)),
        false,
        source?.name ?: "Cart",
        false,
        { hasError ->
          try {
            GlobalLoadingState.setProductLoading(pid, false)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCart\$lambda\$1", e, "Checkout")
          }
        },
        CartEvents.CartAddToCartTrackingEvent(
          pid,
          eventSource,
          index + 1
        )
      )
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addToCart", e, "Checkout")
    }
  }
}
