/*
 * Fetches a basket for the given query parameters through the cart API and publishes the outcome
 * to the fragment's shareCartState. Observers see either Success with a fresh view state merged
 * with the shared cart, or an Error.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShareCartModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal suspend fun CreateBasketFragment.createBasket(queryParams: Map<String, String>){
    // runCatching wraps the API call, so any exception it throws goes to onFailure and becomes
    // Error("Error") instead of propagating.
    runCatching {
        CartComponents.domainManager.cartApiV2
            .getCreateBasket(queryParams)
    }.onSuccess {result: Cart? ->
        if(result != null && result.cart?.prodList?.isNotEmpty() == true){
            shareCartState.value = DataState.Success( CartViewState.init() + ShareCartModel(result.cart))
        }else{
            shareCartState.value = DataState.Error("Empty")
        }
    }.onFailure {
        shareCartState.value = DataState.Error("Error")
    }
}
