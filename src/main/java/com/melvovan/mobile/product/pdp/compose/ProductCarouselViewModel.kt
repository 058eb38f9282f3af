/*
 * Adds one product to the cart from a carousel and mirrors its progress in state. The Context
 * overload only resolves a FragmentActivity and delegates. The activity overload flags the product
 * as adding, builds a one-item request, and hands it to AddToCartHelper.addToCartLight. It passes
 * a listener whose callback clears both the caller's loading flag and the state flag.
 */
package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.prepay.model.Module
import timber.log.Timber

class ProductCarouselViewModel : BaseViewModel<ProductCarouselState, ProductCarouselIntent, ProductCarouseEffect>() {
    override fun getInitialViewState(): ProductCarouselState = ProductCarouselState()
    /**
     * Intents are ignored; state changes only through addToCart.
     */
    override fun processIntent(intent: ProductCarouselIntent) { /* no-op */ }

    fun addToCart(context: Context, product: ProductCardV5Data, imageUrl: String?, loadingState: MutableState<Boolean>? = null, location: String, index: Long = 1, middleware: AddToCartTrackingMiddleware? = null){
        // If the context does not lead to a FragmentActivity, a warning is logged and nothing else
        // happens, so state and loadingState stay untouched.
        val activity = context.findActivity() as? FragmentActivity ?: run {
            Timber.w("addToCart: activity is null" )
            return
        }
        addToCart(activity, product, imageUrl, loadingState, location, index, middleware)
    }

    fun addToCart(baseActivity: FragmentActivity, product: ProductCardV5Data, imageUrl: String?, loadingState: MutableState<Boolean>? = null, location: String, index: Long = 1, middleware: AddToCartTrackingMiddleware? = null){
        // A product without an id is dropped before any state change, since the id keys the
        // addingToCart map.
        val productId = product.productId ?: return
        // Entries are overwritten, not removed: adding product A gives {A=true}, and the listener
        // callback later turns it into {A=false}.
        updateState { copy(addingToCart = addingToCart + (productId to true)) }
        val name = product.productDisplayName
        val idAndQuantityList = listOf(AddToCartSingleItem(
            pid = productId,
            quantity = 1,
            imgUrl = imageUrl,
            displayName = name,
            index = index,
            sponsored = false,
            brandName = product.brandName
        ))
        val addToCartListener = AddToCartListener.toIntermediaryPage ( baseActivity){
            loadingState?.value = false
            updateState { copy(addingToCart = addingToCart + (productId to false)) }
        }
        AddToCartHelper.addToCartLight(
            addToCartListener = addToCartListener,
            products = AddToCartItemsModel(idAndQuantityList),
            sourceModule = Module.ProductDetailsPage,
            freeShippingThreshold = null,
            hideFreeShippingProgress = false,
            location = location,
            middleware =  middleware
        )
    }
}
